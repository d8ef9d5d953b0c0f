/*
 * Binds a layout inflated with a LinearLayout root to two RelativeLayout fields. inflate builds
 * the view tree and passes it to bind, which looks up both ids in turn and returns an instance
 * only when both exist. If either is missing, bind throws NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentWalletDownChargeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind narrows the searched view to LinearLayout, so another root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutChargeWallet1;

  @NonNull
  public final RelativeLayout layoutPaymentVisa1;

  private FragmentWalletDownChargeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutChargeWallet1, @NonNull RelativeLayout layoutPaymentVisa1) {
    this.rootView = rootView;
    this.layoutChargeWallet1 = layoutChargeWallet1;
    this.layoutPaymentVisa1 = layoutPaymentVisa1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDownChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDownChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach makes inflate return the layout root rather than parent, while a
    // non-null parent still provides layout params; attaching happens on the next step if
    // requested.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wallet_down_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDownChargeBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.layoutChargeWallet1;
      // The search covers only views below rootView, and the cast fails if this id is declared on
      // a type other than RelativeLayout.
      RelativeLayout layoutChargeWallet1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChargeWallet1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPaymentVisa1;
      RelativeLayout layoutPaymentVisa1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentVisa1 == null) {
        break missingId;
      }

      // Reached only once both lookups succeeded, so neither field is null.
      return new FragmentWalletDownChargeBinding((LinearLayout) rootView, layoutChargeWallet1,
          layoutPaymentVisa1);
    }
    // With both views absent, layoutChargeWallet1 is the one named, because it is checked first
    // and the block is left at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
