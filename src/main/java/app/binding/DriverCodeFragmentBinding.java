/*
 * Holds typed references to the views of the fragment_driver_code layout: two buttons, a driver
 * code EditText, a title bar, a SpinKit waiting indicator, a vehicle RecyclerView and a no-vehicle
 * TextView. inflate delegates to bind, which resolves six children by id in a fixed order and
 * stops at the first one that is absent. Unlike the other fields, layoutDriverCode is not looked
 * up; it is the root RelativeLayout itself, so it and getRoot return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Class này dùng để chứa các view được đề cập trong layout fragment_driver_code.
 */
public final class DriverCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCheckDriverCode;

  @NonNull
  public final EditText edtDriverCode;

  @NonNull
  public final RelativeLayout layoutDriverCode;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final SpinKitView prgWaiting;

  @NonNull
  public final RecyclerView rvVehicle;

  @NonNull
  public final TextView tvNoVehicle;

  /**
   * The constructor parameters keep the longer id-based names, such as btnBackFrgDriverCode and
   * prgWaitingFrgDriverCode, while the fields use the short names btnBack and prgWaiting.
   */
  private DriverCodeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackFrgDriverCode, @NonNull Button btnCheckDriverCode,
      @NonNull EditText edtDriverCode, @NonNull RelativeLayout layoutDriverCode,
      @NonNull RelativeLayout layoutTitle, @NonNull SpinKitView prgWaitingFrgDriverCode,
      @NonNull RecyclerView rvVehicle, @NonNull TextView tvNoVehicle) {
    this.rootView = rootView;
    this.btnBack = btnBackFrgDriverCode;
    this.btnCheckDriverCode = btnCheckDriverCode;
    this.edtDriverCode = edtDriverCode;
    this.layoutDriverCode = layoutDriverCode;
    this.layoutTitle = layoutTitle;
    this.prgWaiting = prgWaitingFrgDriverCode;
    this.rvVehicle = rvVehicle;
    this.tvNoVehicle = tvNoVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root, but attaching is left to the
    // explicit addView, so the view handed to bind is always the layout root.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_driver_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverCodeFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnBackFrgDriverCode;
      Button btnBackFrgDriverCode = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFrgDriverCode == null) {
        break missingId;
      }

      // The field btnCheckDriverCode is found by a differently spelled id, btnCheckTheDriverCode.
      id = ResourceIds.ViewIds.btnCheckTheDriverCode;
      Button btnCheckDriverCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckDriverCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtDriverCode;
      EditText edtDriverCode = ViewBindings.findChildViewById(rootView, id);
      if (edtDriverCode == null) {
        break missingId;
      }

      // There is no lookup here because findChildViewById searches only beneath rootView, so the
      // root itself is taken by cast. This step cannot break out and leaves id at edtDriverCode.
      RelativeLayout layoutDriverCode = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.layoutTitleFrgDriverCode;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgWaitingFrgDriverCode;
      SpinKitView prgWaitingFrgDriverCode = ViewBindings.findChildViewById(rootView, id);
      if (prgWaitingFrgDriverCode == null) {
        break missingId;
      }

      // The RecyclerView is found under id rvVehicleDriverCode but stored in the field rvVehicle.
      id = ResourceIds.ViewIds.rvVehicleDriverCode;
      RecyclerView rvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNoVehicle;
      TextView tvNoVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVehicle == null) {
        break missingId;
      }

      // layoutDriverCode is passed twice: once as rootView and once as its own public field.
      return new DriverCodeFragmentBinding(layoutDriverCode, btnBackFrgDriverCode,
          btnCheckDriverCode, edtDriverCode, layoutDriverCode, layoutTitle,
          prgWaitingFrgDriverCode, rvVehicle, tvNoVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
