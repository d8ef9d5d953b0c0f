/*
 * Holds typed references to the two text views of a customer chat item layout, found under its
 * RelativeLayout root. inflate builds the view and passes it to bind, which requires both views,
 * checks them in order, and throws a NullPointerException naming the first id it cannot find.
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

public final class ItemChatCustomerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContentTextChatCustomer;

  @NonNull
  public final TextView tvIndicateCustomerChat;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private ItemChatCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContentTextChatCustomer, @NonNull TextView tvIndicateCustomerChat) {
    this.rootView = rootView;
    this.tvContentTextChatCustomer = tvContentTextChatCustomer;
    this.tvIndicateCustomerChat = tvIndicateCustomerChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding to it is left to the check below, which needs
    // a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_chat_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // tvContentTextChatCustomer is checked first, so if both views are missing the error names
    // that one.
    missingId: {
      id = ResourceIds.ViewIds.tvContentTextChatCustomer;
      TextView tvContentTextChatCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTextChatCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvIndicateCustomerChat;
      TextView tvIndicateCustomerChat = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicateCustomerChat == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top element is not a RelativeLayout fails here with
      // ClassCastException.
      return new ItemChatCustomerBinding((RelativeLayout) rootView, tvContentTextChatCustomer,
          tvIndicateCustomerChat);
    }
    // id still holds the failed lookup; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
