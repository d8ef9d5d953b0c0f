/*
 * Wraps the inflated content_main layout so callers reach its views through typed fields. Both
 * inflate overloads end in bind, which looks up the children by id once. bind then either builds
 * the binding or throws a NullPointerException naming vRoadSplash when that view is absent. The
 * root itself serves as contentMain, and the progress bar may be missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMain;

  /**
   * Null when the layout has no prgBarWait view; bind accepts that case, so callers must check
   * before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final View roadSplash;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentMain,
      @Nullable ProgressBar prgBarWait, @NonNull View vRoadSplash) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.progressBar = prgBarWait;
    this.roadSplash = vRoadSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only borrows parent's layout params; the attach
    // is done by hand below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout contentMain = (RelativeLayout) rootView;

      // prgBarWait is optional and may be null
      id = ResourceIds.ViewIds.prgBarWait;
      ProgressBar prgBarWait = ViewBindings.findChildViewById(rootView, id);

      id = ResourceIds.ViewIds.vRoadSplash;
      View vRoadSplash = ViewBindings.findChildViewById(rootView, id);
      if (vRoadSplash == null) {
        break missingId;
      }

      return new ContentMainBinding((RelativeLayout) rootView, contentMain, prgBarWait,
          vRoadSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
