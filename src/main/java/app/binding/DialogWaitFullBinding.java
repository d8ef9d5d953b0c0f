/*
 * Gives typed access to the dialog_waiting_full layout's spinner view and text view; inflate
 * builds the tree and bind resolves both children by id, returning a binding or throwing a
 * NullPointerException that names the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.github.ybq.android.spinkit.SpinKitView;

public final class DialogWaitFullBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SpinKitView progressWait;

  @NonNull
  public final TextView tvDialogWait;

  private DialogWaitFullBinding(@NonNull RelativeLayout rootView,
      @NonNull SpinKitView progressWait, @NonNull TextView tvDialogWait) {
    this.rootView = rootView;
    this.progressWait = progressWait;
    this.tvDialogWait = tvDialogWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind needs the layout's own root, so attaching is done with addView rather than through the
    // inflater, which would return parent; parent must then be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_waiting_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitFullBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // If the spinner is found but the text view is not, id still holds tvDialogWaitFull's id when
    // the block breaks, so the error names that view.
    missingId: {
      id = ResourceIds.ViewIds.prbW;
      SpinKitView progressWait = ViewBindings.findChildViewById(rootView, id);
      if (progressWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDialogWaitFull;
      TextView tvDialogWait = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWait == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogWaitFullBinding((RelativeLayout) rootView, progressWait, tvDialogWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
