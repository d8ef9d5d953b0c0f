/*
 * Wraps an inflated bank list item so its child views are reached through typed fields instead of
 * repeated lookups. The inflate overloads inflate the item_bank_object_payment layout and pass its
 * root to bind, and bind can also take a view inflated elsewhere. bind looks up each required
 * child in a fixed order. It builds the binding only when every one is found, and otherwise
 * throws, naming the first absent id.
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

import com.midero.driver.ResourceIds;

public final class BankItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView imvCheckedItemBank;

  @NonNull
  public final ImageView imvLogoBank;

  /**
   * Not found by id: bind fills this with the root view itself, so it and getRoot return the same
   * object.
   */
  @NonNull
  public final RelativeLayout layoutItemBank;

  @NonNull
  public final TextView tvFullNameBank;

  @NonNull
  public final TextView tvNameBank;

  private BankItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvCheckedItemBank, @NonNull ImageView imvLogoBank,
      @NonNull RelativeLayout layoutItemBank, @NonNull TextView tvFullNameBank,
      @NonNull TextView tvNameBank) {
    this.root = rootView;
    this.imvCheckedItemBank = imvCheckedItemBank;
    this.imvLogoBank = imvLogoBank;
    this.layoutItemBank = layoutItemBank;
    this.tvFullNameBank = tvFullNameBank;
    this.tvNameBank = tvNameBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent-derived layout params, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root; parent only
    // supplies layout params, and attaching happens by hand below. A caller passing attachToParent
    // true must also pass a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_bank_object_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvCheckedItemBank;
      ImageView imvCheckedItemBank = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckedItemBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvLogoBank;
      ImageView imvLogoBank = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoBank == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout layoutItemBank = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.tvFullNameBank;
      TextView tvFullNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameBank;
      TextView tvNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBank == null) {
        break missingId;
      }

      return new BankItemBinding((RelativeLayout) rootView, imvCheckedItemBank, imvLogoBank,
          layoutItemBank, tvFullNameBank, tvNameBank);
    }
    // Reached only through a break, so id still holds the lookup that returned null; if
    // imvCheckedItemBank is found but imvLogoBank is not, the message names imvLogoBank and the
    // two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
