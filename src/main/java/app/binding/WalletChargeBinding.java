/*
 * Binds the fragment_wallet_charge layout: a LinearLayout root holding two RelativeLayouts and a
 * RecyclerView. inflate creates the layout and passes its root to bind, which looks up all three
 * views by ID in a fixed order. It builds an instance only if every lookup succeeds, so no public
 * field is ever null. The first missing view stops bind with a NullPointerException carrying its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WalletChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout layoutChargeWallet;

  @NonNull
  public final RelativeLayout layoutPaymentVisa;

  @NonNull
  public final RecyclerView recyclerViewBankList;

  private WalletChargeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutChargeWallet, @NonNull RelativeLayout layoutPaymentVisa,
      @NonNull RecyclerView recyclerViewBankList) {
    this.root = rootView;
    this.layoutChargeWallet = layoutChargeWallet;
    this.layoutPaymentVisa = layoutPaymentVisa;
    this.recyclerViewBankList = recyclerViewBankList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static WalletChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, which bind needs for its
    // cast; attaching happens afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletChargeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the current one; for example, if layoutPaymentVisa
    // is missing, the break happens with id set to R.id.layoutPaymentVisa and recyclerViewBankList
    // is never searched.
    missingId: {
      id = R.id.layoutChargeWallet;
      RelativeLayout layoutChargeWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeWallet == null) {
        break missingId;
      }

      id = R.id.layoutPaymentVisa;
      RelativeLayout layoutPaymentVisa = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentVisa == null) {
        break missingId;
      }

      id = R.id.recyclerViewBankList;
      RecyclerView recyclerViewBankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBankList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WalletChargeBinding((LinearLayout) rootView, layoutChargeWallet, layoutPaymentVisa,
          recyclerViewBankList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
