/*
 * Provides typed access to the reset password fragment layout: two MaterialEditText inputs, an
 * ImageView and two TextViews under a RelativeLayout root. inflate creates the tree and calls
 * bind, which resolves all five children by ID. If any child is absent, bind throws with the
 * missing view's resource name. The holder's fields are final, so each one stays tied to the tree
 * it was bound from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import com.rengwuxian.materialedittext.MaterialEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ResetPasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialEditText edtNewPasswordFrgResetPw;

  @NonNull
  public final MaterialEditText edtPasswordConfirmFrgResetPw;

  @NonNull
  public final ImageView imvResetPassword;

  @NonNull
  public final TextView tvResetPassword;

  @NonNull
  public final TextView tvTitleFrgResetPw;

  private ResetPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialEditText edtNewPasswordFrgResetPw,
      @NonNull MaterialEditText edtPasswordConfirmFrgResetPw,
      @NonNull ImageView imvResetPassword, @NonNull TextView tvResetPassword,
      @NonNull TextView tvTitleFrgResetPw) {
    this.rootView = rootView;
    this.edtNewPasswordFrgResetPw = edtNewPasswordFrgResetPw;
    this.edtPasswordConfirmFrgResetPw = edtPasswordConfirmFrgResetPw;
    this.imvResetPassword = imvResetPassword;
    this.tvResetPassword = tvResetPassword;
    this.tvTitleFrgResetPw = tvTitleFrgResetPw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating, so that root is the layout's top view. An attached
    // inflate would return the parent, and the lookups would run against it.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in the order edtNewPasswordFrgResetPw, edtPasswordConfirmFrgResetPw,
    // imvResetPassword, tvResetPassword, tvTitleFrgResetPw. With the image and both TextViews
    // missing, only imvResetPassword is reported.
    missingId: {
      id = R.id.edtNewPasswordFrgResetPw;
      MaterialEditText edtNewPasswordFrgResetPw = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPasswordFrgResetPw == null) {
        break missingId;
      }

      id = R.id.edtPasswordConfirmFrgResetPw;
      MaterialEditText edtPasswordConfirmFrgResetPw = ViewBindings.findChildViewById(rootView, id);
      if (edtPasswordConfirmFrgResetPw == null) {
        break missingId;
      }

      id = R.id.imvResetPassword;
      ImageView imvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (imvResetPassword == null) {
        break missingId;
      }

      id = R.id.tvResetPassword;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      id = R.id.tvTitleFrgResetPw;
      TextView tvTitleFrgResetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgResetPw == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so none of the @NonNull fields holds
      // null. A root that is not a RelativeLayout fails at this cast.
      return new ResetPasswordFragmentBinding((RelativeLayout) rootView,
          edtNewPasswordFrgResetPw, edtPasswordConfirmFrgResetPw, imvResetPassword,
          tvResetPassword, tvTitleFrgResetPw);
    }
    // id still holds the failing lookup's ID here, because each assignment comes before its null
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
