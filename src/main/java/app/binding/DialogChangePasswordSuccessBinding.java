/*
 * Binds the layout of the password-change success dialog. inflate turns the layout resource into a
 * view tree, and bind looks up the logout button and the message text by id. The result exposes
 * them as final fields alongside the RelativeLayout root. If a view is missing, binding stops with
 * a NullPointerException that carries the resource name of the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChangePasswordSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView messageText;

  private DialogChangePasswordSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLogoutChangPwSuccess, @NonNull TextView tvDialogChangePwSuccess) {
    this.root = rootView;
    this.logoutButton = btnLogoutChangPwSuccess;
    this.messageText = tvDialogChangePwSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent, when given, only supplies layout parameters. Attaching happens on
    // the next lines, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_change_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The button is checked before the text, so if both are absent the message names the button's
    // id.
    missingId: {
      id = ResourceIds.ViewIds.btnLogoutChangPwSuccess;
      Button btnLogoutChangPwSuccess = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutChangPwSuccess == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDialogChangePwSuccess;
      TextView tvDialogChangePwSuccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogChangePwSuccess == null) {
        break missingId;
      }

      return new DialogChangePasswordSuccessBinding((RelativeLayout) rootView,
          btnLogoutChangPwSuccess, tvDialogChangePwSuccess);
    }
    // id is assigned before every break, which is what lets the compiler accept its use here.
    // getResourceName turns the number into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
