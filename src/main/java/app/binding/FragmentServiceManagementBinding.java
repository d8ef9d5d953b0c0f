/*
 * Bundles seven child views of an inflated layout, plus its RelativeLayout root, into final public
 * fields. bind looks the children up one by one under the root and throws NullPointerException at
 * the first absent id. The inflate overloads create the view tree from the
 * fragment_service_management resource and pass it to bind. Because the constructor is private,
 * every binding has all eight references set and never reassigns them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the fragment_service_management layout.
 */
public final class FragmentServiceManagementBinding implements ViewBinding {
    /**
     * Returned by getRoot with the concrete RelativeLayout type; this is the view passed to bind,
     * not one looked up by id.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView imvBack;

    @NonNull
    public final RelativeLayout layoutActionBar;

    /**
     * The only LinearLayout in this binding. The view bind finds under layoutEmptyService must be
     * assignable to LinearLayout, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutEmptyService;

    @NonNull
    public final RecyclerView rcvListService;

    @NonNull
    public final TextView tvNoAvailableService;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitleFrgProfile;

    /**
     * Reachable only from bind, and only after every lookup has returned non-null.
     */
    private FragmentServiceManagementBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView imvBackParam,
                                              @NonNull RelativeLayout layoutActionBarParam,
                                              @NonNull LinearLayout layoutEmptyServiceParam,
                                              @NonNull RecyclerView rcvListServiceParam,
                                              @NonNull TextView tvNoAvailableServiceParam,
                                              @NonNull TextView tvStatusParam,
                                              @NonNull TextView tvTitleFrgProfileParam) {
        this.root = rootView;
        this.imvBack = imvBackParam;
        this.layoutActionBar = layoutActionBarParam;
        this.layoutEmptyService = layoutEmptyServiceParam;
        this.rcvListService = rcvListServiceParam;
        this.tvNoAvailableService = tvNoAvailableServiceParam;
        this.tvStatus = tvStatusParam;
        this.tvTitleFrgProfile = tvTitleFrgProfileParam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Checks ids in field order, from imvBack through tvTitleFrgProfile. If, say, both
     * rcvListService and tvStatus are absent, the exception names only rcvListService, since it is
     * checked first.
     */
    @NonNull
    public static FragmentServiceManagementBinding bind(@NonNull View rootView) {
        int imvBack = ResourceIds.ViewIds.imvBack;
        ImageView imvBack_view = ViewBindings.findChildViewById(rootView, imvBack);
        if (imvBack_view == null) {
            // The message carries the resource name resolved through rootView's resources rather
            // than the raw integer id.
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(imvBack));
        }

        int layoutActionBar = ResourceIds.ViewIds.layoutActionBar;
        RelativeLayout layoutActionBar_view = ViewBindings.findChildViewById(rootView, layoutActionBar);
        if (layoutActionBar_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(layoutActionBar));
        }

        int layoutEmptyService = ResourceIds.ViewIds.layoutEmptyService;
        LinearLayout layoutEmptyService_view = ViewBindings.findChildViewById(rootView, layoutEmptyService);
        if (layoutEmptyService_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(layoutEmptyService));
        }

        int rcvListService = ResourceIds.ViewIds.rcvListService;
        RecyclerView rcvListService_view = ViewBindings.findChildViewById(rootView, rcvListService);
        if (rcvListService_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(rcvListService));
        }

        int tvNoAvailableService = ResourceIds.ViewIds.tvNoAvailableService;
        TextView tvNoAvailableService_view = ViewBindings.findChildViewById(rootView, tvNoAvailableService);
        if (tvNoAvailableService_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(tvNoAvailableService));
        }

        int tvStatus = ResourceIds.ViewIds.tvStatus;
        TextView tvStatus_view = ViewBindings.findChildViewById(rootView, tvStatus);
        if (tvStatus_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(tvStatus));
        }

        int tvTitleFrgProfile = ResourceIds.ViewIds.tvTitleFrgProfile;
        TextView tvTitleFrgProfile_view = ViewBindings.findChildViewById(rootView, tvTitleFrgProfile);
        if (tvTitleFrgProfile_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(tvTitleFrgProfile));
        }

        // The cast comes last, so a root that is not a RelativeLayout surfaces as
        // ClassCastException only when all seven child views exist.
        return new FragmentServiceManagementBinding((RelativeLayout) rootView, imvBack_view,
            layoutActionBar_view, layoutEmptyService_view, rcvListService_view,
            tvNoAvailableService_view, tvStatus_view, tvTitleFrgProfile_view);
    }

    /**
     * Delegates with a null parent and no attachment, so the returned root has no parent and the
     * layout params declared on its XML root are not applied.
     */
    @NonNull
    public static FragmentServiceManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceManagementBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        int layoutId = ResourceIds.LayoutIds.fragment_service_management;
        // Inflating with attachToRoot false makes inflate return the layout root itself, which is
        // what bind expects.
        View view = inflater.inflate(layoutId, parent, false);
        // Requires a non-null parent when true. addView runs before bind, so if bind throws, the
        // view stays inside parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
