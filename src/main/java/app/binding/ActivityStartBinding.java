/*
 * Inflates or binds the activity_start layout and exposes its LinearLayout root and the
 * FrameLayout under id content_start as typed fields. Both inflate overloads end in bind, which
 * looks up the child view and throws if it is absent, so every constructed instance holds non-null
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * Class này dùng để chứa các view được đề cập trong layout activity_start.
 */
public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentStart;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentStart) {
    this.rootView = rootView;
    this.contentStart = contentStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false, and the view is added by hand below when attachToParent is set.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.content_start;
      // findChildViewById searches the views beneath rootView, not rootView itself.
      FrameLayout contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityStartBinding((LinearLayout) rootView, contentStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
