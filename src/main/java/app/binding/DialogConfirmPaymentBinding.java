/*
 * Binds the payment confirmation dialog layout to typed fields for two buttons, a body container
 * and three text views. Both inflate overloads end in bind, which looks up the six children by id
 * in a fixed order. It builds the binding only once all six are found, and otherwise throws naming
 * the first missing id. The RelativeLayout root is held privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class DialogConfirmPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final TextView tvPricePayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypePayment;

  private DialogConfirmPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull LinearLayout layoutBody, @NonNull TextView tvPricePayment,
      @NonNull TextView tvTitle, @NonNull TextView tvTypePayment) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.layoutBody = layoutBody;
    this.tvPricePayment = tvPricePayment;
    this.tvTitle = tvTitle;
    this.tvTypePayment = tvTypePayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot make layout parameters for the root, so the width and
    // height set on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Inflating with attach set would return the parent instead of
    // the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_confirm_payment, parent, false);
    // Attaching needs a non-null parent, because a true flag with a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If both buttons are missing, the message
      // names btnLeft's id, because the block exits before btnRight is tried.
      id = ResourceIds.ViewIds.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutBody;
      // The type comes from the assignment target. If this id belongs to a view that is not a
      // LinearLayout, a ClassCastException is thrown here instead of the missing-view exception.
      LinearLayout layoutBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutBody == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPricePayment;
      TextView tvPricePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePayment == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTypePayment;
      TextView tvTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePayment == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, which matches the return type of getRoot.
      return new DialogConfirmPaymentBinding((RelativeLayout) rootView, btnLeft, btnRight,
          layoutBody, tvPricePayment, tvTitle, tvTypePayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
