/*
 * Binds the three ImageViews and one TextView of a layout, together with its RelativeLayout root,
 * to typed fields. inflate creates the view tree from the layout resource and passes the root to
 * bind. bind finds each child by id, in field order, and either builds the binding through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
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

import com.midero.driver.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQrPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBackQr;

  @NonNull
  public final ImageView imvLogoQr;

  @NonNull
  public final ImageView imvQrCodePayment;

  @NonNull
  public final TextView tvNameQr;

  /**
   * Reached only from bind, after all four lookups have returned views, so the constructor itself
   * checks nothing.
   */
  private FragmentQrPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBackQr,
      @NonNull ImageView imvLogoQr, @NonNull ImageView imvQrCodePayment,
      @NonNull TextView tvNameQr) {
    this.rootView = rootView;
    this.imvBackQr = imvBackQr;
    this.imvLogoQr = imvLogoQr;
    this.imvQrCodePayment = imvQrCodePayment;
    this.tvNameQr = tvNameQr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. A non-null parent only supplies layout params, and attaching
    // happens below when asked.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_qr_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it below.
    int id;
    // The first missing view ends the search. For example, if imvLogoQr is absent,
    // imvQrCodePayment and tvNameQr are never looked up, and the error names imvLogoQr.
    missingId: {
      id = ResourceIds.ViewIds.imvBackQr;
      ImageView imvBackQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBackQr == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvLogoQr;
      ImageView imvLogoQr = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvLogoQr == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvQrCodePayment;
      ImageView imvQrCodePayment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvQrCodePayment == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameQr;
      TextView tvNameQr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameQr == null) {
        break missingId;
      }

      // The root is cast after the children are found, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new FragmentQrPayBinding((RelativeLayout) rootView, imvBackQr, imvLogoQr,
          imvQrCodePayment, tvNameQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
