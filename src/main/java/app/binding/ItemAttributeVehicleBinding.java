/*
 * Binds a row layout that holds a single text view. bind finds one TextView under the root by id
 * and wraps it together with the RelativeLayout root. inflate builds the tree from the
 * item_attribute_vehicle resource before calling bind.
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

/**
 * View binding for the item_attribute_vehicle layout.
 */
public final class ItemAttributeVehicleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final TextView tvItemAttributeVehicle;

    /**
     * Only bind calls this, so both fields are non-null once an instance exists.
     */
    private ItemAttributeVehicleBinding(@NonNull RelativeLayout rootView,
                                         @NonNull TextView tvItemAttributeVehicleParam) {
        this.root = rootView;
        this.tvItemAttributeVehicle = tvItemAttributeVehicleParam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Throws NullPointerException naming tvItemAttributeVehicle when no such child exists. If the
     * child is found but the root is not a RelativeLayout, the cast afterwards throws
     * ClassCastException.
     */
    @NonNull
    public static ItemAttributeVehicleBinding bind(@NonNull View rootView) {
        int tvItemAttributeVehicle = ResourceIds.ViewIds.tvItemAttributeVehicle;
        TextView tvItemAttributeVehicle_view = ViewBindings.findChildViewById(rootView, tvItemAttributeVehicle);
        if (tvItemAttributeVehicle_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(tvItemAttributeVehicle));
        }

        return new ItemAttributeVehicleBinding((RelativeLayout) rootView, tvItemAttributeVehicle_view);
    }

    @NonNull
    public static ItemAttributeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttributeVehicleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        int layoutId = ResourceIds.LayoutIds.item_attribute_vehicle;
        // The false flag keeps inflate returning the row's root. With attachToParent true and a
        // null parent, the addView below throws NullPointerException.
        View view = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
