/*
 * Wraps a layout with a LinearLayout root and five required children: two Buttons, an ImageView
 * and two TextViews, all held in public final fields. inflate either creates the views from the
 * layout resource or bind wraps views that already exist, and both paths end in bind. bind checks
 * the children in a fixed order and stops at the first missing one, so the order of the lookups
 * decides which id the exception reports when several are missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmIconBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imvDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTilte;

  /**
   * Private constructor; every argument has already passed the null check in bind.
   */
  private DialogConfirmIconBinding2(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView imvDialog, @NonNull TextView tvContent,
      @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.imvDialog = imvDialog;
    this.tvContent = tvContent;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmIconBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmIconBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return the parent; the manual addView keeps the returned root the layout's own LinearLayout.
    View root = inflater.inflate(com.midero.driver.ResourceIds.LayoutIds.dialog_confirm_icon_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmIconBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Worked case: if the layout has btnCancel but not btnConfirm, the first check passes, id is
      // reassigned to btnConfirm, the second check breaks out, and the message reports btnConfirm
      // even if imvDialog or the TextViews are also missing.
      id = com.midero.driver.ResourceIds.ViewIds.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.imvDialog;
      ImageView imvDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvDialog == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvTilte;
      TextView tvTilte = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // Several arguments share a type, so swapping tvContent and tvTilte would still compile; the
      // order must follow the constructor's parameter list.
      return new DialogConfirmIconBinding2((LinearLayout) rootView, btnCancel, btnConfirm, imvDialog,
          tvContent, tvTilte);
    }
    // Reached only through a break, with id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
