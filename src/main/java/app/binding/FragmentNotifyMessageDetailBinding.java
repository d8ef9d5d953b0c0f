/*
 * Binds the message-detail screen layout: a back image, a progress bar, a toolbar, a title and a
 * WebView under a RelativeLayout root. inflate builds the tree from the layout resource and
 * delegates to bind. bind looks up all five children by id. It either returns them as final fields
 * or throws a NullPointerException naming the first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNotifyMessageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the root, this toolbar is a separate child view found by its own id.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  private FragmentNotifyMessageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBack, @NonNull ProgressBar prgWaitFrgNotifyMessageDetailWaiting,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle,
      @NonNull WebView webviewNotifyMessageDetail) {
    this.root = rootView;
    this.backImage = imvBack;
    this.progressBar = prgWaitFrgNotifyMessageDetailWaiting;
    this.toolbar = toolbar;
    this.titleText = tvTitle;
    this.webView = webviewNotifyMessageDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNotifyMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for layout parameters. Attaching is done on the
    // following lines, where attachToParent true with a null parent throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_notify_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifyMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which view the error names. If both the progress bar and the
    // WebView are absent, id is left at the progress bar's value and that name is reported.
    missingId: {
      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgWaitFrgNotifyMessageDetailWaiting;
      ProgressBar prgWaitFrgNotifyMessageDetailWaiting = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prgWaitFrgNotifyMessageDetailWaiting == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webviewNotifyMessageDetail;
      // The cast requires the view under this id to be a WebView. Any other type throws
      // ClassCastException instead of the missing-view exception.
      WebView webviewNotifyMessageDetail = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webviewNotifyMessageDetail == null) {
        break missingId;
      }

      return new FragmentNotifyMessageDetailBinding((RelativeLayout) rootView, imvBack,
          prgWaitFrgNotifyMessageDetailWaiting, toolbar, tvTitle, webviewNotifyMessageDetail);
    }
    // id is definitely assigned here because it is set before each break. getResourceName maps it
    // to the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
