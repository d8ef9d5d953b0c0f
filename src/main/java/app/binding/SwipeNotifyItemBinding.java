/*
 * Binds a swipeable notification row. inflate builds a RelativeLayout from its resource and bind
 * wraps it, exposing the root both through getRoot and as swipeNotifyItem, along with the undo
 * label found beneath it. A missing-view error can therefore only name tvUndoSwipeNotifyItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeNotifyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout swipeNotifyItem;

  @NonNull
  public final TextView tvUndoSwipeNotifyItem;

  private SwipeNotifyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout swipeNotifyItem, @NonNull TextView tvUndoSwipeNotifyItem) {
    this.rootView = rootView;
    this.swipeNotifyItem = swipeNotifyItem;
    this.tvUndoSwipeNotifyItem = tvUndoSwipeNotifyItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned and bound; the parent only provides
    // layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.swipe_notify_item, parent, false);
    // When this is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeNotifyItemBinding bind(@NonNull View rootView) {
    // The root view itself is the swipe item; only the undo label is looked up.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout swipeNotifyItem = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.tvUndoSwipeNotifyItem;
      TextView tvUndoSwipeNotifyItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUndoSwipeNotifyItem == null) {
        break missingId;
      }

      return new SwipeNotifyItemBinding((RelativeLayout) rootView, swipeNotifyItem,
          tvUndoSwipeNotifyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
