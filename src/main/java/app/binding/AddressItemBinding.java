/*
 * Binds the address item layout to typed references for its image and its name text. Both inflate
 * overloads inflate the layout and then pass the result to bind, which finds each child by id and
 * returns a binding holding both views. If a child is missing, bind throws instead. The
 * LinearLayout root is kept privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvAddressItem;

  @NonNull
  public final TextView tvNameAddressItem;

  private AddressItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvAddressItem,
      @NonNull TextView tvNameAddressItem) {
    this.rootView = rootView;
    this.imvAddressItem = imvAddressItem;
    this.tvNameAddressItem = tvNameAddressItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters, and inflation never
    // attaches. Attaching is done separately below, so the returned binding always wraps the
    // inflated layout rather than the parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_address_name, parent, false);
    // A true attachToParent needs a non-null parent, because with a null parent addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvAddressItem;
      ImageView imvAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (imvAddressItem == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameAddressItem;
      TextView tvNameAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAddressItem == null) {
        break missingId;
      }

      // The cast requires the given view itself to be a LinearLayout. Any other root throws
      // ClassCastException here, even when both children were found.
      return new AddressItemBinding((LinearLayout) rootView, imvAddressItem, tvNameAddressItem);
    }
    // Here id holds the last id tried. For example, if the image is found but the name text is
    // not, id is the name text's id, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
