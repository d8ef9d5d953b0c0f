/*
 * Binds the scanner layout that holds a barcode preview surface and a custom viewfinder overlay,
 * and gives typed access to both. Unlike a detached inflate, inflate adds the layout's views
 * straight into the caller's parent and then binds against that parent, so the parent itself
 * becomes the root that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.midero.driver.R;
import com.midero.driver.utils.CustomViewfinderView;
import com.journeyapps.barcodescanner.BarcodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomScannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BarcodeView barcodeSurface;

  @NonNull
  public final CustomViewfinderView viewfinderView;

  private CustomScannerBinding(@NonNull View rootView, @NonNull BarcodeView barcodeSurface,
      @NonNull CustomViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.barcodeSurface = barcodeSurface;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are merged into parent and looked up inside it, so this binding has no
    // detached form; a null parent is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.custom_scanner_payment, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomScannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Leaving this block early means one lookup returned null, and id still names that view for
    // the message thrown below.
    missingId: {
      id = R.id.zxing_barcode_surface;
      BarcodeView barcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      CustomViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CustomScannerBinding(rootView, barcodeSurface, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
