/*
 * Binds the fragment_verify layout, rooted in a RelativeLayout, to fourteen child views: two
 * buttons, a text field, an image, two nested layouts, a pin entry view, a progress bar and six
 * text views. inflate creates the tree and passes its root to bind. bind resolves each child by id
 * in a fixed order and builds the holder only when all fourteen are found. The resulting fields
 * are final and non-null, so code using the binding can read them without checks but cannot
 * reassign them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chaos.view.PinView;
import com.midero.driver.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnResendVerify;

  @NonNull
  public final Button btnResetPinCode;

  @NonNull
  public final EditText edtVerifyCode;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final PinView pinCodeView;

  @NonNull
  public final ProgressBar progressBarWaitingForVerify;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvTemp2;

  @NonNull
  public final TextView tvTimeout;

  @NonNull
  public final TextView tvTitleFrg;

  @NonNull
  public final TextView tvTitleMsg;

  /**
   * The argument order must match the call in bind. Several parameters share a type, so a swap
   * would still compile and silently put views in the wrong fields.
   */
  private FragmentVerifyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnResendVerify,
      @NonNull Button btnResetPinCode, @NonNull EditText edtVerifyCode, @NonNull ImageView imvBack,
      @NonNull RelativeLayout layoutActionBar, @NonNull LinearLayout layoutTimer,
      @NonNull PinView pinCodeView, @NonNull ProgressBar progressBarWaitingForVerify,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvTemp2,
      @NonNull TextView tvTimeout, @NonNull TextView tvTitleFrg, @NonNull TextView tvTitleMsg) {
    this.rootView = rootView;
    this.btnResendVerify = btnResendVerify;
    this.btnResetPinCode = btnResetPinCode;
    this.edtVerifyCode = edtVerifyCode;
    this.imvBack = imvBack;
    this.layoutActionBar = layoutActionBar;
    this.layoutTimer = layoutTimer;
    this.pinCodeView = pinCodeView;
    this.progressBarWaitingForVerify = progressBarWaitingForVerify;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTemp2 = tvTemp2;
    this.tvTimeout = tvTimeout;
    this.tvTitleFrg = tvTitleFrg;
    this.tvTitleMsg = tvTitleMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the RelativeLayout root that bind casts. A
    // non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch. The @Nullable annotation holds only when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // With fourteen lookups, the order decides which id is reported. For example, a layout missing
    // both tvTimeout and tvTitleMsg fails with the tvTimeout name, because the block breaks at the
    // first null and later ids are never assigned.
    missingId: {
      id = R.id.btnResendVerify;
      Button btnResendVerify = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResendVerify == null) {
        break missingId;
      }

      id = R.id.btnResetPinCode;
      Button btnResetPinCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnResetPinCode == null) {
        break missingId;
      }

      id = R.id.edtVerifyCode;
      EditText edtVerifyCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtVerifyCode == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      // If this id were used on a different container type in the layout, this cast would throw
      // ClassCastException before any missing-view check.
      RelativeLayout layoutActionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = R.id.layoutTimer;
      LinearLayout layoutTimer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimer == null) {
        break missingId;
      }

      id = R.id.pinCodeView;
      // The view in the layout must be of this library class, or this cast fails.
      PinView pinCodeView = (PinView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = R.id.progressBarWaitingForVerify;
      ProgressBar progressBarWaitingForVerify = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarWaitingForVerify == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvTemp2;
      TextView tvTemp2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemp2 == null) {
        break missingId;
      }

      id = R.id.tvTimeout;
      TextView tvTimeout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeout == null) {
        break missingId;
      }

      id = R.id.tvTitleFrg;
      TextView tvTitleFrg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrg == null) {
        break missingId;
      }

      id = R.id.tvTitleMsg;
      TextView tvTitleMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMsg == null) {
        break missingId;
      }

      // Argument order mirrors the constructor. The six TextViews in a row are the easiest to
      // misplace.
      return new FragmentVerifyBinding((RelativeLayout) rootView, btnResendVerify, btnResetPinCode,
          edtVerifyCode, imvBack, layoutActionBar, layoutTimer, pinCodeView,
          progressBarWaitingForVerify, tv1, tv2, tvTemp2, tvTimeout, tvTitleFrg, tvTitleMsg);
    }
    // getResourceName gives the package-qualified type and entry name, so the message identifies
    // the view by name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
