/*
 * Binds the views of the address waiting booking list item layout to typed fields, and fails at
 * once if a required view is absent. Either inflate overload builds the view tree and hands its
 * root to bind. bind can also wrap a tree that was inflated elsewhere: it looks up each child by
 * ID and builds a holder whose final references never change. getRoot returns that same root,
 * which is also stored as layoutMainItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressWaitingBookingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  /**
   * Same object as the root view, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout layoutMainItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AddressWaitingBookingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvIcon, @NonNull ConstraintLayout layoutMainItem,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.layoutMainItem = layoutMainItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressWaitingBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressWaitingBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, because attaching here would make
    // inflate return the parent rather than the layout root, and bind would then search the wrong
    // tree. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_waiting_booking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressWaitingBookingItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break jumps past the return to the throw below, so only the first missing view in this
    // order is reported. For example, with tvContent and tvTitle both absent, the message names
    // tvContent.
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      ConstraintLayout layoutMainItem = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AddressWaitingBookingItemBinding((ConstraintLayout) rootView, imvIcon,
          layoutMainItem, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
