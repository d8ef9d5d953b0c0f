/*
 * Gives typed access to the views of the logout dialog layout. inflate builds
 * R.layout.dialog_logout and passes it to bind, which finds four required child views by id and
 * wraps them with the RelativeLayout root. A missing view stops bind with an exception naming its
 * id, so a returned binding always has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Fields are renamed from their ids: okButton is btnOkDialogLogout, waitProgress is
   * prgBarWaitLogout, title is tvTitleDialogLogout and container is vCtLogout.
   */
  @NonNull
  public final Button okButton;

  @NonNull
  public final ProgressBar waitProgress;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so any widget class under id vCtLogout satisfies bind.
   */
  @NonNull
  public final View container;

  private DialogLogoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOkDialogLogout,
      @NonNull ProgressBar prgBarWaitLogout, @NonNull TextView tvTitleDialogLogout,
      @NonNull View vCtLogout) {
    this.root = rootView;
    this.okButton = btnOkDialogLogout;
    this.waitProgress = prgBarWaitLogout;
    this.title = tvTitleDialogLogout;
    this.container = vCtLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so bind gets this layout's root rather
    // than parent; parent must then be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to the missing
    // one.
    missingId: {
      id = R.id.btnOkDialogLogout;
      Button btnOkDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogLogout == null) {
        break missingId;
      }

      id = R.id.prgBarWaitLogout;
      ProgressBar prgBarWaitLogout = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWaitLogout == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogLogout;
      TextView tvTitleDialogLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogLogout == null) {
        break missingId;
      }

      id = R.id.vCtLogout;
      View vCtLogout = ViewBindings.findChildViewById(rootView, id);
      if (vCtLogout == null) {
        break missingId;
      }

      return new DialogLogoutBinding((RelativeLayout) rootView, btnOkDialogLogout, prgBarWaitLogout,
          tvTitleDialogLogout, vCtLogout);
    }
    // Only reachable by a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
