/*
 * Binds the fragment_wait_booking layout to 27 typed child views plus its root: the accept swipe
 * button, the accept and refuse buttons, three layouts, the places list, an image and many text
 * views for estimates, units, customer, address and trip details. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and pass it to bind. bind looks the ids
 * up in a fixed order. 23 of them are required, and the first one missing raises
 * NullPointerException with its resource name; four text views are looked up without any check and
 * may be null in the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;
import com.midero.driver.view.swipebutton.SwipeButton;

/**
 * The type Wait booking fragment binding.
 */
public final class WaitBookingFragmentBinding implements ViewBinding {
    /**
     * Typed as a plain View and never cast in bind, so unlike the history and timeout bindings
     * this one accepts any root view type from the layout.
     */
    @NonNull
    private final View rootView;

    /**
     * Typed as the project's SwipeButton, so the layout's btnAcceptBooking view must be that
     * class, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final SwipeButton acceptButton;

    @NonNull
    public final Button acceptPushButton;

    @NonNull
    public final Button refuseButton;

    @NonNull
    public final RelativeLayout noDestinationLayout;

    @NonNull
    public final RelativeLayout hiddenInfoLayout;

    @NonNull
    public final LinearLayout tripInfoLayout;

    @NonNull
    public final RecyclerView placesList;

    @NonNull
    public final TextView balanceEstimateText;

    /**
     * May be null: bind fills it from id tvDescription1_ without a null check, so callers must
     * test it before use in case the inflated layout has no view with that id.
     */
    @Nullable
    public final TextView descriptionText1;

    /**
     * Filled from id tvDescription1 (not tvDescription1_), and nullable for the same reason as
     * descriptionText1.
     */
    @Nullable
    public final TextView descriptionText2;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView distanceEstimateText;

    /**
     * Nullable: taken from id tvDistanceToMyLct with no null check in bind.
     */
    @Nullable
    public final TextView distanceToMyLocationText;

    /**
     * Nullable: taken from id tvInfoTripFrgWaitBooking with no null check in bind.
     */
    @Nullable
    public final TextView tripInfoText;

    @NonNull
    public final TextView customerNameText;

    @NonNull
    public final TextView startAddressText;

    @NonNull
    public final TextView timeEstimateText;

    @NonNull
    public final TextView waitTimeText;

    @NonNull
    public final TextView waitTitleText;

    @NonNull
    public final TextView chargeTypeText;

    @NonNull
    public final TextView customerTypeText;

    @NonNull
    public final TextView paymentTypeText;

    @NonNull
    public final TextView serviceTypeText;

    @NonNull
    public final TextView balanceUnitText;

    @NonNull
    public final TextView distanceUnitText;

    @NonNull
    public final TextView timeUnitText;

