/*
 * Gives typed access to a statistics row layout: a RelativeLayout root holding a button and four
 * text views for date, balance, time and trip totals. inflate builds the tree from the layout
 * resource and passes it to bind. bind looks up the five children one at a time in field order and
 * calls the private constructor only when all are present. A missing child ends the search at once
 * with a NullPointerException naming that resource, so the children after it are never looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ItemStatisticMonneyDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGoToHistoryItemStatisticMonney;

  @NonNull
  public final TextView tvDateItemStatisticMonney;

  @NonNull
  public final TextView tvTotalBalanceItemStatisticMonney;

  @NonNull
  public final TextView tvTotalTimeItemStatisticMonney;

  @NonNull
  public final TextView tvTotalTripItemStatisticMonney;

  /**
   * Reached only from bind after every lookup succeeded, so no field can be null.
   */
  private ItemStatisticMonneyDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGoToHistoryItemStatisticMonney, @NonNull TextView tvDateItemStatisticMonney,
      @NonNull TextView tvTotalBalanceItemStatisticMonney,
      @NonNull TextView tvTotalTimeItemStatisticMonney,
      @NonNull TextView tvTotalTripItemStatisticMonney) {
    this.rootView = rootView;
    this.btnGoToHistoryItemStatisticMonney = btnGoToHistoryItemStatisticMonney;
    this.tvDateItemStatisticMonney = tvDateItemStatisticMonney;
    this.tvTotalBalanceItemStatisticMonney = tvTotalBalanceItemStatisticMonney;
    this.tvTotalTimeItemStatisticMonney = tvTotalTimeItemStatisticMonney;
    this.tvTotalTripItemStatisticMonney = tvTotalTripItemStatisticMonney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticMonneyDriverBinding bind(@NonNull View rootView) {
    int id;
    // A break skips construction and falls to the code after the block with id still holding the
    // child not found; for example, a present button and date view but an absent balance view
    // leave id at the balance constant.
    missingId: {
      id = ResourceIds.ViewIds.btnGoToHistoryItemStatisticMonney;
      Button btnGoToHistoryItemStatisticMonney = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToHistoryItemStatisticMonney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDateItemStatisticMonney;
      TextView tvDateItemStatisticMonney = ViewBindings.findChildViewById(rootView, id);
      if (tvDateItemStatisticMonney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalBalanceItemStatisticMonney;
      TextView tvTotalBalanceItemStatisticMonney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceItemStatisticMonney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalTimeItemStatisticMonney;
      TextView tvTotalTimeItemStatisticMonney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimeItemStatisticMonney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalTripItemStatisticMonney;
      TextView tvTotalTripItemStatisticMonney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTripItemStatisticMonney == null) {
        break missingId;
      }

      // The cast comes only after all children are found, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than a missing-view error.
      return new ItemStatisticMonneyDriverBinding((RelativeLayout) rootView,
          btnGoToHistoryItemStatisticMonney, tvDateItemStatisticMonney,
          tvTotalBalanceItemStatisticMonney, tvTotalTimeItemStatisticMonney,
          tvTotalTripItemStatisticMonney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemStatisticMonneyDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticMonneyDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_statistic_monney_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
