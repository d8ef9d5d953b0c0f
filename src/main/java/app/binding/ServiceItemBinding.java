/*
 * Binds the item_service_2 layout, whose root is a RelativeLayout, to six child views: a divider,
 * a nested RecyclerView, a LinearLayout, a SwitchCompat and two TextViews. Callers get an instance
 * from inflate, which creates the hierarchy and hands it to bind, or they call bind directly on an
 * existing row view. bind resolves each child by id in declaration order and throws on the first
 * missing one, so each public field of a constructed binding refers to a real view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * Class này dùng để chứa các view được đề cập trong layout item_service_2.
 */
public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id divider1 and typed as plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  /**
   * Found under id innerRcvListService, a RecyclerView nested inside this item's layout.
   */
  @NonNull
  public final RecyclerView rvListService;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final SwitchCompat switchCarRental;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitleService;

  private ServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvListService, @NonNull LinearLayout layoutService,
      @NonNull SwitchCompat switchCarRental, @NonNull TextView tvStatus,
      @NonNull TextView tvTitleService) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvListService = rvListService;
    this.layoutService = layoutService;
    this.switchCarRental = switchCarRental;
    this.tvStatus = tvStatus;
    this.tvTitleService = tvTitleService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container. Use the other
    // overload and pass a parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_service_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    // The order is divider1, innerRcvListService, layoutService, switchCarRental, tvStatus,
    // tvTitleService. If switchCarRental and tvStatus are both absent, the message names only
    // switchCarRental.
    missingId: {
      id = ResourceIds.ViewIds.divider1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.innerRcvListService;
      RecyclerView rvListService = ViewBindings.findChildViewById(rootView, id);
      if (rvListService == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.switchCarRental;
      SwitchCompat switchCarRental = ViewBindings.findChildViewById(rootView, id);
      if (switchCarRental == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleService;
      TextView tvTitleService = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleService == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown even after all lookups have succeeded.
      return new ServiceItemBinding((RelativeLayout) rootView, divider, rvListService,
          layoutService, switchCarRental, tvStatus, tvTitleService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
