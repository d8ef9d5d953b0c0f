/*
 * Wraps a layout whose root LinearLayout is also exposed as the field
 * layoutWaittingCircleProgressBar, beside one required TextView child. Both inflate overloads pass
 * the created root to bind. bind looks up only the TextView by id and reuses the root for the
 * layout field, so the text view is the only child that can be reported missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WaitingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so this field and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layoutWaittingCircleProgressBar;

  @NonNull
  public final TextView tvContentLayoutWaitting;

  private WaitingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutWaittingCircleProgressBar,
      @NonNull TextView tvContentLayoutWaitting) {
    this.rootView = rootView;
    this.layoutWaittingCircleProgressBar = layoutWaittingCircleProgressBar;
    this.tvContentLayoutWaitting = tvContentLayoutWaitting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; when attachToParent
    // is true, the add to the parent is done below.
    View root = inflater.inflate(com.midero.driver.ResourceIds.LayoutIds.layout_waitting_circle_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingLayoutBinding bind(@NonNull View rootView) {
    // The root itself is the progress layout; the text child is required.
    int id;
    missingId: {
      // The root is taken as is, with no lookup, so this step cannot reach the missing-id path; a
      // root that is not a LinearLayout throws a ClassCastException here.
      LinearLayout layoutWaittingCircleProgressBar = (LinearLayout) rootView;

      // The only id that can reach the exception message in this binding.
      id = com.midero.driver.ResourceIds.ViewIds.tvContentLayoutWaitting;
      TextView tvContentLayoutWaitting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayoutWaitting == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the progress layout field, so both
      // fields refer to one view.
      return new WaitingLayoutBinding((LinearLayout) rootView, layoutWaittingCircleProgressBar,
          tvContentLayoutWaitting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
