/*
 * Binds a layout whose ConstraintLayout root holds an icChecked image and a tvReason text view,
 * giving callers both as typed final fields from one bind or inflate call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ItemFraudReasonBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;

    @NonNull public final android.widget.ImageView icChecked;
    @NonNull public final TextView tvReason;

    private ItemFraudReasonBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull android.widget.ImageView icChecked,
            @NonNull TextView tvReason) {
        this.rootView = rootView;
        this.icChecked = icChecked;
        this.tvReason = tvReason;
    }

    /**
     * Resolves icChecked, then tvReason, under the root, and throws NullPointerException naming
     * the first ID it cannot find. The root must be a ConstraintLayout, or the cast in the return
     * fails after both lookups succeed.
     */
    @NonNull
    public static ItemFraudReasonBinding bind(@NonNull View rootView) {
        int id;

        id = ResourceIds.ViewIds.icChecked;
        android.widget.ImageView icChecked = ViewBindings.findChildViewById(rootView, id);
        if (icChecked == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvReason;
        TextView tvReason = ViewBindings.findChildViewById(rootView, id);
        if (tvReason == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        return new ItemFraudReasonBinding((ConstraintLayout) rootView, icChecked, tvReason);
    }

    @NonNull
    public static ItemFraudReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFraudReasonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is passed only so the root gets LayoutParams sized for it. The false flag keeps
        // the returned view the layout root for bind. Attachment happens through addView when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_fraud_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
