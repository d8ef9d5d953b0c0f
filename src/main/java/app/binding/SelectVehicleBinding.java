/*
 * Binds a screen layout with a RelativeLayout root: an ImageView, a Button, a RelativeLayout and
 * two LinearLayouts, a RecyclerView, three TextViews, and an included layout wrapped in
 * WaitingDialogBinding. Both inflate overloads end in bind, which resolves the ten children in
 * field order, binds the included layout as soon as it is found, and only then calls the private
 * constructor. Every field is final and non-null, so holders of a binding can use any view without
 * checks, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackFrgVehicleManager;

  @NonNull
  public final Button btnEnterTheDriverCode;

  @NonNull
  public final RelativeLayout layoutAppbar;

  @NonNull
  public final LinearLayout layoutCategoryProfile;

  @NonNull
  public final LinearLayout layoutEnterDriverCode;

  /**
   * A nested binding, built by WaitingDialogBinding.bind on the included layout's root, rather
   * than a raw view.
   */
  @NonNull
  public final WaitingDialogBinding layoutWaiting;

  @NonNull
  public final RecyclerView rvVehicleManager;

  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvNoVehicle;

  @NonNull
  public final TextView tvTitleFrgSelectVehicle;

  private SelectVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackFrgVehicleManager, @NonNull Button btnEnterTheDriverCode,
      @NonNull RelativeLayout layoutAppbar, @NonNull LinearLayout layoutCategoryProfile,
      @NonNull LinearLayout layoutEnterDriverCode, @NonNull WaitingDialogBinding layoutWaiting,
      @NonNull RecyclerView rvVehicleManager, @NonNull TextView tvAddVehicle,
      @NonNull TextView tvNoVehicle, @NonNull TextView tvTitleFrgSelectVehicle) {
    this.rootView = rootView;
    this.btnBackFrgVehicleManager = btnBackFrgVehicleManager;
    this.btnEnterTheDriverCode = btnEnterTheDriverCode;
    this.layoutAppbar = layoutAppbar;
    this.layoutCategoryProfile = layoutCategoryProfile;
    this.layoutEnterDriverCode = layoutEnterDriverCode;
    this.layoutWaiting = layoutWaiting;
    this.rvVehicleManager = rvVehicleManager;
    this.tvAddVehicle = tvAddVehicle;
    this.tvNoVehicle = tvNoVehicle;
    this.tvTitleFrgSelectVehicle = tvTitleFrgSelectVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is inflated detached so that it, not the
    // parent, is what bind receives.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_select_vehicle, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnBackFrgVehicleManager;
      // Lookups follow field order and stop at the first null, so when several views are missing
      // only the earliest in that order is reported.
      ImageView btnBackFrgVehicleManager = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFrgVehicleManager == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnEnterTheDriverCode;
      Button btnEnterTheDriverCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterTheDriverCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAppbar;
      RelativeLayout layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCategoryProfile;
      LinearLayout layoutCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryProfile == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutEnterDriverCode;
      LinearLayout layoutEnterDriverCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterDriverCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWaiting;
      // Looked up as plain View because the included layout's root type is left to
      // WaitingDialogBinding.bind.
      View layout_waiting = ViewBindings.findChildViewById(rootView, id);
      if (layout_waiting == null) {
        break missingId;
      }
      // The nested bind runs before rvVehicleManager is looked up, so an exception from it
      // propagates first and this method's missing-id message is never built.
      WaitingDialogBinding layoutWaiting = WaitingDialogBinding.bind(layout_waiting);

      id = ResourceIds.ViewIds.rvVehicleManager;
      RecyclerView rvVehicleManager = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleManager == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAddVehicle;
      TextView tvAddVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNoVehicle;
      TextView tvNoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleFrgSelectVehicle;
      TextView tvTitleFrgSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgSelectVehicle == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here; the root must still be a RelativeLayout or this
      // cast throws.
      return new SelectVehicleBinding((RelativeLayout) rootView, btnBackFrgVehicleManager,
          btnEnterTheDriverCode, layoutAppbar, layoutCategoryProfile, layoutEnterDriverCode,
          layoutWaiting, rvVehicleManager, tvAddVehicle, tvNoVehicle, tvTitleFrgSelectVehicle);
    }
    // id names the failing lookup: if the first five succeed and layoutWaiting is absent, id is
    // layoutWaiting and getResourceName supplies its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
