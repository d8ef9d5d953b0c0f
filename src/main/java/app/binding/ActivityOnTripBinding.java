/*
 * Wraps the on-trip activity layout. inflate builds the view tree and hands its root to bind,
 * which looks up two required children and throws if either is missing. Otherwise bind returns an
 * instance whose public fields point at the found views. The root RelativeLayout also serves as
 * the activity content, so getRoot and activityContent return the same object.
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
public final class ActivityOnTripBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout activityContent;

    @NonNull
    public final RelativeLayout tripContent;

    @NonNull
    public final TextView connectionText;

    private ActivityOnTripBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentActivityOnTrip, @NonNull RelativeLayout contentOnTrip, @NonNull TextView tvConnectionOnTrip) {
        this.rootView = rootView;
        this.activityContent = contentActivityOnTrip;
        this.tripContent = contentOnTrip;
        this.connectionText = tvConnectionOnTrip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the parent supply layout params without
        // adding the view, which the next lines do by hand; attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.activity_on_trip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnTripBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so a break out of the block leaves it naming the
        // first view not found.
        int id;
        missingId: {
            // The root layout itself is the activity content view.
            RelativeLayout contentActivityOnTrip = (RelativeLayout) rootView;

            id = ResourceIds.ViewIds.content_on_trip;
            RelativeLayout contentOnTrip = ViewBindings.findChildViewById(rootView, id);
            if (contentOnTrip == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvConnectionOnTrip;
            TextView tvConnectionOnTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectionOnTrip == null) {
                break missingId;
            }

            // Reached only when both lookups succeed; the root is passed twice, as rootView and as
            // activityContent.
            return new ActivityOnTripBinding((RelativeLayout) rootView, contentActivityOnTrip, contentOnTrip, tvConnectionOnTrip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if content_on_trip is found but tvConnectionOnTrip is not, id still holds
        // the second ID and its full resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
