/*
 * Binds the dialog_support_payment_checkout layout to three buttons. The one-argument inflate
 * delegates with no parent. The three-argument inflate builds the tree and optionally attaches it.
 * Both end in bind, which resolves every button by id before the holder is created, so a caller
 * gets either all three buttons or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSupportPaymentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnChangeCast;

  @NonNull
  public final Button btnCheckPayment;

  private DialogSupportPaymentCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnChangeCast, @NonNull Button btnCheckPayment) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangeCast = btnChangeCast;
    this.btnCheckPayment = btnCheckPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportPaymentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root rather than the
    // parent. Attaching happens afterwards, so a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_support_payment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportPaymentCheckoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Checks stop at the first missing button. If btnCancel is absent, btnChangeCast is never
      // looked up and the message names only the btnCancel id.
      id = R.id.btnChangeCast;
      Button btnChangeCast = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCast == null) {
        break missingId;
      }

      id = R.id.btnCheckPayment;
      Button btnCheckPayment = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckPayment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException instead of the missing-view error.
      return new DialogSupportPaymentCheckoutBinding((LinearLayout) rootView, btnCancel,
          btnChangeCast, btnCheckPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
