/*
 * Binds a layout inflated with a LinearLayout root to seven typed view fields, so callers reach
 * those widgets without their own id lookups. Either inflate overload produces the view tree and
 * hands it to bind. bind resolves each id in a fixed order and calls the private constructor only
 * after all of them are found, so a returned instance holds no null field. If any lookup fails,
 * bind throws instead of returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.github.ybq.android.spinkit.SpinKitView;

public final class BluetoothScanDialogBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the searched view to LinearLayout, so a layout whose top
   * element has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnScanBluetooth;

  @NonNull
  public final ImageView imvBluetoothConnect;

  @NonNull
  public final ImageView imvCancelBluetoothScan;

  @NonNull
  public final LinearLayout layoutBluetoothScan;

  @NonNull
  public final SpinKitView spinkitWaiting;

  @NonNull
  public final TextView tvBluetoothConnected;

  @NonNull
  public final TextView tvTitleBluetoothScanning;

  private BluetoothScanDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScanBluetooth, @NonNull ImageView imvBluetoothConnect,
      @NonNull ImageView imvCancelBluetoothScan, @NonNull LinearLayout layoutBluetoothScan,
      @NonNull SpinKitView spinkitWaiting, @NonNull TextView tvBluetoothConnected,
      @NonNull TextView tvTitleBluetoothScanning) {
    this.rootView = rootView;
    this.btnScanBluetooth = btnScanBluetooth;
    this.imvBluetoothConnect = imvBluetoothConnect;
    this.imvCancelBluetoothScan = imvCancelBluetoothScan;
    this.layoutBluetoothScan = layoutBluetoothScan;
    this.spinkitWaiting = spinkitWaiting;
    this.tvBluetoothConnected = tvBluetoothConnected;
    this.tvTitleBluetoothScanning = tvTitleBluetoothScanning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BluetoothScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from any container
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BluetoothScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so inflate returns the
    // layout's own root rather than the parent; a non-null parent still supplies the root's layout
    // params.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_bluetooth_scan, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BluetoothScanDialogBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnScanBluetooth;
      // findChildViewById searches the descendants of rootView, not rootView itself; the cast
      // throws ClassCastException if the layout gives this id another widget type.
      Button btnScanBluetooth = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScanBluetooth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBluetoothConnect;
      ImageView imvBluetoothConnect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBluetoothConnect == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCancelBluetoothScan;
      ImageView imvCancelBluetoothScan = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvCancelBluetoothScan == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutBluetoothScan;
      LinearLayout layoutBluetoothScan = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBluetoothScan == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.spinkitWaiting;
      SpinKitView spinkitWaiting = (SpinKitView) ViewBindings.findChildViewById(rootView, id);
      if (spinkitWaiting == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBluetoothConnected;
      TextView tvBluetoothConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBluetoothConnected == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleBluetoothScanning;
      TextView tvTitleBluetoothScanning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBluetoothScanning == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view, which is what lets every field carry
      // @NonNull.
      return new BluetoothScanDialogBinding((LinearLayout) rootView, btnScanBluetooth,
          imvBluetoothConnect, imvCancelBluetoothScan, layoutBluetoothScan, spinkitWaiting,
          tvBluetoothConnected, tvTitleBluetoothScanning);
    }
    // Example: if imvCancelBluetoothScan and spinkitWaiting are both absent, id still holds
    // imvCancelBluetoothScan's value because it is checked earlier, so getResourceName turns that
    // id into the name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no fallback, so removing or renaming any of these ids in the layout makes every
    // bind and inflate call throw.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
