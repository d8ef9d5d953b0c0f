/*
 * Binds the member-card PIN-code layout and exposes eleven child views as final fields: a floating
 * done button, a back image, a PIN entry view, a RecyclerView, a nested scroll container, two text
 * views, and four views found under the IDs v1 to v4. bind searches the root for each ID in field
 * order and throws a NullPointerException naming the first missing ID. Otherwise it passes all
 * eleven views, plus the root cast to RelativeLayout, to the private constructor. inflate inflates
 * the layout detached, adds it to the parent when asked, and then calls bind.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.midero.driver.ResourceIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View binding for the {@code layout_member_card_pin_code} layout.
 */
public final class MemberCardPinCodeBinding implements ViewBinding {
    @NonNull private final RelativeLayout rootView;

    @NonNull public final FloatingActionButton btnDone;
    @NonNull public final ImageView imvBack;
    @NonNull public final PinView pinCodeView;
    @NonNull public final RecyclerView rcvMonneyMode;
    @NonNull public final NestedScrollView scrollCard;
    @NonNull public final TextView tvNameCard;
    @NonNull public final TextView tvNumberCard;
    /**
     * Declared as plain View because its lookup does no cast, so whatever view type carries that
     * ID passes bind.
     */
    @NonNull public final View separator; // v1
    @NonNull public final RelativeLayout layoutCard; // v2
    @NonNull public final TextView tvExpiry; // v3
    @NonNull public final TextView tvCvv; // v4

    /**
     * Argument order must match the call at the end of bind, because the last four parameters are
     * matched by position rather than by name.
     */
    private MemberCardPinCodeBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnDone,
            @NonNull ImageView imvBack,
            @NonNull PinView pinCodeView,
            @NonNull RecyclerView rcvMonneyMode,
            @NonNull NestedScrollView scrollCrad,
            @NonNull TextView tvNameCard,
            @NonNull TextView tvNumberCard,
            @NonNull View v1,
            @NonNull RelativeLayout v2,
            @NonNull TextView v3,
            @NonNull TextView v4) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.imvBack = imvBack;
        this.pinCodeView = pinCodeView;
        this.rcvMonneyMode = rcvMonneyMode;
        this.scrollCard = scrollCrad;
        this.tvNameCard = tvNameCard;
        this.tvNumberCard = tvNumberCard;
        // v3 and v4 are both TextView, so swapping them here or in the call from bind would still
        // compile and silently cross tvExpiry and tvCvv.
        this.separator = v1;
        this.layoutCard = v2;
        this.tvExpiry = v3;
        this.tvCvv = v4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    @NonNull
    public static MemberCardPinCodeBinding bind(@NonNull View rootView) {
        int btnDoneId = ResourceIds.ViewIds.btnDone;
        // FloatingActionButton comes from the Material Components library; a view of an unrelated
        // class under this ID throws ClassCastException rather than the NullPointerException
        // below.
        FloatingActionButton btnDone = (FloatingActionButton) ViewBindings.findChildViewById(rootView, btnDoneId);
        if (btnDone == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(btnDoneId));

        int imvBackId = ResourceIds.ViewIds.imvBack;
        ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, imvBackId);
        if (imvBack == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(imvBackId));

        int pinCodeId = ResourceIds.ViewIds.pinCodeView;
        // The same rule applies to the library PinView: a mismatched class fails at the cast,
        // while a missing view fails at the null check.
        PinView pinCodeView = (PinView) ViewBindings.findChildViewById(rootView, pinCodeId);
        if (pinCodeView == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(pinCodeId));

        int rcvId = ResourceIds.ViewIds.rcvMonneyMode;
        RecyclerView rcvMonneyMode = (RecyclerView) ViewBindings.findChildViewById(rootView, rcvId);
        if (rcvMonneyMode == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(rcvId));

        int scrollId = ResourceIds.ViewIds.scrollCrad; // note: value name in ids is scrollCrad
        NestedScrollView scrollCard = (NestedScrollView) ViewBindings.findChildViewById(rootView, scrollId);
        if (scrollCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(scrollId));

        int tvNameId = ResourceIds.ViewIds.tvNameCard;
        TextView tvNameCard = (TextView) ViewBindings.findChildViewById(rootView, tvNameId);
        if (tvNameCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvNameId));

        int tvNumberId = ResourceIds.ViewIds.tvNumberCard;
        TextView tvNumberCard = (TextView) ViewBindings.findChildViewById(rootView, tvNumberId);
        if (tvNumberCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvNumberId));

        int v1Id = ResourceIds.ViewIds.v1;
        View separator = ViewBindings.findChildViewById(rootView, v1Id);
        if (separator == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(v1Id));

        int v2Id = ResourceIds.ViewIds.v2;
        // This cast ties the v2 ID to a RelativeLayout in the layout file; changing that view's
        // type there requires changing the field type here.
        RelativeLayout layoutCard = (RelativeLayout) ViewBindings.findChildViewById(rootView, v2Id);
        if (layoutCard == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(v2Id));

        int v3Id = ResourceIds.ViewIds.v3;
        TextView tvExpiry = (TextView) ViewBindings.findChildViewById(rootView, v3Id);
        if (tvExpiry == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(v3Id));

        int v4Id = ResourceIds.ViewIds.v4;
        TextView tvCvv = (TextView) ViewBindings.findChildViewById(rootView, v4Id);
        if (tvCvv == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(v4Id));

        // Reached only when all eleven lookups return views; the arguments follow the
        // constructor's parameter order exactly.
        return new MemberCardPinCodeBinding((RelativeLayout) rootView, btnDone, imvBack, pinCodeView, rcvMonneyMode, scrollCard, tvNameCard, tvNumberCard, separator, layoutCard, tvExpiry, tvCvv);
    }

    @NonNull
    public static MemberCardPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root gets no parent LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MemberCardPinCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams during inflation; attaching is done by the explicit
        // addView, so bind runs on the same detached-or-added root in both cases.
        View root = inflater.inflate(ResourceIds.LayoutIds.layout_member_card_pin_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
