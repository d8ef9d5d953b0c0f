/*
 * Binds the news dialog layout. inflate builds it from its resource and can attach it to a parent
 * by hand, then bind resolves the close button, image, content text and WebView under the
 * LinearLayout root and wraps them in one final holder. Lookup stops at the first absent view and
 * reports its resource name in a NullPointerException, so a returned holder always carries all
 * four views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final ImageView imvItemNews;

  @NonNull
  public final TextView tvContentItemNews;

  @NonNull
  public final WebView webviewNews;

  private NewsDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseDialog,
      @NonNull ImageView imvItemNews, @NonNull TextView tvContentItemNews,
      @NonNull WebView webviewNews) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imvItemNews = imvItemNews;
    this.tvContentItemNews = tvContentItemNews;
    this.webviewNews = webviewNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout rather than the parent is returned and bound;
    // the parent only shapes layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_news, parent, false);
    // When this is true the parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnCloseDialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvItemNews;
      ImageView imvItemNews = ViewBindings.findChildViewById(rootView, id);
      if (imvItemNews == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentItemNews;
      TextView tvContentItemNews = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemNews == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webviewNews;
      // A WebView subclass also matches, but a view of any other class under this id throws
      // ClassCastException at this assignment instead of reaching the missing-view error.
      WebView webviewNews = ViewBindings.findChildViewById(rootView, id);
      if (webviewNews == null) {
        break missingId;
      }

      return new NewsDialogBinding((LinearLayout) rootView, btnCloseDialog, imvItemNews,
          tvContentItemNews, webviewNews);
    }
    // Uses the id of the lookup that failed; for example, a dialog without the WebView yields a
    // message ending in the webviewNews resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
