/*
 * Holds typed references to the views of the item_bank_withdraw layout: a LinearLayout root with
 * two images, a card and four text views. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind resolves every child by id before it
 * builds the object, so each instance it returns has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midero.driver.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BankWithdrawBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete LinearLayout type, which is the type
   * bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final CardView layoutWithDraw;

  @NonNull
  public final TextView tvNameBank;

  @NonNull
  public final TextView tvNameCustomer;

  @NonNull
  public final TextView tvSTK;

  @NonNull
  public final TextView tvStatusCard;

  /**
   * Private, so bind is the only place an instance is created; each view is stored once in a
   * public final field.
   */
  private BankWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic1,
      @NonNull ImageView ic2, @NonNull CardView layoutWithDraw, @NonNull TextView tvNameBank,
      @NonNull TextView tvNameCustomer, @NonNull TextView tvSTK, @NonNull TextView tvStatusCard) {
    this.rootView = rootView;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.layoutWithDraw = layoutWithDraw;
    this.tvNameBank = tvNameBank;
    this.tvNameCustomer = tvNameCustomer;
    this.tvSTK = tvSTK;
    this.tvStatusCard = tvStatusCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent, when given, only supplies layout params for
    // the root, and the view is added below. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankWithdrawBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the resource being sought. If several views are missing, the first one in this order
    // is the one reported.
    missingId: {
      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.layoutWithDraw;
      CardView layoutWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithDraw == null) {
        break missingId;
      }

      id = R.id.tvNameBank;
      TextView tvNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBank == null) {
        break missingId;
      }

      id = R.id.tvNameCustomer;
      TextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = R.id.tvSTK;
      TextView tvSTK = ViewBindings.findChildViewById(rootView, id);
      if (tvSTK == null) {
        break missingId;
      }

      id = R.id.tvStatusCard;
      TextView tvStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCard == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new BankWithdrawBinding((LinearLayout) rootView, ic1, ic2, layoutWithDraw, tvNameBank,
          tvNameCustomer, tvSTK, tvStatusCard);
    }
    // getResourceName gives the package:type/entry form, so a missing tvSTK produces a message
    // ending in id/tvSTK.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
