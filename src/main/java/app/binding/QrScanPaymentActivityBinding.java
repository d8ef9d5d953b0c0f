/*
 * Binds the QR payment scan screen, R.layout.activity_qr_scan_payment, whose views are an image, a
 * back image, a title and a barcode scanner view. inflate delegates to bind, which checks four
 * child ids. The root layout is exposed twice, through getRoot and as activityScan.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrScanPaymentActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Same object as root: bind fills it by casting rootView, not by an id lookup, so it can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout activityScan;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView title;

  /**
   * Scanner view bound from id zxing_scanner; image, backImage and title come from imv, imvBack
   * and tvTitle.
   */
  @NonNull
  public final DecoratedBarcodeView scanner;

  private QrScanPaymentActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityScan, @NonNull ImageView imv, @NonNull ImageView imvBack,
      @NonNull TextView tvTitle, @NonNull DecoratedBarcodeView zxingScanner) {
    this.root = rootView;
    this.activityScan = activityScan;
    this.image = imv;
    this.backImage = imvBack;
    this.title = tvTitle;
    this.scanner = zxingScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QrScanPaymentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrScanPaymentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the screen root; parent is needed only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_qr_scan_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrScanPaymentActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-RelativeLayout root throws ClassCastException
      // before any missing id could be reported.
      RelativeLayout activityScan = (RelativeLayout) rootView;

      // From here on, each failed lookup breaks out with id naming the missing view.
      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.zxing_scanner;
      DecoratedBarcodeView zxingScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingScanner == null) {
        break missingId;
      }

      return new QrScanPaymentActivityBinding((RelativeLayout) rootView, activityScan, imv,
          imvBack, tvTitle, zxingScanner);
    }
    // getResourceName resolves the failed id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
