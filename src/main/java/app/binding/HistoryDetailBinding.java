/*
 * Holds typed references to the views that the history-detail screen layout needs, so callers can
 * reach them without repeated lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind, while bind alone can wrap a tree that something else
 * already inflated. bind resolves thirty-eight child views in a fixed order and stops at the first
 * one it cannot find. Only when all are found does it build the instance through the private
 * constructor. All fields are final and set once, so a binding stays tied to the one tree it was
 * bound to, and a fresh tree needs a fresh bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the `fragment_history_detail` layout.
 */
public final class HistoryDetailBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot. It is the very view passed to bind, cast to
     * RelativeLayout, so it is the top of the tree that every other field lives under.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * These public child references are non-null once construction succeeds, because bind throws
     * before construction if any of them is missing, so callers may use them without null checks.
     */
    @NonNull public final android.widget.ImageView imvBack;
    @NonNull public final RelativeLayout layoutActionBar;
    @NonNull public final LinearLayout layoutContentFrgHistoryDetail;

    /**
     * Container fields keep the exact class, LinearLayout or RelativeLayout, of the matching
     * element in the layout. If an element's class changes there without the type changing here,
     * bind fails with ClassCastException instead of returning a binding.
     */
    @NonNull public final LinearLayout layoutCustomerInfo;
    @NonNull public final LinearLayout layoutCustomerRating;
    @NonNull public final RelativeLayout layoutCustomerTip;
    @NonNull public final LinearLayout layoutDriverRating;
    @NonNull public final LinearLayout layoutHistoryCancel;
    @NonNull public final RelativeLayout layoutLoadMoreHistoryDt;
    @NonNull public final LinearLayout layoutPaymentInfo;
    @NonNull public final RelativeLayout layoutPaymentQR;
    @NonNull public final LinearLayout layoutPhoneCustomer;
    @NonNull public final RelativeLayout layoutReportHistoryDt;
    @NonNull public final RelativeLayout layoutRequestCustomerContactYou;
    @NonNull public final RelativeLayout layoutShowReceipt;
    @NonNull public final RelativeLayout layoutSupportHistoryDt;
    @NonNull public final LinearLayout layoutTimeTrip;
    /**
     * Declared with the fully qualified MaterialProgressBar type, so the view under this ID must
     * be that class or a subclass. A plain ProgressBar there would make bind throw
     * ClassCastException.
     */
    @NonNull public final me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBarWaiting;
    @NonNull public final android.widget.RatingBar ratingBarOfCustomer;
    @NonNull public final android.widget.RatingBar ratingBarOfDriver;
    @NonNull public final TextView tvCancelReason;
    @NonNull public final TextView tvCustomerPayment;
    @NonNull public final TextView tvCustomerRating;
    @NonNull public final TextView tvCustomerTip;
    @NonNull public final TextView tvDiscountTrip;
    @NonNull public final TextView tvDistanceTrip;
    @NonNull public final TextView tvDriverRating;
    @NonNull public final TextView tvDurationTrip;
    @NonNull public final TextView tvNameCustomer;
    @NonNull public final TextView tvNameCustomerInfo;
    @NonNull public final TextView tvNameService;
    @NonNull public final TextView tvNotSendFee;
    @NonNull public final TextView tvPersonCancel;
    @NonNull public final TextView tvPhoneCustomerInfo;
    @NonNull public final TextView tvStatePaymentTrip;
    @NonNull public final TextView tvTotalPriceTrip;
    @NonNull public final TextView tvTripId;
    @NonNull public final TextView tvTypePaymentTrip;

    /**
     * Private, so bind is the only way to create an instance, and every binding has passed bind's
     * lookups. Arguments are matched by position, and many share the LinearLayout, RelativeLayout
     * or TextView type. Swapping two of them in bind's final call would still compile yet wire a
     * field to the wrong view, so this list, the fields and bind's call must keep the same
     * alphabetical order.
     */
    private HistoryDetailBinding(
            @NonNull RelativeLayout rootView,
            @NonNull android.widget.ImageView imvBack,
            @NonNull RelativeLayout layoutActionBar,
            @NonNull LinearLayout layoutContentFrgHistoryDetail,
            @NonNull LinearLayout layoutCustomerInfo,
            @NonNull LinearLayout layoutCustomerRating,
            @NonNull RelativeLayout layoutCustomerTip,
            @NonNull LinearLayout layoutDriverRating,
            @NonNull LinearLayout layoutHistoryCancel,
            @NonNull RelativeLayout layoutLoadMoreHistoryDt,
            @NonNull LinearLayout layoutPaymentInfo,
            @NonNull RelativeLayout layoutPaymentQR,
            @NonNull LinearLayout layoutPhoneCustomer,
            @NonNull RelativeLayout layoutReportHistoryDt,
            @NonNull RelativeLayout layoutRequestCustomerContactYou,
            @NonNull RelativeLayout layoutShowReceipt,
            @NonNull RelativeLayout layoutSupportHistoryDt,
            @NonNull LinearLayout layoutTimeTrip,
            @NonNull me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBarWaiting,
            @NonNull android.widget.RatingBar ratingBarOfCustomer,
            @NonNull android.widget.RatingBar ratingBarOfDriver,
            @NonNull TextView tvCancelReason,
            @NonNull TextView tvCustomerPayment,
            @NonNull TextView tvCustomerRating,
            @NonNull TextView tvCustomerTip,
            @NonNull TextView tvDiscountTrip,
            @NonNull TextView tvDistanceTrip,
            @NonNull TextView tvDriverRating,
            @NonNull TextView tvDurationTrip,
            @NonNull TextView tvNameCustomer,
            @NonNull TextView tvNameCustomerInfo,
            @NonNull TextView tvNameService,
            @NonNull TextView tvNotSendFee,
            @NonNull TextView tvPersonCancel,
            @NonNull TextView tvPhoneCustomerInfo,
            @NonNull TextView tvStatePaymentTrip,
            @NonNull TextView tvTotalPriceTrip,
            @NonNull TextView tvTripId,
            @NonNull TextView tvTypePaymentTrip) {
        // Plain assignments with no checks, relying on bind having already rejected nulls. The
        // @NonNull marks are annotations only and enforce nothing at runtime.
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.layoutActionBar = layoutActionBar;
        this.layoutContentFrgHistoryDetail = layoutContentFrgHistoryDetail;
        this.layoutCustomerInfo = layoutCustomerInfo;
        this.layoutCustomerRating = layoutCustomerRating;
        this.layoutCustomerTip = layoutCustomerTip;
        this.layoutDriverRating = layoutDriverRating;
        this.layoutHistoryCancel = layoutHistoryCancel;
        this.layoutLoadMoreHistoryDt = layoutLoadMoreHistoryDt;
        this.layoutPaymentInfo = layoutPaymentInfo;
        this.layoutPaymentQR = layoutPaymentQR;
        this.layoutPhoneCustomer = layoutPhoneCustomer;
        this.layoutReportHistoryDt = layoutReportHistoryDt;
        this.layoutRequestCustomerContactYou = layoutRequestCustomerContactYou;
        this.layoutShowReceipt = layoutShowReceipt;
        this.layoutSupportHistoryDt = layoutSupportHistoryDt;
        this.layoutTimeTrip = layoutTimeTrip;
        this.progressBarWaiting = progressBarWaiting;
        this.ratingBarOfCustomer = ratingBarOfCustomer;
        this.ratingBarOfDriver = ratingBarOfDriver;
        this.tvCancelReason = tvCancelReason;
        this.tvCustomerPayment = tvCustomerPayment;
        this.tvCustomerRating = tvCustomerRating;
        this.tvCustomerTip = tvCustomerTip;
        this.tvDiscountTrip = tvDiscountTrip;
        this.tvDistanceTrip = tvDistanceTrip;
        this.tvDriverRating = tvDriverRating;
        this.tvDurationTrip = tvDurationTrip;
        this.tvNameCustomer = tvNameCustomer;
        this.tvNameCustomerInfo = tvNameCustomerInfo;
        this.tvNameService = tvNameService;
        this.tvNotSendFee = tvNotSendFee;
        this.tvPersonCancel = tvPersonCancel;
        this.tvPhoneCustomerInfo = tvPhoneCustomerInfo;
        this.tvStatePaymentTrip = tvStatePaymentTrip;
        this.tvTotalPriceTrip = tvTotalPriceTrip;
        this.tvTripId = tvTripId;
        this.tvTypePaymentTrip = tvTypePaymentTrip;
    }

    /**
     * Looks up each required child of rootView by ID, from imvBack through tvTypePaymentTrip in
     * field order, and fails fast on the first miss, so one call reports only one missing ID even
     * if several are absent. For example, a layout lacking only tvTripId passes the first
     * thirty-six lookups and then throws with that ID's resource name, and nothing is returned.
     * The root must itself be a RelativeLayout, which only the cast at the end checks.
     */
    @NonNull
    public static HistoryDetailBinding bind(@NonNull View rootView) {
        // One local is reused for every lookup so the failure branch can name whichever ID was
        // being resolved when it failed.
        int id;

        id = ResourceIds.ViewIds.imvBack;
        // findChildViewById searches the children beneath rootView, not rootView itself, and
        // returns null when rootView is not a ViewGroup, so in that case this first lookup already
        // throws. Its generic result is cast to the declared type at this assignment, so a view
        // with this ID but an unrelated class throws ClassCastException rather than reaching the
        // null branch.
        android.widget.ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
        if (imvBack == null) {
            // getResourceName turns the numeric ID into a readable package:type/entry string for
            // the message and runs only on the failure path. If the ID is unknown to these
            // resources, it throws Resources.NotFoundException in place of the
            // NullPointerException below.
            String name = rootView.getResources().getResourceName(id);
            // An unchecked exception, so it propagates to whoever called bind or inflate without
            // any declared throws, and no binding object exists afterwards.
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The same check repeats for each remaining field. Only the ID constant, the declared type
        // and the local name change, and all three must agree with the matching field and
        // constructor parameter.
        id = ResourceIds.ViewIds.layoutActionBar;
        RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
        if (layoutActionBar == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutContentFrgHistoryDetail;
        LinearLayout layoutContentFrgHistoryDetail = ViewBindings.findChildViewById(rootView, id);
        if (layoutContentFrgHistoryDetail == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutCustomerInfo;
        LinearLayout layoutCustomerInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutCustomerInfo == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutCustomerRating;
        LinearLayout layoutCustomerRating = ViewBindings.findChildViewById(rootView, id);
        if (layoutCustomerRating == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutCustomerTip;
        RelativeLayout layoutCustomerTip = ViewBindings.findChildViewById(rootView, id);
        if (layoutCustomerTip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutDriverRating;
        LinearLayout layoutDriverRating = ViewBindings.findChildViewById(rootView, id);
        if (layoutDriverRating == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutHistoryCancel;
        LinearLayout layoutHistoryCancel = ViewBindings.findChildViewById(rootView, id);
        if (layoutHistoryCancel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutLoadMoreHistoryDt;
        RelativeLayout layoutLoadMoreHistoryDt = ViewBindings.findChildViewById(rootView, id);
        if (layoutLoadMoreHistoryDt == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutPaymentInfo;
        LinearLayout layoutPaymentInfo = ViewBindings.findChildViewById(rootView, id);
        if (layoutPaymentInfo == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutPaymentQR;
        RelativeLayout layoutPaymentQR = ViewBindings.findChildViewById(rootView, id);
        if (layoutPaymentQR == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutPhoneCustomer;
        LinearLayout layoutPhoneCustomer = ViewBindings.findChildViewById(rootView, id);
        if (layoutPhoneCustomer == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutReportHistoryDt;
        RelativeLayout layoutReportHistoryDt = ViewBindings.findChildViewById(rootView, id);
        if (layoutReportHistoryDt == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutRequestCustomerContactYou;
        RelativeLayout layoutRequestCustomerContactYou = ViewBindings.findChildViewById(rootView, id);
        if (layoutRequestCustomerContactYou == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutShowReceipt;
        RelativeLayout layoutShowReceipt = ViewBindings.findChildViewById(rootView, id);
        if (layoutShowReceipt == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutSupportHistoryDt;
        RelativeLayout layoutSupportHistoryDt = ViewBindings.findChildViewById(rootView, id);
        if (layoutSupportHistoryDt == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutTimeTrip;
        LinearLayout layoutTimeTrip = ViewBindings.findChildViewById(rootView, id);
        if (layoutTimeTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.progressBarWaiting;
        me.zhanghai.android.materialprogressbar.MaterialProgressBar progressBarWaiting = ViewBindings.findChildViewById(rootView, id);
        if (progressBarWaiting == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.ratingBarOfCustomer;
        android.widget.RatingBar ratingBarOfCustomer = ViewBindings.findChildViewById(rootView, id);
        if (ratingBarOfCustomer == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.ratingBarOfDriver;
        android.widget.RatingBar ratingBarOfDriver = ViewBindings.findChildViewById(rootView, id);
        if (ratingBarOfDriver == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvCancelReason;
        TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
        if (tvCancelReason == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvCustomerPayment;
        TextView tvCustomerPayment = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerPayment == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvCustomerRating;
        TextView tvCustomerRating = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerRating == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvCustomerTip;
        TextView tvCustomerTip = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerTip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvDiscountTrip;
        TextView tvDiscountTrip = ViewBindings.findChildViewById(rootView, id);
        if (tvDiscountTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvDistanceTrip;
        TextView tvDistanceTrip = ViewBindings.findChildViewById(rootView, id);
        if (tvDistanceTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvDriverRating;
        TextView tvDriverRating = ViewBindings.findChildViewById(rootView, id);
        if (tvDriverRating == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvDurationTrip;
        TextView tvDurationTrip = ViewBindings.findChildViewById(rootView, id);
        if (tvDurationTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvNameCustomer;
        TextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
        if (tvNameCustomer == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvNameCustomerInfo;
        TextView tvNameCustomerInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvNameCustomerInfo == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvNameService;
        TextView tvNameService = ViewBindings.findChildViewById(rootView, id);
        if (tvNameService == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvNotSendFee;
        TextView tvNotSendFee = ViewBindings.findChildViewById(rootView, id);
        if (tvNotSendFee == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvPersonCancel;
        TextView tvPersonCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvPersonCancel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvPhoneCustomerInfo;
        TextView tvPhoneCustomerInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvPhoneCustomerInfo == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvStatePaymentTrip;
        TextView tvStatePaymentTrip = ViewBindings.findChildViewById(rootView, id);
        if (tvStatePaymentTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvTotalPriceTrip;
        TextView tvTotalPriceTrip = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalPriceTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tvTripId;
        TextView tvTripId = ViewBindings.findChildViewById(rootView, id);
        if (tvTripId == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // This is the last lookup. Getting past this check means all thirty-eight children were
        // found.
        id = ResourceIds.ViewIds.tvTypePaymentTrip;
        TextView tvTypePaymentTrip = ViewBindings.findChildViewById(rootView, id);
        if (tvTypePaymentTrip == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The cast of rootView happens only after every child lookup has succeeded. A layout whose
        // root is not a RelativeLayout therefore fails here with ClassCastException even when
        // every child is present.
        return new HistoryDetailBinding(
                (RelativeLayout) rootView,
                imvBack,
                layoutActionBar,
                layoutContentFrgHistoryDetail,
                layoutCustomerInfo,
                layoutCustomerRating,
                layoutCustomerTip,
                layoutDriverRating,
                layoutHistoryCancel,
                layoutLoadMoreHistoryDt,
                layoutPaymentInfo,
                layoutPaymentQR,
                layoutPhoneCustomer,
                layoutReportHistoryDt,
                layoutRequestCustomerContactYou,
                layoutShowReceipt,
                layoutSupportHistoryDt,
                layoutTimeTrip,
                progressBarWaiting,
                ratingBarOfCustomer,
                ratingBarOfDriver,
                tvCancelReason,
                tvCustomerPayment,
                tvCustomerRating,
                tvCustomerTip,
                tvDiscountTrip,
                tvDistanceTrip,
                tvDriverRating,
                tvDurationTrip,
                tvNameCustomer,
                tvNameCustomerInfo,
                tvNameService,
                tvNotSendFee,
                tvPersonCancel,
                tvPhoneCustomerInfo,
                tvStatePaymentTrip,
                tvTotalPriceTrip,
                tvTripId,
                tvTypePaymentTrip);
    }

    /**
     * Passes no parent, so the root's layout_* attributes are not turned into LayoutParams and the
     * root is left unattached. The caller must add getRoot() to a hierarchy itself for it to
     * appear.
     */
    @NonNull
    public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds. attachToParent set to true requires a non-null
     * parent, since addView is called on it directly and a null parent throws NullPointerException
     * there.
     */
    @NonNull
    public static HistoryDetailBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag given to LayoutInflater is always false so that the returned View is the
        // layout root itself. With true, LayoutInflater would return parent instead, and bind
        // would search the wrong tree. parent is still passed so the root gets LayoutParams
        // generated from it.
        View root = inflater.inflate(ResourceIds.LayoutIds.fragment_history_detail, parent, false);
        // Attaching by hand after inflation keeps the layout root as the view handed to bind while
        // still honouring the caller's request to join parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view or wrong root type surfaces here as an exception from bind. When
        // attachToParent was true, the root has already been added to parent by that point and
        // stays there.
        return bind(root);
    }

    /**
     * Returns the same view bind received, typed as RelativeLayout rather than the interface's
     * View, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
