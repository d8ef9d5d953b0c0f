/*
 * Binds the item_btn_confirm_update_profile layout, a LinearLayout root with a single confirm
 * button. inflate creates the view and passes its root to bind, which looks the button up once and
 * either throws with its resource name or returns the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds binding behavior for UI operations.
 */
public final class UpdateProfileButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmUpdateButton;

    private UpdateProfileButtonBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirmUpdateProfile) {
        this.rootView = rootView;
        this.confirmUpdateButton = btnConfirmUpdateProfile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateProfileButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params only; when attachToParent is true the view is added
        // below, which requires a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_btn_confirm_update_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateProfileButtonBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block; the lookup and its failure path
        // sit inline.
        int id = ResourceIds.ViewIds.btnConfirmUpdateProfile;
        Button btnConfirmUpdateProfile = ViewBindings.findChildViewById(rootView, id);
        if (btnConfirmUpdateProfile == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout happens only after the button is found, so a root of another
        // type throws ClassCastException here.
        return new UpdateProfileButtonBinding((LinearLayout) rootView, btnConfirmUpdateProfile);
    }
}
