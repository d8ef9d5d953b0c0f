/*
 * Binds one trip statistic list item: the root RelativeLayout, seven TextViews for the date,
 * history, balance, and time and trip totals with their unit labels, plus a plain View named line.
 * inflate builds the item from its layout and passes the root to bind. bind looks up all eight
 * children in a fixed order and builds the binding only when each one is present. A missing child
 * stops the lookups and raises a NullPointerException carrying that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.midero.driver.ResourceIds;

public final class TripStatisticItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView goToHistory;

  @NonNull
  public final TextView totalBalance;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView totalTimeUnits;

  @NonNull
  public final TextView totalTrip;

  @NonNull
  public final TextView totalTripUnits;

  /**
   * Declared as View rather than TextView, so a view of any type with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  private TripStatisticItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView goToHistory, @NonNull TextView totalBalance, @NonNull TextView totalTime,
      @NonNull TextView totalTimeUnits, @NonNull TextView totalTrip,
      @NonNull TextView totalTripUnits, @NonNull View line) {
    this.rootView = rootView;
    this.date = date;
    this.goToHistory = goToHistory;
    this.totalBalance = totalBalance;
    this.totalTime = totalTime;
    this.totalTimeUnits = totalTimeUnits;
    this.totalTrip = totalTrip;
    this.totalTripUnits = totalTripUnits;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStatisticItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStatisticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it; when attachToParent is
    // true, a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_trip_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStatisticItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, a layout lacking only the time units TextView reports
    // tvTotalTimeUnitsItemTripStatistic and skips the last three lookups.
    missingId: {
      id = ResourceIds.ViewIds.tvDateItemTripStatistic;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvGoToHistoryItemTripStatistic;
      TextView goToHistory = ViewBindings.findChildViewById(rootView, id);
      if (goToHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalBalanceItemTripStatistic;
      TextView totalBalance = ViewBindings.findChildViewById(rootView, id);
      if (totalBalance == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalTimeItemTripStatistic;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalTimeUnitsItemTripStatistic;
      TextView totalTimeUnits = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeUnits == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalTripItemTripStatistic;
      TextView totalTrip = ViewBindings.findChildViewById(rootView, id);
      if (totalTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalTripUnitsItemTripStatistic;
      TextView totalTripUnits = ViewBindings.findChildViewById(rootView, id);
      if (totalTripUnits == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vLineItemTripStatistic;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new TripStatisticItemBinding((RelativeLayout) rootView, date, goToHistory, totalBalance,
          totalTime, totalTimeUnits, totalTrip, totalTripUnits, line);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
