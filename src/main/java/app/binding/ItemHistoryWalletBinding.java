/*
 * Binds one row of the item_history_wallet layout, rooted in a RelativeLayout, to two image views,
 * a date-time container and four text views. inflate creates a fresh row and passes its root to
 * bind. bind alone suits a row view that already exists and re-resolves all seven children each
 * time it is called. Resolution stops at the first absent child and reports it by resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ItemHistoryWalletBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final LinearLayout layoutDateTime;

  @NonNull
  public final TextView tvAmountMoney;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescript;

  @NonNull
  public final TextView tvTime;

  private ItemHistoryWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvIcon,
      @NonNull ImageView imvSelect, @NonNull LinearLayout layoutDateTime,
      @NonNull TextView tvAmountMoney, @NonNull TextView tvDate, @NonNull TextView tvDescript,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.imvSelect = imvSelect;
    this.layoutDateTime = layoutDateTime;
    this.tvAmountMoney = tvAmountMoney;
    this.tvDate = tvDate;
    this.tvDescript = tvDescript;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params while still
    // returning the row's own root for bind; when attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_history_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWalletBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // Seven lookups run top to bottom; if all but the last succeed, id still holds
    // tvTimeHistoryWallet's id at the break, so the error names the time view even though six
    // others were found.
    missingId: {
      id = ResourceIds.ViewIds.imvIconItemHistoryWallet;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvSelectItemHistoryWallet;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutDateTimeHistoryWallet;
      LinearLayout layoutDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAmountMoneyItemHistoryWallet;
      TextView tvAmountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountMoney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDateItemHistoryWallet;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDescriptItemHistoryWallet;
      TextView tvDescript = ViewBindings.findChildViewById(rootView, id);
      if (tvDescript == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTimeHistoryWallet;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemHistoryWalletBinding((RelativeLayout) rootView, imvIcon, imvSelect,
          layoutDateTime, tvAmountMoney, tvDate, tvDescript, tvTime);
    }
    // id here is always one that was looked up and not found, since every break follows the
    // assignment of the id it checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
