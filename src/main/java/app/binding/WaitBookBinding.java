/*
 * Binds the booking-wait screen layout to typed fields: a RelativeLayout root and thirty-five
 * descendant views, among them accept and refuse controls, address, service, payment and timing
 * labels, a RecyclerView for multiple points and two images. inflate builds the tree from the
 * layout resource and passes it to bind. bind looks up every child by id in the order the fields
 * are declared and builds the binding only when all thirty-five are found. The first absent child
 * stops the search and raises a NullPointerException naming that resource, so a layout edit that
 * drops any of these ids fails here rather than at the point of use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;

public final class WaitBookBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; it is the view that was inflated, or the one
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView despite the btn prefix, so callers attach click handling to a text view; a
   * Button element in the layout would still fit this type, since Button extends TextView.
   */
  @NonNull
  public final TextView btnAcceptBooking;

  @NonNull
  public final TextView btnAutoAcceptBooking;

  /**
   * A LinearLayout rather than a button: the refuse control is a container, and its inner views
   * are not bound here, so they must be reached through this field with findViewById if needed.
   */
  @NonNull
  public final LinearLayout btnRefuseBooking;

  @NonNull
  public final ImageView imvRentalTaxi;

  @NonNull
  public final LinearLayout layoutAddress2;

  @NonNull
  public final RelativeLayout layoutAutoAcceptBooking;

  @NonNull
  public final RelativeLayout layoutButtonAcceptBooking;

  /**
   * FlexboxLayout from the Google flexbox library wraps its children onto new lines as space runs
   * out; the layout element must be of this class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlexboxLayout layoutInfoOrder;

  @NonNull
  public final RelativeLayout layoutMapPoint;

  /**
   * layoutMultiPoint and layoutRentalTaxi are ConstraintLayouts, while the other containers here
   * are LinearLayout or RelativeLayout; each field type must match its layout element, or the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutMultiPoint;

  @NonNull
  public final RelativeLayout layoutPaymentDiscount;

  @NonNull
  public final ConstraintLayout layoutRentalTaxi;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutSingleAddress;

  @NonNull
  public final LinearLayout layoutType1;

  @NonNull
  public final LinearLayout layoutTypeCustomer;

  /**
   * Only the view is bound; the caller must give it a layout manager and an adapter before any
   * point rows appear.
   */
  @NonNull
  public final RecyclerView rcvMultiPoint;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvAutoAcceptBooking;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistanceToMyLct;

  @NonNull
  public final TextView tvRentalTaxi;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTimeWait;

  @NonNull
  public final TextView tvTimeWaitAutoAcceptBooking;

  @NonNull
  public final TextView tvTitleAddress1;

  @NonNull
  public final TextView tvTitleAddress2;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalDistance;

  @NonNull
  public final TextView tvTypeCharge;

  @NonNull
  public final TextView tvTypeCustomer;

  @NonNull
  public final TextView tvTypePayment;

  @NonNull
  public final TextView tvTypeService;

  /**
   * Declared, passed and looked up last, after the alphabetical fields, and bound through an id
   * constant whose name differs from this field's.
   */
  @NonNull
  public final ImageView imvBookingIcon;

  private WaitBookBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAcceptBooking, @NonNull TextView btnAutoAcceptBooking,
      @NonNull LinearLayout btnRefuseBooking, @NonNull ImageView imvRentalTaxi,
      @NonNull LinearLayout layoutAddress2, @NonNull RelativeLayout layoutAutoAcceptBooking,
      @NonNull RelativeLayout layoutButtonAcceptBooking, @NonNull FlexboxLayout layoutInfoOrder,
      @NonNull RelativeLayout layoutMapPoint, @NonNull ConstraintLayout layoutMultiPoint,
      @NonNull RelativeLayout layoutPaymentDiscount, @NonNull ConstraintLayout layoutRentalTaxi,
      @NonNull LinearLayout layoutService, @NonNull LinearLayout layoutSingleAddress,
      @NonNull LinearLayout layoutType1, @NonNull LinearLayout layoutTypeCustomer,
      @NonNull RecyclerView rcvMultiPoint, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddress2, @NonNull TextView tvAutoAcceptBooking,
      @NonNull TextView tvDiscount, @NonNull TextView tvDistanceToMyLct,
      @NonNull TextView tvRentalTaxi, @NonNull TextView tvServiceName,
      @NonNull TextView tvTimeWait, @NonNull TextView tvTimeWaitAutoAcceptBooking,
      @NonNull TextView tvTitleAddress1, @NonNull TextView tvTitleAddress2,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvTotalDistance,
      @NonNull TextView tvTypeCharge, @NonNull TextView tvTypeCustomer,
      @NonNull TextView tvTypePayment, @NonNull TextView tvTypeService,
      @NonNull ImageView imvBookingIcon) {
    this.rootView = rootView;
    this.btnAcceptBooking = btnAcceptBooking;
    this.btnAutoAcceptBooking = btnAutoAcceptBooking;
    this.btnRefuseBooking = btnRefuseBooking;
    this.imvRentalTaxi = imvRentalTaxi;
    this.layoutAddress2 = layoutAddress2;
    this.layoutAutoAcceptBooking = layoutAutoAcceptBooking;
    this.layoutButtonAcceptBooking = layoutButtonAcceptBooking;
    this.layoutInfoOrder = layoutInfoOrder;
    this.layoutMapPoint = layoutMapPoint;
    this.layoutMultiPoint = layoutMultiPoint;
    this.layoutPaymentDiscount = layoutPaymentDiscount;
    this.layoutRentalTaxi = layoutRentalTaxi;
    this.layoutService = layoutService;
    this.layoutSingleAddress = layoutSingleAddress;
    this.layoutType1 = layoutType1;
    this.layoutTypeCustomer = layoutTypeCustomer;
    this.rcvMultiPoint = rcvMultiPoint;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvAutoAcceptBooking = tvAutoAcceptBooking;
    this.tvDiscount = tvDiscount;
    this.tvDistanceToMyLct = tvDistanceToMyLct;
    this.tvRentalTaxi = tvRentalTaxi;
    this.tvServiceName = tvServiceName;
    this.tvTimeWait = tvTimeWait;
    this.tvTimeWaitAutoAcceptBooking = tvTimeWaitAutoAcceptBooking;
    this.tvTitleAddress1 = tvTitleAddress1;
    this.tvTitleAddress2 = tvTitleAddress2;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalDistance = tvTotalDistance;
    this.tvTypeCharge = tvTypeCharge;
    this.tvTypeCustomer = tvTypeCustomer;
    this.tvTypePayment = tvTypePayment;
    this.tvTypeService = tvTypeService;
    this.imvBookingIcon = imvBookingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the children through findChildViewById, which searches the root's children and their
   * subtrees but not the root itself, so none of these ids may sit on the root element.
   */
  @NonNull
  public static WaitBookBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block because the code after the block reads it to name the
    // view that was missing.
    int id;
    // Every lookup assigns id before searching, so a break leaves id at the failing child: with
    // the first six views present and layoutButtonAcceptBooking absent, id holds that constant and
    // the remaining twenty-eight lookups are skipped.
    missingId: {
      id = ResourceIds.ViewIds.btnAcceptBooking;
      TextView btnAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnAutoAcceptBooking;
      TextView btnAutoAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoAcceptBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnRefuseBooking;
      LinearLayout btnRefuseBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuseBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvRentalTaxi;
      ImageView imvRentalTaxi = ViewBindings.findChildViewById(rootView, id);
      if (imvRentalTaxi == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAddress2;
      LinearLayout layoutAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAutoAcceptBooking;
      RelativeLayout layoutAutoAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoAcceptBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutButtonAcceptBooking;
      RelativeLayout layoutButtonAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonAcceptBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutInfoOrder;
      FlexboxLayout layoutInfoOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoOrder == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutMapPoint;
      RelativeLayout layoutMapPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMapPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutMultiPoint;
      ConstraintLayout layoutMultiPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPaymentDiscount;
      RelativeLayout layoutPaymentDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDiscount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutRentalTaxi;
      ConstraintLayout layoutRentalTaxi = ViewBindings.findChildViewById(rootView, id);
      if (layoutRentalTaxi == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutService;
      LinearLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutSingleAddress;
      LinearLayout layoutSingleAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleAddress == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutType1;
      LinearLayout layoutType1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutType1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTypeCustomer;
      LinearLayout layoutTypeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvMultiPoint;
      RecyclerView rcvMultiPoint = ViewBindings.findChildViewById(rootView, id);
      if (rcvMultiPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAutoAcceptBooking;
      TextView tvAutoAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoAcceptBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDistanceToMyLct;
      TextView tvDistanceToMyLct = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceToMyLct == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvRentalTaxi;
      TextView tvRentalTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvRentalTaxi == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTimeWait;
      TextView tvTimeWait = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTimeWaitAutoAcceptBooking;
      TextView tvTimeWaitAutoAcceptBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWaitAutoAcceptBooking == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleAddress1;
      TextView tvTitleAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleAddress2;
      TextView tvTitleAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddress2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalBalance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalDistance;
      TextView tvTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDistance == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTypeCharge;
      TextView tvTypeCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCharge == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTypeCustomer;
      TextView tvTypeCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTypePayment;
      TextView tvTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTypePayment == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTypeService;
      TextView tvTypeService = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeService == null) {
        break missingId;
      }

      // The one lookup whose constant does not share its field's name; the view found here is
      // stored as imvBookingIcon, and if it is absent the error reports the resource name for this
      // constant rather than the field name.
      id = ResourceIds.ViewIds.z2;
      ImageView imvBookingIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvBookingIcon == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeeded. The cast comes last, so a root that
      // is not a RelativeLayout throws ClassCastException here even though every child was found.
      return new WaitBookBinding((RelativeLayout) rootView, btnAcceptBooking, btnAutoAcceptBooking,
          btnRefuseBooking, imvRentalTaxi, layoutAddress2, layoutAutoAcceptBooking,
          layoutButtonAcceptBooking, layoutInfoOrder, layoutMapPoint, layoutMultiPoint,
          layoutPaymentDiscount, layoutRentalTaxi, layoutService, layoutSingleAddress, layoutType1,
          layoutTypeCustomer, rcvMultiPoint, tvAddress1, tvAddress2, tvAutoAcceptBooking,
          tvDiscount, tvDistanceToMyLct, tvRentalTaxi, tvServiceName, tvTimeWait,
          tvTimeWaitAutoAcceptBooking, tvTitleAddress1, tvTitleAddress2, tvTotalBalance,
          tvTotalDistance, tvTypeCharge, tvTypeCustomer, tvTypePayment, tvTypeService,
          imvBookingIcon);
    }
    // The numeric id is turned into its resource name for the message; if these resources do not
    // know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WaitBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes cannot be resolved against one,
    // and the root gets default layout parameters when it is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root; with true it
    // would return parent, and bind would then search the wrong view and cast it to
    // RelativeLayout.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wait_book, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent; the root
      // is added before bind runs, so a missing view is reported after the root has already joined
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
