/*
 * Binds one row of the waiting-booking place list, a RelativeLayout holding an icon, top and
 * bottom line views and the place text. inflate loads the item_place_frg_wating_booking layout and
 * passes the root to bind. bind resolves the four views in order, throws NullPointerException with
 * the resource name of the first missing one, and otherwise builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds binding behavior for UI operations.
 */
public final class PlaceWaitingBookingItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as plain View, like lineBottom and lineTop, so callers must cast to reach any subtype
     * methods.
     */
    @NonNull
    public final View imvIcon;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView placeText;

    /**
     * Stores the root and the four views bind found; the argument order matches the lookup order
     * in bind.
     */
    private PlaceWaitingBookingItemBinding(@NonNull RelativeLayout rootView, @NonNull View imvIconPlaceItemPlaceWaitingBooking, @NonNull View lineBottomItemPlaceWaitingBooking, @NonNull View lineTopItemPlaceWaitingBooking, @NonNull TextView tvPlaceItemPlaceWaitingBooking) {
        this.rootView = rootView;
        this.imvIcon = imvIconPlaceItemPlaceWaitingBooking;
        this.lineBottom = lineBottomItemPlaceWaitingBooking;
        this.lineTop = lineTopItemPlaceWaitingBooking;
        this.placeText = tvPlaceItemPlaceWaitingBooking;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlaceWaitingBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the inflated row has no layout params from a container until one is
        // added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlaceWaitingBookingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // For list rows, passing the parent with attach false gives the row the parent's layout
        // params while leaving adding to the caller or the lines below.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_place_frg_wating_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlaceWaitingBookingItemBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so a failed check leaves the offending ID here for the
        // error message.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.imvIconPlaceItemPlaceWaitingBooking;
            View imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.lineBottomItemPlaceWaitingBooking;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.lineTopItemPlaceWaitingBooking;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvPlaceItemPlaceWaitingBooking;
            TextView placeText = ViewBindings.findChildViewById(rootView, id);
            if (placeText == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only after all four lookups succeed.
            return new PlaceWaitingBookingItemBinding((RelativeLayout) rootView, imvIcon, lineBottom, lineTop, placeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if only lineTop is missing, id holds lineTopItemPlaceWaitingBooking's ID
        // and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
