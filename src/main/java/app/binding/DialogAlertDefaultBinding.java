/*
 * Gives typed access to the views of the dialog_alert_default layout: two buttons, a progress bar
 * and two text views. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up every child by id and either returns a binding or throws, and it can also be
 * called on a tree inflated elsewhere. A binding holds the views of one tree and never changes
 * after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class DialogAlertDefaultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so callers can add or show the whole layout at
   * once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar prgBarWait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogAlertDefaultBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnCancel, @NonNull ProgressBar prgBarWait, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.prgBarWait = prgBarWait;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would then
    // return parent rather than the layout's root, which bind needs; parent still supplies layout
    // params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_alert_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDefaultBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null; if both buttons are found but the
    // progress bar is not, id holds the progress bar's id and the message names that resource.
    missingId: {
      id = ResourceIds.ViewIds.btnAcceptDialogAlertDefault;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnCancelDialogAlertDefault;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgBarWaitDialogAlertDefault;
      ProgressBar prgBarWait = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentDialogAlertDefault;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleDialogAlertDefault;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogAlertDefaultBinding((LinearLayout) rootView, btnAccept, btnCancel,
          prgBarWait, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
