/*
 * Binds an item layout whose FrameLayout root contains two included sub-layouts, each wrapped in
 * its own binding class. bind finds each included root by id and passes it to that class's bind,
 * so the two nested bindings are created before this one. getRoot returns the FrameLayout given to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotifyItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularNotifyItemBinding regularNotifyItem;

  @NonNull
  public final SwipeNotifyItemBinding swipeNotifyItem;

  private NotifyItemBinding(@NonNull FrameLayout rootView,
      @NonNull RegularNotifyItemBinding regularNotifyItem,
      @NonNull SwipeNotifyItemBinding swipeNotifyItem) {
    this.rootView = rootView;
    this.regularNotifyItem = regularNotifyItem;
    this.swipeNotifyItem = swipeNotifyItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.regular_notify_item;
      // Typed as plain View because it is only handed on to RegularNotifyItemBinding.bind.
      View regular_notify_item = ViewBindings.findChildViewById(rootView, id);
      if (regular_notify_item == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates before the swipe item is looked up.
      RegularNotifyItemBinding regularNotifyItem = RegularNotifyItemBinding.bind(regular_notify_item);

      id = ResourceIds.ViewIds.swipe_notify_item;
      View swipe_notify_item = ViewBindings.findChildViewById(rootView, id);
      if (swipe_notify_item == null) {
        break missingId;
      }
      SwipeNotifyItemBinding swipeNotifyItem = SwipeNotifyItemBinding.bind(swipe_notify_item);

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new NotifyItemBinding((FrameLayout) rootView, regularNotifyItem, swipeNotifyItem);
    }
    // id is regular_notify_item or swipe_notify_item, whichever container lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
