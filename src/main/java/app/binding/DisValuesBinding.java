/*
 * Binds a layout of eleven text views under a LinearLayout root. inflate creates the view tree
 * from the layout resource and passes it to bind. bind finds each text view by id in a fixed
 * order. It either builds the binding with all eleven or throws a NullPointerException naming the
 * first one that is absent. Callers then write into the public fields, since the class itself sets
 * no text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DisValuesBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView batteryLevel;

  @NonNull
  public final TextView firmwareRevision;

  @NonNull
  public final TextView hardwareRevision;

  @NonNull
  public final TextView manufactureId;

  @NonNull
  public final TextView manufactureName;

  @NonNull
  public final TextView modelNumber;

  @NonNull
  public final TextView orgId;

  @NonNull
  public final TextView regCertDataList;

  @NonNull
  public final TextView serialNumber;

  @NonNull
  public final TextView softwareRevision;

  @NonNull
  public final TextView systemId;

  /**
   * Parameters arrive in the same order in which bind looks the views up. Each one is stored in
   * the field of the same name with a lowercase first letter.
   */
  private DisValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView BatteryLevel,
      @NonNull TextView FirmwareRevision, @NonNull TextView HardwareRevision,
      @NonNull TextView ManufactureId, @NonNull TextView ManufactureName,
      @NonNull TextView ModelNumber, @NonNull TextView OrgId, @NonNull TextView RegCertDataList,
      @NonNull TextView SerialNumber, @NonNull TextView SoftwareRevision,
      @NonNull TextView SystemId) {
    this.root = rootView;
    this.batteryLevel = BatteryLevel;
    this.firmwareRevision = FirmwareRevision;
    this.hardwareRevision = HardwareRevision;
    this.manufactureId = ManufactureId;
    this.manufactureName = ManufactureName;
    this.modelNumber = ModelNumber;
    this.orgId = OrgId;
    this.regCertDataList = RegCertDataList;
    this.serialNumber = SerialNumber;
    this.softwareRevision = SoftwareRevision;
    this.systemId = SystemId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DisValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so a given parent only contributes layout
    // parameters. The following lines attach it, and true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(ResourceIds.LayoutIds.dis_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisValuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor parameters. Each check breaks at the first null,
    // so a layout missing both OrgId and SerialNumber reports only OrgId.
    missingId: {
      id = ResourceIds.ViewIds.BatteryLevel;
      // A view that exists under this id but is not a TextView fails the cast with
      // ClassCastException and never reaches the missing-view path.
      TextView BatteryLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (BatteryLevel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.FirmwareRevision;
      TextView FirmwareRevision = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (FirmwareRevision == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.HardwareRevision;
      TextView HardwareRevision = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (HardwareRevision == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ManufactureId;
      TextView ManufactureId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ManufactureId == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ManufactureName;
      TextView ManufactureName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ManufactureName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ModelNumber;
      TextView ModelNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ModelNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.OrgId;
      TextView OrgId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (OrgId == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.RegCertDataList;
      TextView RegCertDataList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (RegCertDataList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.SerialNumber;
      TextView SerialNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (SerialNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.SoftwareRevision;
      TextView SoftwareRevision = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (SoftwareRevision == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.SystemId;
      TextView SystemId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (SystemId == null) {
        break missingId;
      }

      // This is reached only after all eleven lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new DisValuesBinding((LinearLayout) rootView, BatteryLevel, FirmwareRevision,
          HardwareRevision, ManufactureId, ManufactureName, ModelNumber, OrgId, RegCertDataList,
          SerialNumber, SoftwareRevision, SystemId);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
