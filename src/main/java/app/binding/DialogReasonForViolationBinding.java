/*
 * Gives typed access to the accept button, reasons list and title of the reason-for-violation
 * dialog layout. inflate builds the tree and passes it to bind, which finds the three views by id
 * in order and creates the holder only when all are present; otherwise it throws with the missing
 * view's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.google.android.material.button.MaterialButton;

public final class DialogReasonForViolationBinding implements ViewBinding {
  /**
   * Top of the dialog layout; bind casts to ConstraintLayout, so that must be the layout's root
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final RecyclerView rcvReasons;

  @NonNull
  public final TextView tvTitle;

  private DialogReasonForViolationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAccept, @NonNull RecyclerView rcvReasons,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.rcvReasons = rcvReasons;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReasonForViolationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReasonForViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_reason_for_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReasonForViolationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run btnAccept, rcvReasons, tvTitle; if rcvReasons is missing, id keeps its value and
    // tvTitle is never searched.
    missingId: {
      id = ResourceIds.ViewIds.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvReasons;
      RecyclerView rcvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rcvReasons == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReasonForViolationBinding((ConstraintLayout) rootView, btnAccept,
          rcvReasons, tvTitle);
    }
    // Only reached after a break; resolves the last tried id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
