/*
 * Holds typed references to the custom barcode scanner screen: a RelativeLayout root, a flashlight
 * Button and a DecoratedBarcodeView. inflate builds the tree and passes its root to bind, which
 * checks the two children and wraps them. The root itself is reused as acitivyScanner instead of
 * being looked up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomScannerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final RelativeLayout acitivyScanner;

  @NonNull
  public final Button switchFlashlight;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private CustomScannerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout acitivyScanner, @NonNull Button switchFlashlight,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.acitivyScanner = acitivyScanner;
    this.switchFlashlight = switchFlashlight;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_custom_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScannerActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // No id is assigned for acitivyScanner because it cannot be missing: it is the cast root. The
    // first ID that can reach the throw is switch_flashlight.
    missingId: {
      RelativeLayout acitivyScanner = (RelativeLayout) rootView;

      id = R.id.switch_flashlight;
      Button switchFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (switchFlashlight == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new CustomScannerActivityBinding((RelativeLayout) rootView, acitivyScanner,
          switchFlashlight, zxingBarcodeScanner);
    }
    // Reached only through a break, when id names the view that was not found, and the message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
