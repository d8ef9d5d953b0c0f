/*
 * Binds the twelve child views of a dialog layout and the RelativeLayout that holds them to typed
 * fields. There are three Buttons, four RelativeLayouts, one LinearLayout and four TextViews.
 * Callers get an instance only through inflate or bind. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind finds each required child by id and passes all
 * of them to the private constructor. bind throws instead of returning a partly filled object, so
 * every public field of a returned binding is non-null and fixed for the binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCheckPermissionXiaomiBinding implements ViewBinding {
  /**
   * bind gets this root from its caller and casts it to RelativeLayout only after every child
   * lookup has passed. A root of any other class therefore fails with ClassCastException at the
   * very end.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnNeutralDialogNotifyNormal;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutNegative;

  @NonNull
  public final RelativeLayout layoutNeutralDialogNotifyNormal;

  @NonNull
  public final RelativeLayout layoutPositive;

  @NonNull
  public final TextView tvBelowBtnNegativeDialogNotifyNormal;

  @NonNull
  public final TextView tvBelowBtnNeutralDialogNotifyNormal;

  @NonNull
  public final TextView tvBelowBtnPositiveDialogNotifyNormal;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place instances are made. The constructor just stores what it
   * receives and runs no checks of its own; it relies on bind having rejected every null
   * beforehand.
   */
  private DialogCheckPermissionXiaomiBinding(
      @NonNull RelativeLayout rootView,
      @NonNull Button btnNegative,
      @NonNull Button btnNeutralDialogNotifyNormal,
      @NonNull Button btnPositive,
      @NonNull LinearLayout layoutButton,
      @NonNull RelativeLayout layoutNegative,
      @NonNull RelativeLayout layoutNeutralDialogNotifyNormal,
      @NonNull RelativeLayout layoutPositive,
      @NonNull TextView tvBelowBtnNegativeDialogNotifyNormal,
      @NonNull TextView tvBelowBtnNeutralDialogNotifyNormal,
      @NonNull TextView tvBelowBtnPositiveDialogNotifyNormal,
      @NonNull TextView tvContentDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnNeutralDialogNotifyNormal = btnNeutralDialogNotifyNormal;
    this.btnPositive = btnPositive;
    this.layoutButton = layoutButton;
    this.layoutNegative = layoutNegative;
    this.layoutNeutralDialogNotifyNormal = layoutNeutralDialogNotifyNormal;
    this.layoutPositive = layoutPositive;
    this.tvBelowBtnNegativeDialogNotifyNormal = tvBelowBtnNegativeDialogNotifyNormal;
    this.tvBelowBtnNeutralDialogNotifyNormal = tvBelowBtnNeutralDialogNotifyNormal;
    this.tvBelowBtnPositiveDialogNotifyNormal = tvBelowBtnPositiveDialogNotifyNormal;
    this.tvContentDialog = tvContentDialog;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use the container's
   * own methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not generated for any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPermissionXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params suited to that container.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_check_permission_xiaomi, parent, false);
    if (attachToParent) {
      // Attaching by hand means bind always receives the inflated root itself rather than the
      // parent. parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field-declaration order and stops at the first absent one, so ids after it
   * are never searched. A view that exists under a required id but has another class fails its
   * cast with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static DialogCheckPermissionXiaomiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it below.
    int id;
    // Any break jumps past this block to the error path below. Only a run where all twelve lookups
    // succeed reaches the return inside.
    missingId: {
      id = ResourceIds.ViewIds.btnNegative;
      Button btnNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnNeutralDialogNotifyNormal;
      Button btnNeutralDialogNotifyNormal = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNeutralDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnPositive;
      Button btnPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutNegative;
      RelativeLayout layoutNegative = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNegative == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutNeutralDialogNotifyNormal;
      RelativeLayout layoutNeutralDialogNotifyNormal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNeutralDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPositive;
      RelativeLayout layoutPositive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPositive == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBelowBtnNegativeDialogNotifyNormal;
      TextView tvBelowBtnNegativeDialogNotifyNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelowBtnNegativeDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBelowBtnNeutralDialogNotifyNormal;
      TextView tvBelowBtnNeutralDialogNotifyNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelowBtnNeutralDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBelowBtnPositiveDialogNotifyNormal;
      TextView tvBelowBtnPositiveDialogNotifyNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBelowBtnPositiveDialogNotifyNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentDialog;
      TextView tvContentDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view.
      return new DialogCheckPermissionXiaomiBinding((RelativeLayout) rootView, btnNegative,
          btnNeutralDialogNotifyNormal, btnPositive, layoutButton, layoutNegative,
          layoutNeutralDialogNotifyNormal, layoutPositive, tvBelowBtnNegativeDialogNotifyNormal,
          tvBelowBtnNeutralDialogNotifyNormal, tvBelowBtnPositiveDialogNotifyNormal,
          tvContentDialog, tvTitle);
    }
    // Converts the last attempted id into its full resource name for the message. For example, if
    // tvContentDialog is absent, the eleventh lookup breaks with id still set to
    // ResourceIds.ViewIds.tvContentDialog, and that entry's name is what gets appended.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning guarantees no binding exists with a null field. The exception
    // text carries the name resolved on the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
