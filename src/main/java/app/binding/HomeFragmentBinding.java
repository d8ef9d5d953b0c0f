/*
 * Binds the fragment_home layout to typed fields for its root and thirty child views. inflate
 * builds the layout and hands its root to bind. bind looks each view up by ID in a fixed order,
 * and calls the private constructor only when all twenty-two required views are present. The other
 * eight views are optional: their lookups are never checked, so the matching fields carry
 * @Nullable and may be null even in a valid instance, and callers must test them before use. A
 * missing required view ends bind with a NullPointerException naming that view's resource ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, the view given to bind; no new lookup is made.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bottomSheetFrgHome;

  @NonNull
  public final FloatingActionButton btnMyLct;

  @NonNull
  public final FloatingActionButton btnShowHeatmap;

  @NonNull
  public final Button btnStartFreeTrip;

  @NonNull
  public final ImageView imvBluetoothState;

  @NonNull
  public final ImageView imvShowBottomSheetFrgHome;

  @NonNull
  public final RelativeLayout layoutBluetoothState;

  /**
   * Null when the inflated layout has no view with this ID, because bind stores the lookup result
   * without checking it.
   */
  @Nullable
  public final LinearLayout layoutFavoriteActive;

  @NonNull
  public final RelativeLayout layoutInforDriverOnlineFrgHome;

  /**
   * Optional like layoutFavoriteActive, so any code that touches it must check for null first.
   */
  @Nullable
  public final RelativeLayout layoutQueue;

  @NonNull
  public final LinearLayout layoutRateDriver;

  @NonNull
  public final RelativeLayout layoutWaitRateDriver;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar prgBarWait;

  @Nullable
  public final MaterialProgressBar progressBarWaiting;

  @NonNull
  public final RecyclerView recyclerNewsFrgHome;

  @NonNull
  public final RecyclerView recyclerStatisticMonneyFrgHome;

  @NonNull
  public final TextView tvAcceptaceRateFrgHome;

  /**
   * Optional: bind never checks this lookup, so the field can be null.
   */
  @Nullable
  public final TextView tvAddressQueue;

  @NonNull
  public final TextView tvBluetoothState;

  @NonNull
  public final TextView tvCancelRateFrgHome;

  @NonNull
  public final TextView tvDriverRateFrgHome;

  /**
   * Optional: may be null in a built instance.
   */
  @Nullable
  public final TextView tvLeaveQueue;

  @NonNull
  public final TextView tvLicensePlateVehicleFrgHome;

  @NonNull
  public final TextView tvNetworkInfoFrgHome;

  /**
   * tvOffFavoritePoint, tvPoint and tvQueue are all optional, so each may be null.
   */
  @Nullable
  public final TextView tvOffFavoritePoint;

  @Nullable
  public final TextView tvPoint;

  @Nullable
  public final TextView tvQueue;

  @NonNull
  public final TextView tvServiceNameFrgHome;

  @NonNull
  public final WebView webViewActive;

  private HomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetFrgHome, @NonNull FloatingActionButton btnMyLct,
      @NonNull FloatingActionButton btnShowHeatmap, @NonNull Button btnStartFreeTrip,
      @NonNull ImageView imvBluetoothState, @NonNull ImageView imvShowBottomSheetFrgHome,
      @NonNull RelativeLayout layoutBluetoothState,
      @Nullable LinearLayout layoutFavoriteActive,
      @NonNull RelativeLayout layoutInforDriverOnlineFrgHome,
      @Nullable RelativeLayout layoutQueue, @NonNull LinearLayout layoutRateDriver,
      @NonNull RelativeLayout layoutWaitRateDriver, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar prgBarWait,
      @Nullable MaterialProgressBar progressBarWaiting,
      @NonNull RecyclerView recyclerNewsFrgHome,
      @NonNull RecyclerView recyclerStatisticMonneyFrgHome,
      @NonNull TextView tvAcceptaceRateFrgHome, @Nullable TextView tvAddressQueue,
      @NonNull TextView tvBluetoothState, @NonNull TextView tvCancelRateFrgHome,
      @NonNull TextView tvDriverRateFrgHome, @Nullable TextView tvLeaveQueue,
      @NonNull TextView tvLicensePlateVehicleFrgHome,
      @NonNull TextView tvNetworkInfoFrgHome, @Nullable TextView tvOffFavoritePoint,
      @Nullable TextView tvPoint, @Nullable TextView tvQueue,
      @NonNull TextView tvServiceNameFrgHome, @NonNull WebView webViewActive) {
    this.root = rootView;
    this.bottomSheetFrgHome = bottomSheetFrgHome;
    this.btnMyLct = btnMyLct;
    this.btnShowHeatmap = btnShowHeatmap;
    this.btnStartFreeTrip = btnStartFreeTrip;
    this.imvBluetoothState = imvBluetoothState;
    this.imvShowBottomSheetFrgHome = imvShowBottomSheetFrgHome;
    this.layoutBluetoothState = layoutBluetoothState;
    this.layoutFavoriteActive = layoutFavoriteActive;
    this.layoutInforDriverOnlineFrgHome = layoutInforDriverOnlineFrgHome;
    this.layoutQueue = layoutQueue;
    this.layoutRateDriver = layoutRateDriver;
    this.layoutWaitRateDriver = layoutWaitRateDriver;
    this.nestedScrollView = nestedScrollView;
    this.prgBarWait = prgBarWait;
    this.progressBarWaiting = progressBarWaiting;
    this.recyclerNewsFrgHome = recyclerNewsFrgHome;
    this.recyclerStatisticMonneyFrgHome = recyclerStatisticMonneyFrgHome;
    this.tvAcceptaceRateFrgHome = tvAcceptaceRateFrgHome;
    this.tvAddressQueue = tvAddressQueue;
    this.tvBluetoothState = tvBluetoothState;
    this.tvCancelRateFrgHome = tvCancelRateFrgHome;
    this.tvDriverRateFrgHome = tvDriverRateFrgHome;
    this.tvLeaveQueue = tvLeaveQueue;
    this.tvLicensePlateVehicleFrgHome = tvLicensePlateVehicleFrgHome;
    this.tvNetworkInfoFrgHome = tvNetworkInfoFrgHome;
    this.tvOffFavoritePoint = tvOffFavoritePoint;
    this.tvPoint = tvPoint;
    this.tvQueue = tvQueue;
    this.tvServiceNameFrgHome = tvServiceNameFrgHome;
    this.webViewActive = webViewActive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * params from a container.
   */
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind casts below, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // This branch needs a non-null parent; addView with a single argument puts the root after the
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup sets id before the search, so a break leaves id naming the missing
    // view; for example, if btnShowHeatmap is absent, the error names R.id.btnShowHeatmap and the
    // later lookups never run.
    missingId: {
      id = R.id.bottomSheetFrgHome;
      LinearLayout bottomSheetFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFrgHome == null) {
        break missingId;
      }

      id = R.id.btnMyLct;
      FloatingActionButton btnMyLct = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLct == null) {
        break missingId;
      }

      id = R.id.btnShowHeatmap;
      FloatingActionButton btnShowHeatmap = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHeatmap == null) {
        break missingId;
      }

      id = R.id.btnStartFreeTrip;
      Button btnStartFreeTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeTrip == null) {
        break missingId;
      }

      id = R.id.imvBluetoothState;
      ImageView imvBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (imvBluetoothState == null) {
        break missingId;
      }

      id = R.id.imvShowBottomSheetFrgHome;
      ImageView imvShowBottomSheetFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (imvShowBottomSheetFrgHome == null) {
        break missingId;
      }

      id = R.id.layoutBluetoothState;
      RelativeLayout layoutBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothState == null) {
        break missingId;
      }

      // Optional lookup with no null check: a missing view leaves this null and bind carries on,
      // and the next required lookup overwrites id before any break can report it.
      id = R.id.layoutFavoriteActive;
      LinearLayout layoutFavoriteActive = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutInforDriverOnlineFrgHome;
      RelativeLayout layoutInforDriverOnlineFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutInforDriverOnlineFrgHome == null) {
        break missingId;
      }

      // Also optional; if layoutQueue is missing and layoutRateDriver is missing too, the message
      // names layoutRateDriver, because id is reassigned on the way.
      id = R.id.layoutQueue;
      RelativeLayout layoutQueue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutRateDriver;
      LinearLayout layoutRateDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateDriver == null) {
        break missingId;
      }

      id = R.id.layoutWaitRateDriver;
      RelativeLayout layoutWaitRateDriver = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitRateDriver == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.prgBarWait;
      ProgressBar prgBarWait = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWait == null) {
        break missingId;
      }

      // Optional, like the other unchecked lookups, so a null here reaches the constructor
      // unchanged.
      id = R.id.progressBarWaiting;
      MaterialProgressBar progressBarWaiting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.recyclerNewsFrgHome;
      RecyclerView recyclerNewsFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNewsFrgHome == null) {
        break missingId;
      }

      id = R.id.recyclerStatisticMonneyFrgHome;
      RecyclerView recyclerStatisticMonneyFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStatisticMonneyFrgHome == null) {
        break missingId;
      }

      id = R.id.tvAcceptaceRateFrgHome;
      TextView tvAcceptaceRateFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptaceRateFrgHome == null) {
        break missingId;
      }

      // The fourth optional view; a missing tvAddressQueue does not stop bind.
      id = R.id.tvAddressQueue;
      TextView tvAddressQueue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvBluetoothState;
      TextView tvBluetoothState = ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothState == null) {
        break missingId;
      }

      id = R.id.tvCancelRateFrgHome;
      TextView tvCancelRateFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRateFrgHome == null) {
        break missingId;
      }

      id = R.id.tvDriverRateFrgHome;
      TextView tvDriverRateFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRateFrgHome == null) {
        break missingId;
      }

      // The fifth optional view; its lookup result is kept even when it is null.
      id = R.id.tvLeaveQueue;
      TextView tvLeaveQueue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvLicensePlateVehicleFrgHome;
      TextView tvLicensePlateVehicleFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateVehicleFrgHome == null) {
        break missingId;
      }

      id = R.id.tvNetworkInfoFrgHome;
      TextView tvNetworkInfoFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkInfoFrgHome == null) {
        break missingId;
      }

      // tvOffFavoritePoint, tvPoint and tvQueue are three optional lookups in a row, and none of
      // them can end bind.
      id = R.id.tvOffFavoritePoint;
      TextView tvOffFavoritePoint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvQueue;
      TextView tvQueue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvServiceNameFrgHome;
      TextView tvServiceNameFrgHome = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameFrgHome == null) {
        break missingId;
      }

      // The last required lookup; reaching the return below means all twenty-two required views
      // were found.
      id = R.id.webViewActive;
      WebView webViewActive = ViewBindings.findChildViewById(rootView, id);
      if (webViewActive == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or a ClassCastException is thrown.
      // Arguments must match the constructor's parameter order: swapping two views of the same
      // type here would still compile but bind the wrong view.
      return new HomeFragmentBinding((RelativeLayout) rootView, bottomSheetFrgHome, btnMyLct,
          btnShowHeatmap, btnStartFreeTrip, imvBluetoothState, imvShowBottomSheetFrgHome,
          layoutBluetoothState, layoutFavoriteActive, layoutInforDriverOnlineFrgHome, layoutQueue,
          layoutRateDriver, layoutWaitRateDriver, nestedScrollView, prgBarWait, progressBarWaiting,
          recyclerNewsFrgHome, recyclerStatisticMonneyFrgHome, tvAcceptaceRateFrgHome, tvAddressQueue,
          tvBluetoothState, tvCancelRateFrgHome, tvDriverRateFrgHome, tvLeaveQueue,
          tvLicensePlateVehicleFrgHome, tvNetworkInfoFrgHome, tvOffFavoritePoint, tvPoint, tvQueue,
          tvServiceNameFrgHome, webViewActive);
    }
    // Turns the numeric ID into a readable name such as "com.midero.driver:id/btnMyLct", which is
    // the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so even when several required views are absent, just the first
    // one in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
