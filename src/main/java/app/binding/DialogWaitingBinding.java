/*
 * Binds the waiting dialog layout: a root RelativeLayout holding a ProgressBar and a message
 * TextView, which it exposes as fields. inflate builds the view tree from the dialog layout and
 * passes the root to bind. bind requires both children and otherwise throws a NullPointerException
 * naming the first one missing.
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

public final class DialogWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView message;

  private DialogWaitingBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar prgBarWait,
      @NonNull TextView tvMessageDialogWait) {
    this.rootView = rootView;
    this.progressBar = prgBarWait;
    this.message = tvMessageDialogWait;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand means both paths end in
    // the same bind call; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The progress bar is looked up first, so when both children are absent the error names the
    // progress bar id.
    missingId: {
      id = ResourceIds.ViewIds.prgBarWait;
      ProgressBar prgBarWait = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMessageDialogWait;
      TextView tvMessageDialogWait = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogWait == null) {
        break missingId;
      }

      // Both children were found. The cast fails with a ClassCastException if the layout root is
      // not a RelativeLayout.
      return new DialogWaitingBinding((RelativeLayout) rootView, prgBarWait, tvMessageDialogWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
