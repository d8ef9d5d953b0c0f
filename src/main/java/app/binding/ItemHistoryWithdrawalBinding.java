/*
 * Binds a layout inflated with a RelativeLayout root to seven typed fields: two images, a
 * LinearLayout and four text views. inflate builds the tree, optionally adds it to a parent, and
 * hands it to bind. bind resolves the ids in a fixed order and calls the private constructor only
 * after all seven are found. A missing view ends the lookups and makes bind throw
 * NullPointerException with that view's resource name, so callers never receive a binding with a
 * null field.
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

public final class ItemHistoryWithdrawalBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind narrows the searched view to RelativeLayout, so a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvArrowRight;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final LinearLayout layoutDateTimeHistoryWallet;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemHistoryWithdrawalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvArrowRight, @NonNull ImageView imvIcon,
      @NonNull LinearLayout layoutDateTimeHistoryWallet, @NonNull TextView tvAmount,
      @NonNull TextView tvDescription, @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvArrowRight = imvArrowRight;
    this.imvIcon = imvIcon;
    this.layoutDateTimeHistoryWallet = layoutDateTimeHistoryWallet;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attaching, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate hands back the layout root, not parent; parent, if
    // given, only shapes the root's layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_history_withdrawal, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWithdrawalBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvArrowRight;
      // Lookups run in field order and search only below rootView; a view found with a different
      // type fails the cast instead of counting as missing.
      ImageView imvArrowRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvIcon;
      ImageView imvIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutDateTimeHistoryWallet;
      LinearLayout layoutDateTimeHistoryWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTimeHistoryWallet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point, which is what makes each field safe to declare
      // @NonNull.
      return new ItemHistoryWithdrawalBinding((RelativeLayout) rootView, imvArrowRight, imvIcon,
          layoutDateTimeHistoryWallet, tvAmount, tvDescription, tvStatus, tvTitle);
    }
    // Example: if only tvStatus is missing, the first five checks pass, id is set to tvStatus's
    // value and the block is left, so tvTitle is never looked up and the message names tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
