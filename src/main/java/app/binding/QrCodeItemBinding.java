/*
 * Wraps one QR-code item layout, R.layout.item_qr_code, exposing its logo image, QR image and
 * description text as fields. inflate creates the view and delegates to bind, which requires all
 * three child ids and a RelativeLayout root, and throws otherwise.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrCodeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * logoQr, qrCode and descripQr are the views under ids imvLogoQr, imvQrCode and tvDescripQr.
   */
  @NonNull
  public final ImageView logoQr;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView descripQr;

  private QrCodeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvLogoQr,
      @NonNull ImageView imvQrCode, @NonNull TextView tvDescripQr) {
    this.root = rootView;
    this.logoQr = imvLogoQr;
    this.qrCode = imvQrCode;
    this.descripQr = tvDescripQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QrCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding to parent afterwards lets bind receive the item root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left on that view; for example, a missing imvQrCode stops
    // the lookups before tvDescripQr is searched.
    missingId: {
      id = R.id.imvLogoQr;
      ImageView imvLogoQr = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoQr == null) {
        break missingId;
      }

      id = R.id.imvQrCode;
      ImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = R.id.tvDescripQr;
      TextView tvDescripQr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripQr == null) {
        break missingId;
      }

      // Casting rootView requires the item's root to be a RelativeLayout.
      return new QrCodeItemBinding((RelativeLayout) rootView, imvLogoQr, imvQrCode, tvDescripQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
