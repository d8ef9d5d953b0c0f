/*
 * Binds a layout that holds a back image and a WebView under a RelativeLayout root. Both inflate
 * overloads inflate the layout and pass the result to bind. bind finds the image first and the
 * WebView second, and returns a binding holding both or throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ReceiptKhdnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final WebView webview;

  private ReceiptKhdnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBack,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptKhdnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptKhdnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation, so the method always returns a binding for the
    // inflated root. A true flag needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_receipt_khdn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptKhdnBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webview;
      // This lookup is reached only after imvBack is found. A layout missing both views therefore
      // reports imvBack's id.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Otherwise a ClassCastException is
      // thrown even though both children resolved.
      return new ReceiptKhdnBinding((RelativeLayout) rootView, imvBack, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
