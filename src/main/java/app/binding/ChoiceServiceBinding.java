/*
 * Binds the fragment_choice_service layout: inflate creates the views and bind collects a start
 * button, a RecyclerView, a text view and a ViewPager from under the root. Lookups run in a fixed
 * order and stop at the first one that returns null, throwing with that view's resource name, so a
 * built instance always holds four non-null views. The root is cast to RelativeLayout only after
 * all four are found, so a root of another type then fails with ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds binding behavior for UI operations.
 */
public final class ChoiceServiceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final RecyclerView circularIndicator;

    @NonNull
    public final TextView noVehicleText;

    @NonNull
    public final ViewPager choiceServicePager;

    private ChoiceServiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartFrgChoiceService, @NonNull RecyclerView recyclerCircularIndicator, @NonNull TextView tvNoVehicleFrgChoiceService, @NonNull ViewPager viewPgFrgChoiceService) {
        this.rootView = rootView;
        this.startButton = btnStartFrgChoiceService;
        this.circularIndicator = recyclerCircularIndicator;
        this.noVehicleText = tvNoVehicleFrgChoiceService;
        this.choiceServicePager = viewPgFrgChoiceService;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChoiceServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChoiceServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout params here because attach is false; the
        // view is added to it by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.fragment_choice_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChoiceServiceBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it still holds the ID of the view that was
        // not found.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.btnStartFrgChoiceService;
            Button btnStartFrgChoiceService = ViewBindings.findChildViewById(rootView, id);
            if (btnStartFrgChoiceService == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.recyclerCircularIndicator;
            RecyclerView recyclerCircularIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCircularIndicator == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvNoVehicleFrgChoiceService;
            TextView tvNoVehicleFrgChoiceService = ViewBindings.findChildViewById(rootView, id);
            if (tvNoVehicleFrgChoiceService == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.viewPgFrgChoiceService;
            ViewPager viewPgFrgChoiceService = ViewBindings.findChildViewById(rootView, id);
            if (viewPgFrgChoiceService == null) {
                break missingId;
            }

            // Reached only if every lookup returned a view; the constructor arguments follow the
            // lookup order above.
            return new ChoiceServiceBinding((RelativeLayout) rootView, btnStartFrgChoiceService, recyclerCircularIndicator, tvNoVehicleFrgChoiceService, viewPgFrgChoiceService);
        }
        // getResourceName turns the stored integer into a readable name, for example one ending in
        // viewPgFrgChoiceService when only the pager is absent; it throws
        // Resources.NotFoundException if the root's resources do not know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
