/*
 * Wraps one inflated device row, holding its root RelativeLayout and four TextViews for address,
 * name, paired state and signal strength, so callers can use fields instead of looking views up by
 * id. Either inflate method builds the view tree and hands its root to bind. bind looks up each
 * child and builds the binding only when every one is present; otherwise it throws, naming the
 * first id it could not find.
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

public final class DeviceElementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView paired;

  @NonNull
  public final TextView signalStrength;

  private DeviceElementBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull TextView name, @NonNull TextView paired, @NonNull TextView rssi) {
    this.rootView = rootView;
    this.deviceAddress = address;
    this.deviceName = name;
    this.paired = paired;
    this.signalStrength = rssi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attachment is false here, so the addView below is
    // the only place the view joins the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.LayoutIds.device_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceElementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first view not found;
    // e.g. if address is found but name is not, the message names the name id and the last two
    // views are never checked.
    missingId: {
      id = ResourceIds.ViewIds.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.paired;
      TextView paired = ViewBindings.findChildViewById(rootView, id);
      if (paired == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rssi;
      TextView rssi = ViewBindings.findChildViewById(rootView, id);
      if (rssi == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DeviceElementBinding((RelativeLayout) rootView, address, name, paired, rssi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
