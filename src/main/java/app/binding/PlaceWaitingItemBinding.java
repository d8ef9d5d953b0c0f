/*
 * Binds the item_place_frg_electronic_contract layout to an icon view, two line views and a text
 * view, plus its RelativeLayout root. The inflate overloads inflate the layout and pass the root
 * to bind, and bind also accepts a view inflated elsewhere. bind searches each child by an id
 * ending in PlaceWaitingBooking. It throws on the first one absent, and builds the binding only
 * when all four are found.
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

public final class PlaceWaitingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View imvIconPlaceItem;

  @NonNull
  public final View lineBottomItem;

  @NonNull
  public final View lineTopItem;

  @NonNull
  public final TextView tvPlaceItem;

  /**
   * Private, so every instance comes from bind with all four children checked non-null.
   */
  private PlaceWaitingItemBinding(@NonNull RelativeLayout rootView, @NonNull View imvIconPlaceItem,
      @NonNull View lineBottomItem, @NonNull View lineTopItem, @NonNull TextView tvPlaceItem) {
    this.root = rootView;
    this.imvIconPlaceItem = imvIconPlaceItem;
    this.lineBottomItem = lineBottomItem;
    this.lineTopItem = lineTopItem;
    this.tvPlaceItem = tvPlaceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlaceWaitingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceWaitingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root; passing attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_place_frg_electronic_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceWaitingItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // Field names drop the PlaceWaitingBooking suffix of their ids, so an error message shows the
    // suffixed name, not the field name.
    missingId: {
      id = ResourceIds.ViewIds.imvIconPlaceItemPlaceWaitingBooking;
      View imvIconPlaceItem = ViewBindings.findChildViewById(rootView, id);
      if (imvIconPlaceItem == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lineBottomItemPlaceWaitingBooking;
      View lineBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (lineBottomItem == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lineTopItemPlaceWaitingBooking;
      View lineTopItem = ViewBindings.findChildViewById(rootView, id);
      if (lineTopItem == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlaceItemPlaceWaitingBooking;
      TextView tvPlaceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, even though every child was
      // found.
      return new PlaceWaitingItemBinding((RelativeLayout) rootView, imvIconPlaceItem,
          lineBottomItem, lineTopItem, tvPlaceItem);
    }
    // id still holds the failed lookup; if lineTopItem's id is absent, the message names
    // lineTopItemPlaceWaitingBooking and tvPlaceItem is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
