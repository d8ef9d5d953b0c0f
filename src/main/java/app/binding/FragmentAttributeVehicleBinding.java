/*
 * Gives typed access to the five child views of the vehicle-attribute fragment layout: a back
 * image, a waiting overlay, a RecyclerView, an empty-list label and a title. inflate inflates the
 * layout and hands the root to bind. bind finds each child by ID under the root and throws
 * NullPointerException naming the first ID it cannot find; otherwise it builds the binding through
 * the private constructor. Every field is final and set once, so a binding refers to one view tree
 * for its whole lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the {@code fragment_attribute_vehicle} layout.
 */
public final class FragmentAttributeVehicleBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final ImageView btnBack;
    @NonNull public final RelativeLayout layoutWaiting;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView tvNoList;
    @NonNull public final TextView tvTitle;

    /**
     * Parameter names follow the layout IDs while the public fields use shorter names; the
     * assignments below carry each ID's view into its field, for example recylAttributeVehicle
     * into recyclerView.
     */
    private FragmentAttributeVehicleBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView btnBackFrgAttributeVehicle,
            @NonNull RelativeLayout layoutWaitingFrgAttribute,
            @NonNull RecyclerView recylAttributeVehicle,
            @NonNull TextView tvNoList,
            @NonNull TextView tvTitleFrgAttributeVehicle) {
        this.rootView = rootView;
        this.btnBack = btnBackFrgAttributeVehicle;
        this.layoutWaiting = layoutWaitingFrgAttribute;
        this.recyclerView = recylAttributeVehicle;
        this.tvNoList = tvNoList;
        this.tvTitle = tvTitleFrgAttributeVehicle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    /**
     * findChildViewById returns null when no view under rootView carries the ID, and each null
     * leads straight to a NullPointerException, so a returned binding never holds a null field.
     */
    @NonNull
    public static FragmentAttributeVehicleBinding bind(@NonNull View rootView) {
        int btnBackId = ResourceIds.ViewIds.btnBackFrgAttributeVehicle;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, btnBackId);
        if (btnBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(btnBackId));

        int layoutWaitingId = ResourceIds.ViewIds.layoutWaitingFrgAttribute;
        RelativeLayout layoutWaiting = (RelativeLayout) ViewBindings.findChildViewById(rootView, layoutWaitingId);
        if (layoutWaiting == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(layoutWaitingId));

        int recyclerId = ResourceIds.ViewIds.recylAttributeVehicle;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, recyclerId);
        if (recyclerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(recyclerId));

        int tvNoListId = ResourceIds.ViewIds.tvNoList;
        TextView tvNoList = (TextView) ViewBindings.findChildViewById(rootView, tvNoListId);
        if (tvNoList == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvNoListId));

        int tvTitleId = ResourceIds.ViewIds.tvTitleFrgAttributeVehicle;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, tvTitleId);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvTitleId));

        // Reached only after all five lookups succeed; the cast requires the layout's top view to
        // be a RelativeLayout.
        return new FragmentAttributeVehicleBinding((RelativeLayout) rootView, btnBack, layoutWaiting, recyclerView, tvNoList, tvTitle);
    }

    @NonNull
    public static FragmentAttributeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root gets no
        // parent-generated LayoutParams and stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it; with
     * false the root is returned detached and the caller decides where it goes.
     */
    @NonNull
    public static FragmentAttributeVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.LayoutIds.fragment_attribute_vehicle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
