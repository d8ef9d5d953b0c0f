/*
 * Gives typed access to the dialog_notify_normal layout: three Buttons, three RelativeLayouts and
 * three TextViews whose names carry Negative, Neutral or Positive, plus an icon and title and
 * content texts. inflate builds the view tree and passes its root to bind. bind resolves the
 * twelve children by id and aborts with an exception at the first one it cannot find; the private
 * constructor runs only when all of them resolve. The binding never changes after it is built, and
 * getRoot returns the root given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class DialogNotifyNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNegativeDialogNotifyNormal;

  @NonNull
  public final Button btnNeutralDialogNotifyNormal;

  @NonNull
  public final Button btnPositiveNotifyNormal;

  @NonNull
  public final ImageView imvIconDialogNotifyNormal;

  /**
   * Set from the view with id ViewIds.layoutNegativeDialogNotifyNomal. That id's spelling differs
   * from this field's name, so a search for the field name will not find where it is resolved.
   */
  @NonNull
  public final RelativeLayout layoutNegativeDialogNotifyNormal;

  @NonNull
  public final RelativeLayout layoutNeutralDialogNotifyNormal;

  @NonNull
  public final RelativeLayout layoutPositiveDialogNotifyNormal;

  @NonNull
  public final TextView tvBelowBtnNegativeDialogNotifyNormal;

  @NonNull
  public final TextView tvBelowBtnNeutralDialogNotifyNormal;

  @NonNull
  public final TextView tvBelowBtnPositiveDialogNotifyNormal;

  @NonNull
  public final TextView tvContentDialogNotifyNormal;

  @NonNull
  public final TextView tvTitleDialogNotifyNormal;

  /**
   * Arguments arrive in the same order as the fields are declared. bind has already rejected
   * nulls, so this constructor only assigns.
   */
  private DialogNotifyNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNegativeDialogNotifyNormal, @NonNull Button btnNeutralDialogNotifyNormal,
      @NonNull Button btnPositiveNotifyNormal, @NonNull ImageView imvIconDialogNotifyNormal,
      @NonNull RelativeLayout layoutNegativeDialogNotifyNomal,
      @NonNull RelativeLayout layoutNeutralDialogNotifyNormal,
      @NonNull RelativeLayout layoutPositiveDialogNotifyNormal,
      @NonNull TextView tvBelowBtnNegativeDialogNotifyNormal,
      @NonNull TextView tvBelowBtnNeutralDialogNotifyNormal,
      @NonNull TextView tvBelowBtnPositiveDialogNotifyNormal,
      @NonNull TextView tvContentDialogNotifyNormal, @NonNull TextView tvTitleDialogNotifyNormal) {
    this.rootView = rootView;
    this.btnNegativeDialogNotifyNormal = btnNegativeDialogNotifyNormal;
    this.btnNeutralDialogNotifyNormal = btnNeutralDialogNotifyNormal;
    this.btnPositiveNotifyNormal = btnPositiveNotifyNormal;
    this.imvIconDialogNotifyNormal = imvIconDialogNotifyNormal;
    this.layoutNegativeDialogNotifyNormal = layoutNegativeDialogNotifyNomal;
    this.layoutNeutralDialogNotifyNormal = layoutNeutralDialogNotifyNormal;
    this.layoutPositiveDialogNotifyNormal = layoutPositiveDialogNotifyNormal;
    this.tvBelowBtnNegativeDialogNotifyNormal = tvBelowBtnNegativeDialogNotifyNormal;
    this.tvBelowBtnNeutralDialogNotifyNormal = tvBelowBtnNeutralDialogNotifyNormal;
    this.tvBelowBtnPositiveDialogNotifyNormal = tvBelowBtnPositiveDialogNotifyNormal;
    this.tvContentDialogNotifyNormal = tvContentDialogNotifyNormal;
    this.tvTitleDialogNotifyNormal = tvTitleDialogNotifyNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout root, which
    // bind expects, rather than the parent. The parent only shapes the layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_notify_normal, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyNormalBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnNegativeDialogNotifyNormal;
      // findChildViewById is generic, so this assignment casts the result to Button. A view that
      // has this id but a different type fails here with ClassCastException, not through the
      // missing-id path.
      Button btnNegativeDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNegativeDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnNeutralDialogNotifyNormal;
      Button btnNeutralDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnNeutralDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnPositiveNotifyNormal;
      Button btnPositiveNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvIconDialogNotifyNormal;
      ImageView imvIconDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (imvIconDialogNotifyNormal == null) {
        break missingId;
      }

      // The id here is named layoutNegativeDialogNotifyNomal, and the local variable and
      // constructor parameter carry the same spelling.
      id = ResourceIds.ViewIds.layoutNegativeDialogNotifyNomal;
      RelativeLayout layoutNegativeDialogNotifyNomal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNegativeDialogNotifyNomal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutNeutralDialogNotifyNormal;
      RelativeLayout layoutNeutralDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutNeutralDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPositiveDialogNotifyNormal;
      RelativeLayout layoutPositiveDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPositiveDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBelowBtnNegativeDialogNotifyNormal;
      TextView tvBelowBtnNegativeDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowBtnNegativeDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBelowBtnNeutralDialogNotifyNormal;
      TextView tvBelowBtnNeutralDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowBtnNeutralDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBelowBtnPositiveDialogNotifyNormal;
      TextView tvBelowBtnPositiveDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvBelowBtnPositiveDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentDialogNotifyNormal;
      TextView tvContentDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleDialogNotifyNormal;
      TextView tvTitleDialogNotifyNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogNotifyNormal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all twelve lookups. A root of another
      // type is therefore detected last, as ClassCastException.
      return new DialogNotifyNormalBinding((RelativeLayout) rootView,
          btnNegativeDialogNotifyNormal, btnNeutralDialogNotifyNormal, btnPositiveNotifyNormal,
          imvIconDialogNotifyNormal, layoutNegativeDialogNotifyNomal,
          layoutNeutralDialogNotifyNormal, layoutPositiveDialogNotifyNormal,
          tvBelowBtnNegativeDialogNotifyNormal, tvBelowBtnNeutralDialogNotifyNormal,
          tvBelowBtnPositiveDialogNotifyNormal, tvContentDialogNotifyNormal,
          tvTitleDialogNotifyNormal);
    }
    // For example, if btnPositiveNotifyNormal is absent, the first two lookups succeed and id was
    // last set to ViewIds.btnPositiveNotifyNormal, so the message names that resource. Views later
    // in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
