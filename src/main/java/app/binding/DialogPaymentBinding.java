/*
 * Binds the dialog_payment layout, a RelativeLayout holding a confirm Button and title and message
 * TextViews, to typed fields. The no-parent inflate overload delegates to the three-argument one,
 * which inflates the view detached, optionally adds it to parent, and then calls bind to resolve
 * every child by id. bind either returns a fully populated instance or throws, naming the first id
 * it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * Class này dùng để chứa các view được đề cập trong layout dialog_payment.
 * gọi {@link DialogPaymentBinding#inflate(LayoutInflater)} để lấy về nội dung của tag thẻ root view.
 */
public final class DialogPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself rather than parent, and
    // bind needs that root as its starting point.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    // Lookup order is btnConfirm, tvMessage, tvTitle. A layout lacking both tvMessage and tvTitle
    // reports only tvMessage.
    missingId: {
      id = ResourceIds.ViewIds.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPaymentBinding((RelativeLayout) rootView, btnConfirm, tvMessage, tvTitle);
    }
    // This line is reached only through a break, so id is the missing view's id, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
