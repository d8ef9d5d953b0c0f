/*
 * Gives typed access to the views of the item_chat_driver layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind looks up both required TextViews and wraps them
 * with the RelativeLayout root, or throws a NullPointerException naming the first view it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ChatDriverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentTextChatDriver;

  @NonNull
  public final TextView tvIndicateDriverChat;

  /**
   * Private, so bind is the only way to build one; every field therefore holds a view that was
   * actually found.
   */
  private ChatDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentTextChatDriver, @NonNull TextView tvIndicateDriverChat) {
    this.rootView = rootView;
    this.tvContentTextChatDriver = tvContentTextChatDriver;
    this.tvIndicateDriverChat = tvIndicateDriverChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout params taken from parent; the
    // attach, if asked for, is done by hand just below, and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_chat_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDriverBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first missing one.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.tvContentTextChatDriver;
      TextView tvContentTextChatDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextChatDriver == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvIndicateDriverChat;
      TextView tvIndicateDriverChat = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicateDriverChat == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChatDriverBinding((RelativeLayout) rootView, tvContentTextChatDriver,
          tvIndicateDriverChat);
    }
    // id still holds the lookup that failed; getResourceName turns it into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