    /**
     * Required view found under id z2; bind throws if it is absent.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Parameters follow the field order. tvDescription1__ is stored as descriptionText1 and
     * tvDescription1 as descriptionText2; since both are TextView, swapping the two arguments
     * would compile and silently swap the fields. Private, so bind is the only caller.
     */
    private WaitBookingFragmentBinding(@NonNull View rootView,
            @NonNull SwipeButton btnAcceptBooking,
            @NonNull Button btnAcceptPushBooking, @NonNull Button btnRefuseBooking,
            @NonNull RelativeLayout layoutBookingNoDestination,
            @NonNull RelativeLayout layoutHidenInfoBooking,
            @NonNull LinearLayout layoutInfoTripFrgWaitingBooking,
            @NonNull RecyclerView recyclerViewListPlaceFrgWaitBooking,
            @NonNull TextView tvBalanceEstimateFrgWaitingBooking,
            @Nullable TextView tvDescription1__, @Nullable TextView tvDescription1,
            @NonNull TextView tvDiscount,
            @NonNull TextView tvDistanceEstimateFrgWaitingBooking,
            @Nullable TextView tvDistanceToMyLct, @Nullable TextView tvInfoTripFrgWaitBooking,
            @NonNull TextView tvNameCustomerFrgWaitingBooking,
            @NonNull TextView tvStartAddress,
            @NonNull TextView tvTimeEstimateFrgWaitingBooking,
            @NonNull TextView tvTimeWaitFrgWaitingBooking,
            @NonNull TextView tvTitleWaitFrgWaitingBooking, @NonNull TextView tvTypeCharge,
            @NonNull TextView tvTypeCustomer, @NonNull TextView tvTypePayment,
            @NonNull TextView tvTypeService,
            @NonNull TextView tvUnitBalanceEstimateFrgWaitingBooking,
            @NonNull TextView tvUnitDistanceEstimateFrgWaitingBooking,
            @NonNull TextView tvUnitTimeEstimateFrgWaitingBooking,
            @NonNull ImageView imageView) {
        this.rootView = rootView;
        this.acceptButton = btnAcceptBooking;
        this.acceptPushButton = btnAcceptPushBooking;
        this.refuseButton = btnRefuseBooking;
        this.noDestinationLayout = layoutBookingNoDestination;
        this.hiddenInfoLayout = layoutHidenInfoBooking;
        this.tripInfoLayout = layoutInfoTripFrgWaitingBooking;
        this.placesList = recyclerViewListPlaceFrgWaitBooking;
        this.balanceEstimateText = tvBalanceEstimateFrgWaitingBooking;
        this.descriptionText1 = tvDescription1__;
        this.descriptionText2 = tvDescription1;
        this.discountText = tvDiscount;
        this.distanceEstimateText = tvDistanceEstimateFrgWaitingBooking;
        this.distanceToMyLocationText = tvDistanceToMyLct;
        this.tripInfoText = tvInfoTripFrgWaitBooking;
        this.customerNameText = tvNameCustomerFrgWaitingBooking;
        this.startAddressText = tvStartAddress;
        this.timeEstimateText = tvTimeEstimateFrgWaitingBooking;
        this.waitTimeText = tvTimeWaitFrgWaitingBooking;
        this.waitTitleText = tvTitleWaitFrgWaitingBooking;
        this.chargeTypeText = tvTypeCharge;
        this.customerTypeText = tvTypeCustomer;
        this.paymentTypeText = tvTypePayment;
        this.serviceTypeText = tvTypeService;
        this.balanceUnitText = tvUnitBalanceEstimateFrgWaitingBooking;
        this.distanceUnitText = tvUnitDistanceEstimateFrgWaitingBooking;
        this.timeUnitText = tvUnitTimeEstimateFrgWaitingBooking;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Builds a binding from any root containing the expected ids. It keeps no state between calls,
     * so each call does a fresh set of lookups and returns a new instance.
     */
    @NonNull
    public static WaitBookingFragmentBinding bind(@NonNull View rootView) {
                // id is set before every lookup, optional ones included, and read only after the
                // labeled block ends. Each optional lookup is followed at once by a required one
                // that overwrites id, so the message always names a required view. Order matters:
                // if btnRefuseBooking and tvDiscount are both missing, only btnRefuseBooking is
                // reported, since the nesting stops at the first failed check.
                int id;
                missingId: {
                    // ViewBindings.findChildViewById searches inside the root's children, not the
                    // root itself, so a root that is not a ViewGroup finds nothing and the message
                    // names btnAcceptBooking.
                    id = R.id.btnAcceptBooking;
                    // Each cast relies on the layout's view class; a view with the right id but
                    // another class throws ClassCastException instead of the missing-view
                    // exception.
                    SwipeButton btnAcceptBooking = (SwipeButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnAcceptBooking != null) {
                        id = R.id.btnAcceptPushBooking;
                        Button btnAcceptPushBooking = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (btnAcceptPushBooking != null) {
                            id = R.id.btnRefuseBooking;
                            Button btnRefuseBooking = (Button) ViewBindings.findChildViewById(rootView, id);
                            if (btnRefuseBooking != null) {
                                id = R.id.layoutBookingNoDestination;
                                RelativeLayout layoutBookingNoDestination = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutBookingNoDestination != null) {
                                    id = R.id.layoutHidenInfoBooking;
                                    RelativeLayout layoutHidenInfoBooking = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutHidenInfoBooking != null) {
                                        id = R.id.layoutInfoTripFrgWaitingBooking;
                                        LinearLayout layoutInfoTripFrgWaitingBooking = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutInfoTripFrgWaitingBooking != null) {
                                            id = R.id.recyclerViewListPlaceFrgWaitBooking;
                                            RecyclerView recyclerViewListPlaceFrgWaitBooking = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (recyclerViewListPlaceFrgWaitBooking != null) {
                                                id = R.id.tvBalanceEstimateFrgWaitingBooking;
                                                TextView tvBalanceEstimateFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                // This check is the only one with an explicit break.
                                                // Every other failed check leaves the nested ifs by
                                                // falling through to the end of the block, which
                                                // reaches the same throw with id unchanged.
                                                if (tvBalanceEstimateFrgWaitingBooking != null) {
                                                    // The two description views are optional: their
                                                    // results go into nullable fields unchecked, and id
                                                    // is reassigned to tvDiscount before any test, so
                                                    // their ids never reach the error message.
                                                    id = R.id.tvDescription1_;
                                                    TextView tvDescription1__ = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    id = R.id.tvDescription1;
                                                    TextView tvDescription1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    id = R.id.tvDiscount;
                                                    TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvDiscount != null) {
                                                        id = R.id.tvDistanceEstimateFrgWaitingBooking;
                                                        TextView tvDistanceEstimateFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvDistanceEstimateFrgWaitingBooking != null) {
                                                            // Two more optional views, tvDistanceToMyLct and
                                                            // tvInfoTripFrgWaitBooking, pass straight to
                                                            // nullable fields; id moves on to
                                                            // tvNameCustomerFrgWaitingBooking before the next
                                                            // check.
                                                            id = R.id.tvDistanceToMyLct;
                                                            TextView tvDistanceToMyLct = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            id = R.id.tvInfoTripFrgWaitBooking;
                                                            TextView tvInfoTripFrgWaitBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            id = R.id.tvNameCustomerFrgWaitingBooking;
                                                            TextView tvNameCustomerFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            // From here to the end every lookup is required. For
                                                            // example, if tvTypePayment is missing, id stays at
                                                            // tvTypePayment, tvTypeService and the later views
                                                            // are never looked up, and the throw names
                                                            // tvTypePayment.
                                                            if (tvNameCustomerFrgWaitingBooking != null) {
                                                                id = R.id.tvStartAddress;
                                                                TextView tvStartAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvStartAddress != null) {
                                                                    id = R.id.tvTimeEstimateFrgWaitingBooking;
                                                                    TextView tvTimeEstimateFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvTimeEstimateFrgWaitingBooking != null) {
                                                                        id = R.id.tvTimeWaitFrgWaitingBooking;
                                                                        TextView tvTimeWaitFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTimeWaitFrgWaitingBooking != null) {
                                                                            id = R.id.tvTitleWaitFrgWaitingBooking;
                                                                            TextView tvTitleWaitFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvTitleWaitFrgWaitingBooking != null) {
                                                                                id = R.id.tvTypeCharge;
                                                                                TextView tvTypeCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvTypeCharge != null) {
                                                                                    id = R.id.tvTypeCustomer;
                                                                                    TextView tvTypeCustomer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvTypeCustomer != null) {
                                                                                        id = R.id.tvTypePayment;
                                                                                        TextView tvTypePayment = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvTypePayment != null) {
                                                                                            id = R.id.tvTypeService;
                                                                                            TextView tvTypeService = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvTypeService != null) {
                                                                                                id = R.id.tvUnitBalanceEstimateFrgWaitingBooking;
                                                                                                TextView tvUnitBalanceEstimateFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvUnitBalanceEstimateFrgWaitingBooking != null) {
                                                                                                    id = R.id.tvUnitDistanceEstimateFrgWaitingBooking;
                                                                                                    TextView tvUnitDistanceEstimateFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (tvUnitDistanceEstimateFrgWaitingBooking != null) {
                                                                                                        id = R.id.tvUnitTimeEstimateFrgWaitingBooking;
                                                                                                        TextView tvUnitTimeEstimateFrgWaitingBooking = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (tvUnitTimeEstimateFrgWaitingBooking != null) {
                                                                                                            // The final required lookup; the view with id z2
                                                                                                            // becomes the imageView field.
                                                                                                            id = R.id.z2;
                                                                                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (imageView != null) {
                                                                                                                // Reached only when all 23 required views are
                                                                                                                // non-null; the four optional ones may still be
                                                                                                                // null. Arguments must stay in the constructor's
                                                                                                                // parameter order, because many adjacent parameters
                                                                                                                // share the TextView type and a mismatch would still
                                                                                                                // compile.
                                                                                                                return new WaitBookingFragmentBinding(rootView, btnAcceptBooking,
                                                                                                                        btnAcceptPushBooking, btnRefuseBooking, layoutBookingNoDestination,
                                                                                                                        layoutHidenInfoBooking, layoutInfoTripFrgWaitingBooking,
                                                                                                                        recyclerViewListPlaceFrgWaitBooking, tvBalanceEstimateFrgWaitingBooking,
                                                                                                                        tvDescription1__, tvDescription1, tvDiscount,
                                                                                                                        tvDistanceEstimateFrgWaitingBooking, tvDistanceToMyLct,
                                                                                                                        tvInfoTripFrgWaitBooking, tvNameCustomerFrgWaitingBooking,
                                                                                                                        tvStartAddress, tvTimeEstimateFrgWaitingBooking,
                                                                                                                        tvTimeWaitFrgWaitingBooking, tvTitleWaitFrgWaitingBooking,
                                                                                                                        tvTypeCharge, tvTypeCustomer, tvTypePayment,
                                                                                                                        tvTypeService, tvUnitBalanceEstimateFrgWaitingBooking,
                                                                                                                        tvUnitDistanceEstimateFrgWaitingBooking,
                                                                                                                        tvUnitTimeEstimateFrgWaitingBooking, imageView);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else break missingId;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only after a required lookup failed. getResourceName gives the id in
                // package:type/name form, so the message carries the readable name rather than the
                // integer.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate wait booking fragment binding.
     *
     * @param inflater the inflater
     * @return the wait booking fragment binding
     */
    @NonNull
    public static WaitBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root's layout_ attributes get no LayoutParams from a parent, and the view
        // stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate wait booking fragment binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the wait booking fragment binding
     */
    @NonNull
    public static WaitBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent;
        // parent, when non-null, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_wait_booking, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching and searches only below root, so attaching changes nothing it
        // finds. If a required view is missing, the exception is thrown after root has already
        // been added to parent.
        return bind(root);
    }
}
