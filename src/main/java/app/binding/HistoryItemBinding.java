/*
 * Holds direct references to the views of the item_history layout, so callers need not repeat ID
 * lookups. inflate creates the layout and passes its root to bind, or a caller hands an already
 * inflated root straight to bind. bind looks up each of the six child views by ID and calls the
 * private constructor only after all of them are found, so every public field of a built instance
 * is non-null. If any lookup fails, no instance is built and a NullPointerException naming the
 * first missing ID is thrown.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView rcAddressNameHistory;

  @NonNull
  public final TextView tvBalanceItem;

  @NonNull
  public final TextView tvCancelHistory;

  @NonNull
  public final TextView tvDateHistory;

  @NonNull
  public final TextView tvTimeHistory;

  @NonNull
  public final TextView tvTotalBalanceHistory;

  /**
   * Only bind calls this, after every view has been found, so each field is set once and never
   * changes.
   */
  private HistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcAddressNameHistory, @NonNull TextView tvBalanceItem,
      @NonNull TextView tvCancelHistory, @NonNull TextView tvDateHistory,
      @NonNull TextView tvTimeHistory, @NonNull TextView tvTotalBalanceHistory) {
    this.root = rootView;
    this.rcAddressNameHistory = rcAddressNameHistory;
    this.tvBalanceItem = tvBalanceItem;
    this.tvCancelHistory = tvCancelHistory;
    this.tvDateHistory = tvDateHistory;
    this.tvTimeHistory = tvTimeHistory;
    this.tvTotalBalanceHistory = tvTotalBalanceHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind then
    // casts to RelativeLayout, while parent still supplies the root's layout params; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error code below it; id always
    // holds the ID of the lookup just tried, so the message names the first view found missing in
    // this order.
    missingId: {
      id = R.id.rcAddressNameHistory;
      RecyclerView rcAddressNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcAddressNameHistory == null) {
        break missingId;
      }

      id = R.id.tvBalanceItem;
      TextView tvBalanceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceItem == null) {
        break missingId;
      }

      id = R.id.tvCancelHistory;
      TextView tvCancelHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelHistory == null) {
        break missingId;
      }

      id = R.id.tvDateHistory;
      TextView tvDateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHistory == null) {
        break missingId;
      }

      id = R.id.tvTimeHistory;
      TextView tvTimeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHistory == null) {
        break missingId;
      }

      id = R.id.tvTotalBalanceHistory;
      TextView tvTotalBalanceHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceHistory == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HistoryItemBinding((RelativeLayout) rootView, rcAddressNameHistory, tvBalanceItem,
          tvCancelHistory, tvDateHistory, tvTimeHistory, tvTotalBalanceHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
