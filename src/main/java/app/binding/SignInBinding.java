/*
 * Binds the fragment_signin layout, collecting three sign-in buttons, three images and two text
 * views under a RelativeLayout root. inflate creates the tree and delegates to bind, which
 * performs eight lookups in the order the constructor takes its arguments. The first lookup that
 * returns null ends the search and raises NullPointerException carrying that view's resource name.
 * If every view is found, the root is cast and all eight are stored in public final fields for
 * callers to use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
public final class SignInBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button signInFacebookButton;

    @NonNull
    public final Button signInGoogleButton;

    @NonNull
    public final Button signInPhoneButton;

    /**
     * Bound from the icDevMode ID; like the other fields, it is non-null once construction
     * succeeds.
     */
    @NonNull
    public final ImageView devModeIcon;

    @NonNull
    public final ImageView cityBuildingImage;

    @NonNull
    public final ImageView appLogo;

    /**
     * Bound from the tvMideroMode ID.
     */
    @NonNull
    public final TextView modeText;

    @NonNull
    public final TextView notiText;

    /**
     * Receives views in the same order bind finds them: the three buttons, then the three images,
     * then the two text views.
     */
    private SignInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSigninByFacebookFrgSignin, @NonNull Button btnSigninByGoogleFrgSignin, @NonNull Button btnSigninByPhoneNbFrgSignin, @NonNull ImageView icDevMode, @NonNull ImageView imvCityBuilding, @NonNull ImageView logoApp, @NonNull TextView tvMideroMode, @NonNull TextView tvNotiFrgSignin) {
        this.rootView = rootView;
        this.signInFacebookButton = btnSigninByFacebookFrgSignin;
        this.signInGoogleButton = btnSigninByGoogleFrgSignin;
        this.signInPhoneButton = btnSigninByPhoneNbFrgSignin;
        this.devModeIcon = icDevMode;
        this.cityBuildingImage = imvCityBuilding;
        this.appLogo = logoApp;
        this.modeText = tvMideroMode;
        this.notiText = tvNotiFrgSignin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, so the root has no container layout params until it is added
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets it provide layout params without adding the view;
        // attachToParent true adds it below and needs a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.fragment_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInBinding bind(@NonNull View rootView) {
        // Written before every lookup so that, on a break, it holds the ID of the missing view.
        int id;
        // A break from this labeled block skips the return and falls through to the error path
        // after it.
        missingId: {
            id = ResourceIds.ViewIds.btnSigninByFacebookFrgSignin;
            Button btnSigninByFacebookFrgSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSigninByFacebookFrgSignin == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.btnSigninByGoogleFrgSignin;
            Button btnSigninByGoogleFrgSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSigninByGoogleFrgSignin == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.btnSigninByPhoneNbFrgSignin;
            Button btnSigninByPhoneNbFrgSignin = ViewBindings.findChildViewById(rootView, id);
            if (btnSigninByPhoneNbFrgSignin == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.icDevMode;
            ImageView icDevMode = ViewBindings.findChildViewById(rootView, id);
            if (icDevMode == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.imvCityBuilding;
            ImageView imvCityBuilding = ViewBindings.findChildViewById(rootView, id);
            if (imvCityBuilding == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.logoApp;
            ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
            if (logoApp == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvMideroMode;
            TextView tvMideroMode = ViewBindings.findChildViewById(rootView, id);
            if (tvMideroMode == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvNotiFrgSignin;
            TextView tvNotiFrgSignin = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiFrgSignin == null) {
                break missingId;
            }

            // Reached only if all eight lookups succeeded; a root that is not a RelativeLayout
            // fails here with ClassCastException.
            return new SignInBinding((RelativeLayout) rootView, btnSigninByFacebookFrgSignin, btnSigninByGoogleFrgSignin, btnSigninByPhoneNbFrgSignin, icDevMode, imvCityBuilding, logoApp, tvMideroMode, tvNotiFrgSignin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if both social buttons exist but the phone button does not, id holds
        // btnSigninByPhoneNbFrgSignin's ID and the message ends with its resource name;
        // getResourceName throws NotFoundException for an ID the resources do not know.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
