/*
 * Wraps a list-item layout whose root is a RelativeLayout and exposes that root plus three
 * required children as typed public final fields. Both inflate overloads end in bind, which finds
 * every child by id before the private constructor runs, so a returned instance never holds a null
 * view. If any child is absent, bind throws a NullPointerException naming that id instead of
 * returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AccountBankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCheckedItemAccountBank;

  @NonNull
  public final TextView tvNameItemAccountBank;

  @NonNull
  public final TextView tvNumberAccountBank;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AccountBankItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvCheckedItemAccountBank, @NonNull TextView tvNameItemAccountBank,
      @NonNull TextView tvNumberAccountBank) {
    this.rootView = rootView;
    this.imvCheckedItemAccountBank = imvCheckedItemAccountBank;
    this.tvNameItemAccountBank = tvNameItemAccountBank;
    this.tvNumberAccountBank = tvNumberAccountBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root's layout params are resolved against it;
    // attachToRoot stays false and the add is done below, so the returned view is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(com.midero.driver.ResourceIds.LayoutIds.item_account_bank_wallet_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBankItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.midero.driver.ResourceIds.ViewIds.imvCheckedItemAccountBank;
      ImageView imvCheckedItemAccountBank = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvCheckedItemAccountBank == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvNameItemAccountBank;
      TextView tvNameItemAccountBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameItemAccountBank == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvNumberAccountBank;
      TextView tvNumberAccountBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberAccountBank == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException, not the NullPointerException below.
      return new AccountBankItemBinding((RelativeLayout) rootView, imvCheckedItemAccountBank,
          tvNameItemAccountBank, tvNumberAccountBank);
    }
    // id still holds the last value assigned, so the message names exactly the child that failed,
    // in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
