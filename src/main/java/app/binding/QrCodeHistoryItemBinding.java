/*
 * Binds one QR code history row. inflate builds the RelativeLayout row from its resource, and bind
 * checks for the logo image, the QR image and the description text, throwing a
 * NullPointerException that names the first absent id. Callers then read the three views from the
 * public final fields instead of searching the row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrCodeHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both image fields share one type, so only the resource id decides which view each receives.
   */
  @NonNull
  public final ImageView imvLogoQr;

  @NonNull
  public final ImageView imvQrCode;

  @NonNull
  public final TextView tvDescripQr;

  private QrCodeHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvLogoQr,
      @NonNull ImageView imvQrCode, @NonNull TextView tvDescripQr) {
    this.rootView = rootView;
    this.imvLogoQr = imvLogoQr;
    this.imvQrCode = imvQrCode;
    this.tvDescripQr = tvDescripQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned and bound; the parent only supplies
    // layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_qr_code_history, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeHistoryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvLogoQr;
      ImageView imvLogoQr = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoQr == null) {
        break missingId;
      }

      // Example: a row lacking imvQrCode breaks out with id set to imvQrCode, so tvDescripQr is
      // never looked up and the message names imvQrCode.
      id = ResourceIds.ViewIds.imvQrCode;
      ImageView imvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imvQrCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDescripQr;
      TextView tvDescripQr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripQr == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root class throws ClassCastException.
      return new QrCodeHistoryItemBinding((RelativeLayout) rootView, imvLogoQr, imvQrCode,
          tvDescripQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
