package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

/**
 * Binds R.layout.fragment_active_driver. The action bar part is exposed as its own nested binding,
 * not as a view.
 */
public final class FragmentActiveDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarBaseBinding layoutActionBar;

  @NonNull
  public final ProgressBar prgWaitFrgActive;

  @NonNull
  public final WebView webViewActive;

  private FragmentActiveDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarBaseBinding layoutActionBar, @NonNull ProgressBar prgWaitFrgActive,
      @NonNull WebView webViewActive) {
    this.rootView = rootView;
    this.layoutActionBar = layoutActionBar;
    this.prgWaitFrgActive = prgWaitFrgActive;
    this.webViewActive = webViewActive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.fragment_active_driver, parent, false);
    // Attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveDriverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.layoutActionBar;
      // Fetched as a plain View because ActionBarBaseBinding checks its own children.
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // Runs before the progress bar and web view are looked up. A failure inside the action bar
      // is thrown from ActionBarBaseBinding.bind, so any missing id below it is never reported.
      ActionBarBaseBinding binding_layoutActionBar = ActionBarBaseBinding.bind(layoutActionBar);

      id = R.id.prgWaitFrgActive;
      ProgressBar prgWaitFrgActive = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prgWaitFrgActive == null) {
        break missingId;
      }

      id = R.id.webViewActive;
      WebView webViewActive = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewActive == null) {
        break missingId;
      }

      return new FragmentActiveDriverBinding((RelativeLayout) rootView, binding_layoutActionBar,
          prgWaitFrgActive, webViewActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
