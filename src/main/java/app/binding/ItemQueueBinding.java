/*
 * Binds the item_queue layout, whose LinearLayout root holds two Buttons and two TextViews. bind
 * resolves the four ids in order and throws at the first one that is absent. inflate wraps layout
 * inflation around bind, and the resulting binding is fixed once it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ItemQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJoinItemQueue;

  @NonNull
  public final Button btnNotJoinItemQueue;

  @NonNull
  public final TextView tvAddressQueue;

  @NonNull
  public final TextView tvNameQueue;

  private ItemQueueBinding(@NonNull LinearLayout rootView, @NonNull Button btnJoinItemQueue,
      @NonNull Button btnNotJoinItemQueue, @NonNull TextView tvAddressQueue,
      @NonNull TextView tvNameQueue) {
    this.rootView = rootView;
    this.btnJoinItemQueue = btnJoinItemQueue;
    this.btnNotJoinItemQueue = btnNotJoinItemQueue;
    this.tvAddressQueue = tvAddressQueue;
    this.tvNameQueue = tvNameQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item root and parent only
    // shapes its layout params. attachToParent adds the view afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQueueBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnJoinItemQueue;
      // findChildViewById is generic, so this assignment casts the result to Button. A wrongly
      // typed view with this id throws ClassCastException here.
      Button btnJoinItemQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinItemQueue == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnNotJoinItemQueue;
      Button btnNotJoinItemQueue = ViewBindings.findChildViewById(rootView, id);
      if (btnNotJoinItemQueue == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAddressQueue;
      TextView tvAddressQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressQueue == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameQueue;
      TextView tvNameQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameQueue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and this cast, run after the four lookups, is the only
      // check of that.
      return new ItemQueueBinding((LinearLayout) rootView, btnJoinItemQueue, btnNotJoinItemQueue,
          tvAddressQueue, tvNameQueue);
    }
    // For example, if btnNotJoinItemQueue is missing, id was last set to
    // ViewIds.btnNotJoinItemQueue, so that name appears in the message and the two TextView ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
