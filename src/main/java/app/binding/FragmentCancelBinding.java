/*
 * Turns the fragment_cancel layout into an object holding its RelativeLayout root and seven child
 * views: two buttons, an image, a LinearLayout, a RecyclerView and two text views. inflate builds
 * the tree and passes the root to bind, and bind can also be called on a tree inflated elsewhere.
 * bind fills the fields only when all seven views are found, so every field of a returned object
 * is set once and is never null. Otherwise it throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCancelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView rcvReason;

  @NonNull
  public final TextView tvSelectedReason;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so objects come only from bind, after every view has been checked for null.
   */
  private FragmentCancelBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView imgBack, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView rcvReason, @NonNull TextView tvSelectedReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imgBack = imgBack;
    this.layoutBottom = layoutBottom;
    this.rcvReason = rcvReason;
    this.tvSelectedReason = tvSelectedReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps parent's layout parameters
    // on the root. It also makes this method bind the layout's own root rather than the parent
    // that a true attach argument would return.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before the lookup, so after a break, id names the view that was
    // null. Example: if btnCancel, btnConfirm and imgBack are found but layoutBottom is not, the
    // block exits at the fourth step and the message names layoutBottom. The remaining three
    // lookups never run.
    missingId: {
      id = ResourceIds.ViewIds.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvReason;
      RecyclerView rcvReason = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvReason == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSelectedReason;
      TextView tvSelectedReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentCancelBinding((RelativeLayout) rootView, btnCancel, btnConfirm, imgBack,
          layoutBottom, rcvReason, tvSelectedReason, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the error reads as a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
