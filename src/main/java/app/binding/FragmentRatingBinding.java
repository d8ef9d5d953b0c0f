/*
 * Binds the rating fragment layout, exposing its submit button, comment field, circular avatar,
 * back image, rating bar, customer-name label and a plain View looked up under vCenterVertical.
 * bind resolves the seven children in order under the root view and stops with a
 * NullPointerException at the first missing one. When all are present, it passes them to the
 * private constructor together with the root cast to RelativeLayout. Both inflate overloads end in
 * bind, so the same checks cover freshly inflated trees and existing ones.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for the {@code fragment_rating} layout.
 */
public final class FragmentRatingBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button btnRating;
    @NonNull public final EditText edtComment;
    @NonNull public final CircleImageView imgAvatar;
    @NonNull public final ImageView imvBack;
    @NonNull public final RatingBar ratingBar;
    @NonNull public final TextView tvNameCustomer;
    /**
     * Typed only as View because its lookup does no cast, so a view of any class carrying that ID
     * satisfies bind.
     */
    @NonNull public final View centerView;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null.
     */
    private FragmentRatingBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnRatingFrgRating,
            @NonNull EditText edtCmtRating,
            @NonNull CircleImageView imgAvatarCustomerFrgRating,
            @NonNull ImageView imvBackFrgRating,
            @NonNull RatingBar ratingBarFrgRating,
            @NonNull TextView tvNameCustomerRating,
            @NonNull View vCenterVertical) {
        this.rootView = rootView;
        this.btnRating = btnRatingFrgRating;
        this.edtComment = edtCmtRating;
        this.imgAvatar = imgAvatarCustomerFrgRating;
        this.imvBack = imvBackFrgRating;
        this.ratingBar = ratingBarFrgRating;
        this.tvNameCustomer = tvNameCustomerRating;
        this.centerView = vCenterVertical;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public static FragmentRatingBinding bind(@NonNull View rootView) {
        int btnRatingId = ResourceIds.ViewIds.btnRatingFrgRating;
        Button btnRating = (Button) ViewBindings.findChildViewById(rootView, btnRatingId);
        if (btnRating == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(btnRatingId));

        int edtCmtId = ResourceIds.ViewIds.edtCmtRating;
        EditText edtComment = (EditText) ViewBindings.findChildViewById(rootView, edtCmtId);
        if (edtComment == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(edtCmtId));

        int imgAvatarId = ResourceIds.ViewIds.imgAvatarCustomerFrgRating;
        // The cast to the library's CircleImageView throws ClassCastException if the view under
        // this ID is of an unrelated class; that happens before the null check can run.
        CircleImageView imgAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, imgAvatarId);
        if (imgAvatar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(imgAvatarId));

        int imvBackId = ResourceIds.ViewIds.imvBackFrgRating;
        ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, imvBackId);
        if (imvBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(imvBackId));

        int ratingId = ResourceIds.ViewIds.ratingBarFrgRating;
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(rootView, ratingId);
        if (ratingBar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ratingId));

        int tvNameId = ResourceIds.ViewIds.tvNameCustomerRating;
        TextView tvNameCustomer = (TextView) ViewBindings.findChildViewById(rootView, tvNameId);
        if (tvNameCustomer == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvNameId));

        int v1Id = ResourceIds.ViewIds.vCenterVertical;
        // Unlike the other lookups there is no cast here, so this step can fail only through the
        // null check.
        View centerView = ViewBindings.findChildViewById(rootView, v1Id);
        if (centerView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(v1Id));

        return new FragmentRatingBinding((RelativeLayout) rootView, btnRating, edtComment, imgAvatar, imvBack, ratingBar, tvNameCustomer, centerView);
    }

    /**
     * Delegates with a null parent and attachToParent false, so the root gets no parent-generated
     * LayoutParams and stays detached.
     */
    @NonNull
    public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }

    @NonNull
    public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached in every case, and parent only supplies LayoutParams;
        // attaching is done by the explicit addView, so bind receives the same root either way.
        View root = inflater.inflate(ResourceIds.LayoutIds.fragment_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
