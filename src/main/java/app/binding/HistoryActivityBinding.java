/*
 * Binds a layout whose LinearLayout root holds one FrameLayout container. inflate defers to bind,
 * which fails if that container is absent and otherwise wraps root and container in an immutable
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentHistory;

  private HistoryActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentHistory) {
    this.rootView = rootView;
    this.contentHistory = contentHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true; parent only supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.content_history;
      FrameLayout contentHistory = ViewBindings.findChildViewById(rootView, id);
      if (contentHistory == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new HistoryActivityBinding((LinearLayout) rootView, contentHistory);
    }
    // With a single lookup, reaching here always means content_history was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
