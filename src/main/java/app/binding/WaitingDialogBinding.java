/*
 * Binds a layout inflated with a RelativeLayout root to a ProgressBar field and a TextView field.
 * inflate creates the tree and passes it to bind, which resolves both ids and calls the private
 * constructor only when both exist. If either is absent, bind throws NullPointerException naming
 * that view's resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class WaitingDialogBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the searched view to RelativeLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar prgBarWait;

  @NonNull
  public final TextView tvMessageDialogWait;

  private WaitingDialogBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar prgBarWait,
      @NonNull TextView tvMessageDialogWait) {
    this.rootView = rootView;
    this.prgBarWait = prgBarWait;
    this.tvMessageDialogWait = tvMessageDialogWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root itself; a non-null parent contributes
    // layout params, and attaching is handled separately below.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_waiting_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingDialogBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.prgBarWait;
      // Only views under rootView are searched, and a view declared with another type under this
      // id fails the ProgressBar cast.
      ProgressBar prgBarWait = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prgBarWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMessageDialogWait;
      TextView tvMessageDialogWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogWait == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so neither field can be null.
      return new WaitingDialogBinding((RelativeLayout) rootView, prgBarWait, tvMessageDialogWait);
    }
    // If both views are absent, prgBarWait is reported because it is checked first and the block
    // is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
