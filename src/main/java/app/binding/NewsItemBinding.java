/*
 * Binds the news item layout, a LinearLayout root with a WebView, two TextViews and up to two
 * images, to typed fields. inflate builds the tree and delegates to bind. bind insists on the text
 * and web views but accepts null for either image, so callers must null-check ImvItemNews and
 * imvItemNews before using them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Differs from imvItemNews only in the case of its first letter. Each is resolved from its own
   * ID, and either may be null.
   */
  @Nullable
  public final ImageView ImvItemNews;

  @Nullable
  public final ImageView imvItemNews;

  @NonNull
  public final TextView tvContentItemNews;

  @NonNull
  public final TextView tvGotoDetailNewsItemNews;

  @NonNull
  public final WebView webviewNews;

  private NewsItemBinding(@NonNull LinearLayout rootView, @Nullable ImageView ImvItemNews,
      @Nullable ImageView imvItemNews, @NonNull TextView tvContentItemNews,
      @NonNull TextView tvGotoDetailNewsItemNews, @NonNull WebView webviewNews) {
    this.rootView = rootView;
    this.ImvItemNews = ImvItemNews;
    this.imvItemNews = imvItemNews;
    this.tvContentItemNews = tvContentItemNews;
    this.tvGotoDetailNewsItemNews = tvGotoDetailNewsItemNews;
    this.webviewNews = webviewNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    // The two news images are optional and may be absent from the layout.
    int id;
    missingId: {
      // These lookups leave id unset because a null result does not exit the block; both results
      // are stored exactly as returned.
      ImageView ImvItemNews = ViewBindings.findChildViewById(rootView, R.id.ImvItemNews);

      ImageView imvItemNews = ViewBindings.findChildViewById(rootView, R.id.imvItemNews);

      // The required checks start here. If tvContentItemNews and webviewNews are both absent, the
      // error names tvContentItemNews because it is checked first.
      id = R.id.tvContentItemNews;
      TextView tvContentItemNews = ViewBindings.findChildViewById(rootView, id);
      if (tvContentItemNews == null) {
        break missingId;
      }

      id = R.id.tvGotoDetailNewsItemNews;
      TextView tvGotoDetailNewsItemNews = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoDetailNewsItemNews == null) {
        break missingId;
      }

      id = R.id.webviewNews;
      WebView webviewNews = ViewBindings.findChildViewById(rootView, id);
      if (webviewNews == null) {
        break missingId;
      }

      // Both images reach the constructor as found, whether null or not. The root cast requires a
      // LinearLayout.
      return new NewsItemBinding((LinearLayout) rootView, ImvItemNews, imvItemNews,
          tvContentItemNews, tvGotoDetailNewsItemNews, webviewNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
