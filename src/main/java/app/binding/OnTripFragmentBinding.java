/*
 * Holds direct references to the views of one inflated on-trip layout, so callers read fields
 * instead of searching the view tree each time. The two inflate methods inflate the layout
 * resource, optionally attach it to a parent, and pass the root to bind. bind finds every child by
 * id in a fixed order and hands them, in that same order, to the private constructor. Fifty-four
 * views are required, and if any one is absent bind throws NullPointerException naming it; eight
 * are optional and stored as null. Once built, a binding never changes, and getRoot returns the
 * RelativeLayout all fields were found under.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.midero.driver.view.swipebutton.SwipeButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is final
 * and set only by the constructor, so a binding stays tied to the one view hierarchy it was built
 * from and must be rebuilt for each fresh inflation.
 */
public final class OnTripFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows View to
   * RelativeLayout. bind fills it by casting the view it receives, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required: bind throws before construction if this id is not found, so code holding a binding
   * can use this field without a null check. The same holds for every field marked NonNull below.
   */
  @NonNull
  public final LinearLayout bottomSheetFrgOnTrip;

  @NonNull
  public final Button btnCallFrgOnTrip;

  /**
   * Optional: bind looks this id up without any check, so the field is null whenever the inflated
   * hierarchy has no such view, and callers must test it before use. The same applies to each
   * field marked Nullable.
   */
  @Nullable
  public final Button btnCallSupportOnTrip;

  @NonNull
  public final Button btnCancelOnTrip;

  @NonNull
  public final Button btnChatFrgOntrip;

  /**
   * Renaming a field means changing its constructor parameter, its assignment and its lookup in
   * bind as well. The constructor call in bind matches arguments by position, not by name.
   */
  @NonNull
  public final SwipeButton btnDrofOff;

  @NonNull
  public final SwipeButton btnFinishPoint;

  @NonNull
  public final FloatingActionButton btnMyLctOnTrip;

  @NonNull
  public final Button btnNavigationFrgOnTrip;

  @NonNull
  public final SwipeButton btnPickUp;

  /**
   * Typed as CircleImageView, so the view with this id must be of that class or a subclass; a
   * plain ImageView there fails the cast in bind rather than the null check.
   */
  @NonNull
  public final CircleImageView circleImvAvataCustomer;

  @NonNull
  public final ImageView imvShowBottomSheetFrgOnTrip;

  /**
   * Nullable even though tvBalanceEstimate further down is required. bind checks each id on its
   * own, so the text view can be found while this container is absent.
   */
  @Nullable
  public final RelativeLayout layoutBalanceEstimate;

  @NonNull
  public final RelativeLayout layoutCallCustomer;

  @NonNull
  public final RelativeLayout layoutCancelTrip;

  @NonNull
  public final RelativeLayout layoutChatCustomer;

  @NonNull
  public final RelativeLayout layoutElectronicContract;

  @NonNull
  public final LinearLayout layoutInfoFrgOnTrip;

  @NonNull
  public final LinearLayout layoutMesterSwitchFrgOnTrip;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final LinearLayout layoutPhoneCustomer;

  @NonNull
  public final RelativeLayout layoutTitleBottomSheetFrgOnTrip;

  @NonNull
  public final LinearLayout layoutToolFrgOnTrip;

  /**
   * This container and tvPromotion are both optional and looked up independently, so either one
   * may be null while the other is set.
   */
  @Nullable
  public final LinearLayout layoutTvPromotion;

  @NonNull
  public final LinearLayout layoutTypeCharge;

  @NonNull
  public final LinearLayout layoutTypePayment;

  @NonNull
  public final LinearLayout lyButtonShowBottomSheet;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Unlike recyclerPlaceFrgOnTrip below, this RecyclerView is optional, so setting an adapter or
   * layout manager on it needs a null check first.
   */
  @Nullable
  public final RecyclerView recyclerItemFrgOnTrip;

  @NonNull
  public final RecyclerView recyclerPlaceFrgOnTrip;

  @NonNull
  public final TextView tvBalanceEstimate;

  @NonNull
  public final TextView tvBalanceMesterSwitch;

  @NonNull
  public final TextView tvCallSupportOnTrip;

  /**
   * May be null, while tvPhoneNumberCustomer, a separate required view found by its own id, is
   * always set.
   */
  @Nullable
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvDistanceEstimate;

  @NonNull
  public final TextView tvDistanceMesterSwitch;

  @NonNull
  public final TextView tvElectronicContract;

  /**
   * Filled from the id constant spelled with a trailing underscore. tvInfoStateFrgOntrip1 below is
   * filled from the constant without it, so the two fields refer to different views and only this
   * one may be null.
   */
  @Nullable
  public final TextView tvInfoStateFrgOntrip;

  /**
   * Required view found by the plain tvInfoStateFrgOntrip id constant. Code that needs a view
   * guaranteed to exist should use this field rather than the nullable one above.
   */
  @NonNull
  public final TextView tvInfoStateFrgOntrip1;

  @NonNull
  public final TextView tvNameCustomer;

  @NonNull
  public final TextView tvNameCustomerOnTrip;

  @NonNull
  public final TextView tvNameServiceVehicle;

  @NonNull
  public final TextView tvNetworkInfoFrgOnTrip;

  @NonNull
  public final TextView tvNoteToDriver;

  @NonNull
  public final TextView tvPhoneNumberCustomer;

  @NonNull
  public final TextView tvPlaceFrgOnTrip;

  @Nullable
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvStateFrgOntrip;

  @NonNull
  public final TextView tvTimeEstimate;

  @NonNull
  public final TextView tvTimeMesterSwitch;

  @Nullable
  public final TextView tvTitleInfoCustomer;

  @NonNull
  public final TextView tvTitleLayoutEstimate;

  @NonNull
  public final TextView tvTitleMesterSwitch;

  @NonNull
  public final TextView tvTypeCharge;

  @NonNull
  public final TextView tvTypeCustomer;

  @NonNull
  public final TextView tvTypePayment;

  @NonNull
  public final TextView tvUnitBalanceEstimate;

  @NonNull
  public final TextView tvUnitBalanceMesterSwitch;

  @NonNull
  public final TextView tvUnitDistanceEstimate;

  @NonNull
  public final TextView tvUnitDistanceMesterSwitch;

  @NonNull
  public final TextView tvUnitTimeEstimate;

  @NonNull
  public final TextView tvUnitTimeMesterSwitch;

  /**
   * Private, so a binding can only be obtained through bind or inflate, which have already
   * verified that every NonNull argument is non-null. There are 63 parameters matched purely by
   * position, and most share the TextView type. Swapping two same-typed arguments here or in the
   * call in bind still compiles, but silently wires a field to the wrong view.
   */
  private OnTripFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetFrgOnTrip, @NonNull Button btnCallFrgOnTrip,
      @Nullable Button btnCallSupportOnTrip, @NonNull Button btnCancelOnTrip,
      @NonNull Button btnChatFrgOntrip, @NonNull SwipeButton btnDrofOff,
      @NonNull SwipeButton btnFinishPoint, @NonNull FloatingActionButton btnMyLctOnTrip,
      @NonNull Button btnNavigationFrgOnTrip, @NonNull SwipeButton btnPickUp,
      @NonNull CircleImageView circleImvAvataCustomer,
      @NonNull ImageView imvShowBottomSheetFrgOnTrip, @Nullable RelativeLayout layoutBalanceEstimate,
      @NonNull RelativeLayout layoutCallCustomer, @NonNull RelativeLayout layoutCancelTrip,
      @NonNull RelativeLayout layoutChatCustomer,
      @NonNull RelativeLayout layoutElectronicContract, @NonNull LinearLayout layoutInfoFrgOnTrip,
      @NonNull LinearLayout layoutMesterSwitchFrgOnTrip, @NonNull LinearLayout layoutNote,
      @NonNull LinearLayout layoutPhoneCustomer,
      @NonNull RelativeLayout layoutTitleBottomSheetFrgOnTrip,
      @NonNull LinearLayout layoutToolFrgOnTrip, @Nullable LinearLayout layoutTvPromotion,
      @NonNull LinearLayout layoutTypeCharge, @NonNull LinearLayout layoutTypePayment,
      @NonNull LinearLayout lyButtonShowBottomSheet, @NonNull NestedScrollView nestedScrollView,
      @Nullable RecyclerView recyclerItemFrgOnTrip,
      @NonNull RecyclerView recyclerPlaceFrgOnTrip, @NonNull TextView tvBalanceEstimate,
      @NonNull TextView tvBalanceMesterSwitch, @NonNull TextView tvCallSupportOnTrip,
      @Nullable TextView tvCustomerPhone, @NonNull TextView tvDistanceEstimate,
      @NonNull TextView tvDistanceMesterSwitch, @NonNull TextView tvElectronicContract,
      @Nullable TextView tvInfoStateFrgOntrip, @NonNull TextView tvInfoStateFrgOntrip1,
      @NonNull TextView tvNameCustomer, @NonNull TextView tvNameCustomerOnTrip,
      @NonNull TextView tvNameServiceVehicle, @NonNull TextView tvNetworkInfoFrgOnTrip,
      @NonNull TextView tvNoteToDriver, @NonNull TextView tvPhoneNumberCustomer,
      @NonNull TextView tvPlaceFrgOnTrip, @Nullable TextView tvPromotion,
      @NonNull TextView tvStateFrgOntrip, @NonNull TextView tvTimeEstimate,
      @NonNull TextView tvTimeMesterSwitch, @Nullable TextView tvTitleInfoCustomer,
      @NonNull TextView tvTitleLayoutEstimate, @NonNull TextView tvTitleMesterSwitch,
      @NonNull TextView tvTypeCharge, @NonNull TextView tvTypeCustomer,
      @NonNull TextView tvTypePayment, @NonNull TextView tvUnitBalanceEstimate,
      @NonNull TextView tvUnitBalanceMesterSwitch, @NonNull TextView tvUnitDistanceEstimate,
      @NonNull TextView tvUnitDistanceMesterSwitch, @NonNull TextView tvUnitTimeEstimate,
      @NonNull TextView tvUnitTimeMesterSwitch) {
    // Only assignments happen here; no view is configured, measured or attached, so building a
    // binding has no side effects on the hierarchy.
    this.rootView = rootView;
    this.bottomSheetFrgOnTrip = bottomSheetFrgOnTrip;
    this.btnCallFrgOnTrip = btnCallFrgOnTrip;
    this.btnCallSupportOnTrip = btnCallSupportOnTrip;
    this.btnCancelOnTrip = btnCancelOnTrip;
    this.btnChatFrgOntrip = btnChatFrgOntrip;
    this.btnDrofOff = btnDrofOff;
    this.btnFinishPoint = btnFinishPoint;
    this.btnMyLctOnTrip = btnMyLctOnTrip;
    this.btnNavigationFrgOnTrip = btnNavigationFrgOnTrip;
    this.btnPickUp = btnPickUp;
    this.circleImvAvataCustomer = circleImvAvataCustomer;
    this.imvShowBottomSheetFrgOnTrip = imvShowBottomSheetFrgOnTrip;
    this.layoutBalanceEstimate = layoutBalanceEstimate;
    this.layoutCallCustomer = layoutCallCustomer;
    this.layoutCancelTrip = layoutCancelTrip;
    this.layoutChatCustomer = layoutChatCustomer;
    this.layoutElectronicContract = layoutElectronicContract;
    this.layoutInfoFrgOnTrip = layoutInfoFrgOnTrip;
    this.layoutMesterSwitchFrgOnTrip = layoutMesterSwitchFrgOnTrip;
    this.layoutNote = layoutNote;
    this.layoutPhoneCustomer = layoutPhoneCustomer;
    this.layoutTitleBottomSheetFrgOnTrip = layoutTitleBottomSheetFrgOnTrip;
    this.layoutToolFrgOnTrip = layoutToolFrgOnTrip;
    this.layoutTvPromotion = layoutTvPromotion;
    this.layoutTypeCharge = layoutTypeCharge;
    this.layoutTypePayment = layoutTypePayment;
    this.lyButtonShowBottomSheet = lyButtonShowBottomSheet;
    this.nestedScrollView = nestedScrollView;
    this.recyclerItemFrgOnTrip = recyclerItemFrgOnTrip;
    this.recyclerPlaceFrgOnTrip = recyclerPlaceFrgOnTrip;
    this.tvBalanceEstimate = tvBalanceEstimate;
    this.tvBalanceMesterSwitch = tvBalanceMesterSwitch;
    this.tvCallSupportOnTrip = tvCallSupportOnTrip;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvDistanceEstimate = tvDistanceEstimate;
    this.tvDistanceMesterSwitch = tvDistanceMesterSwitch;
    this.tvElectronicContract = tvElectronicContract;
    this.tvInfoStateFrgOntrip = tvInfoStateFrgOntrip;
    this.tvInfoStateFrgOntrip1 = tvInfoStateFrgOntrip1;
    this.tvNameCustomer = tvNameCustomer;
    this.tvNameCustomerOnTrip = tvNameCustomerOnTrip;
    this.tvNameServiceVehicle = tvNameServiceVehicle;
    this.tvNetworkInfoFrgOnTrip = tvNetworkInfoFrgOnTrip;
    this.tvNoteToDriver = tvNoteToDriver;
    this.tvPhoneNumberCustomer = tvPhoneNumberCustomer;
    this.tvPlaceFrgOnTrip = tvPlaceFrgOnTrip;
    this.tvPromotion = tvPromotion;
    this.tvStateFrgOntrip = tvStateFrgOntrip;
    this.tvTimeEstimate = tvTimeEstimate;
    this.tvTimeMesterSwitch = tvTimeMesterSwitch;
    this.tvTitleInfoCustomer = tvTitleInfoCustomer;
    this.tvTitleLayoutEstimate = tvTitleLayoutEstimate;
    this.tvTitleMesterSwitch = tvTitleMesterSwitch;
    this.tvTypeCharge = tvTypeCharge;
    this.tvTypeCustomer = tvTypeCustomer;
    this.tvTypePayment = tvTypePayment;
    this.tvUnitBalanceEstimate = tvUnitBalanceEstimate;
    this.tvUnitBalanceMesterSwitch = tvUnitBalanceMesterSwitch;
    this.tvUnitDistanceEstimate = tvUnitDistanceEstimate;
    this.tvUnitDistanceMesterSwitch = tvUnitDistanceMesterSwitch;
    this.tvUnitTimeEstimate = tvUnitTimeEstimate;
    this.tvUnitTimeMesterSwitch = tvUnitTimeMesterSwitch;
  }

  /**
   * Returns exactly the view bind received, and every field is a descendant of it found by id.
   * After inflate(inflater) this root has no parent until the caller adds it somewhere.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching. The root's layout_ attributes therefore have no
   * container to build layout params from, and the returned root is detached.
   */
  @NonNull
  public static OnTripFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it only to create layout params of the right type
   * for the root; attaching is always done separately below. parent must be non-null whenever
   * attachToParent is true, because it is dereferenced at the addView call.
   */
  @NonNull
  public static OnTripFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so that inflate returns the layout's own root rather
    // than parent. That root is the view bind needs to search and cast.
    View root = inflater.inflate(ResourceIds.LayoutIds.ontrip_fragment, parent, false);
    // Attaching after inflation appends the root as the last child of parent. With attachToParent
    // false, the caller is responsible for adding getRoot() to a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required view is absent the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the expected ids, not only one produced by inflate
   * here, as long as the view itself is a RelativeLayout. Each lookup returns null when no child
   * has the id. A required null ends the search, while an optional null is simply passed on to the
   * constructor.
   */
  @NonNull
  public static OnTripFragmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // always means some required lookup came back null. For example, if btnPickUp's view were
    // absent, id would hold ViewIds.btnPickUp at the break, and none of the lookups after it would
    // run.
    missingId: {
      // Checks stop at the first failure. If several required views are absent, only the first one
      // in this order is named in the exception.
      id = ResourceIds.ViewIds.bottomSheetFrgOnTrip;
      // findChildViewById is generic, and its result is cast to the declared local type on
      // assignment. A view that has this id but belongs to an unrelated class therefore throws
      // ClassCastException here instead of reaching the null check.
      LinearLayout bottomSheetFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnCallFrgOnTrip;
      Button btnCallFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCallFrgOnTrip == null) {
        break missingId;
      }

      // Optional lookups pass the id constant directly and leave id unchanged. This is harmless
      // because they never break, and the next required lookup overwrites id before its own check.
      Button btnCallSupportOnTrip = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.btnCallSupportOnTrip);

      id = ResourceIds.ViewIds.btnCancelOnTrip;
      Button btnCancelOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnChatFrgOntrip;
      Button btnChatFrgOntrip = ViewBindings.findChildViewById(rootView, id);
      if (btnChatFrgOntrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnDrofOff;
      SwipeButton btnDrofOff = ViewBindings.findChildViewById(rootView, id);
      if (btnDrofOff == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnFinishPoint;
      SwipeButton btnFinishPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnMyLctOnTrip;
      FloatingActionButton btnMyLctOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLctOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnNavigationFrgOnTrip;
      Button btnNavigationFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigationFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnPickUp;
      SwipeButton btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.circleImvAvataCustomer;
      CircleImageView circleImvAvataCustomer = ViewBindings.findChildViewById(rootView, id);
      if (circleImvAvataCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvShowBottomSheetFrgOnTrip;
      ImageView imvShowBottomSheetFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (imvShowBottomSheetFrgOnTrip == null) {
        break missingId;
      }

      // A null result is kept as is and later passed to the Nullable constructor parameter; no
      // exception is raised for this id.
      RelativeLayout layoutBalanceEstimate = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.layoutBalanceEstimate);

      id = ResourceIds.ViewIds.layoutCallCustomer;
      RelativeLayout layoutCallCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCancelTrip;
      RelativeLayout layoutCancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutChatCustomer;
      RelativeLayout layoutChatCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutElectronicContract;
      RelativeLayout layoutElectronicContract = ViewBindings.findChildViewById(rootView, id);
      if (layoutElectronicContract == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutInfoFrgOnTrip;
      LinearLayout layoutInfoFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutMesterSwitchFrgOnTrip;
      LinearLayout layoutMesterSwitchFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutMesterSwitchFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutNote;
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPhoneCustomer;
      LinearLayout layoutPhoneCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTitleBottomSheetFrgOnTrip;
      RelativeLayout layoutTitleBottomSheetFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBottomSheetFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutToolFrgOnTrip;
      LinearLayout layoutToolFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolFrgOnTrip == null) {
        break missingId;
      }

      LinearLayout layoutTvPromotion = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.layoutTvPromotion);

      id = ResourceIds.ViewIds.layoutTypeCharge;
      LinearLayout layoutTypeCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCharge == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTypePayment;
      LinearLayout layoutTypePayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypePayment == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lyButtonShowBottomSheet;
      LinearLayout lyButtonShowBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (lyButtonShowBottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Absence of this RecyclerView does not stop binding, whereas recyclerPlaceFrgOnTrip just
      // below is required and ends the search if missing.
      RecyclerView recyclerItemFrgOnTrip = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.recyclerItemFrgOnTrip);

      id = ResourceIds.ViewIds.recyclerPlaceFrgOnTrip;
      RecyclerView recyclerPlaceFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlaceFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBalanceEstimate;
      TextView tvBalanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBalanceMesterSwitch;
      TextView tvBalanceMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceMesterSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCallSupportOnTrip;
      TextView tvCallSupportOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupportOnTrip == null) {
        break missingId;
      }

      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.tvCustomerPhone);

      id = ResourceIds.ViewIds.tvDistanceEstimate;
      TextView tvDistanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDistanceMesterSwitch;
      TextView tvDistanceMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceMesterSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvElectronicContract;
      TextView tvElectronicContract = ViewBindings.findChildViewById(rootView, id);
      if (tvElectronicContract == null) {
        break missingId;
      }

      // Uses the underscore-suffixed constant, while the unsuffixed constant checked next must be
      // present. Exchanging these two constants would make the required field depend on a view
      // that bind currently treats as optional.
      TextView tvInfoStateFrgOntrip = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.tvInfoStateFrgOntrip_);

      id = ResourceIds.ViewIds.tvInfoStateFrgOntrip;
      // The local carries the 1 suffix to stay distinct from the optional local above, and it
      // lines up with the tvInfoStateFrgOntrip1 constructor parameter.
      TextView tvInfoStateFrgOntrip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStateFrgOntrip1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameCustomer;
      TextView tvNameCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameCustomerOnTrip;
      TextView tvNameCustomerOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomerOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameServiceVehicle;
      TextView tvNameServiceVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameServiceVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNetworkInfoFrgOnTrip;
      TextView tvNetworkInfoFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkInfoFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNoteToDriver;
      TextView tvNoteToDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteToDriver == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPhoneNumberCustomer;
      TextView tvPhoneNumberCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlaceFrgOnTrip;
      TextView tvPlaceFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceFrgOnTrip == null) {
        break missingId;
      }

      TextView tvPromotion = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.tvPromotion);

      id = ResourceIds.ViewIds.tvStateFrgOntrip;
      TextView tvStateFrgOntrip = ViewBindings.findChildViewById(rootView, id);
      if (tvStateFrgOntrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTimeEstimate;
      TextView tvTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTimeMesterSwitch;
      TextView tvTimeMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMesterSwitch == null) {
        break missingId;
      }

      // Last optional lookup; everything from here to the return is required.
      TextView tvTitleInfoCustomer = ViewBindings.findChildViewById(rootView, ResourceIds.ViewIds.tvTitleInfoCustomer);

      id = ResourceIds.ViewIds.tvTitleLayoutEstimate;
      TextView tvTitleLayoutEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayoutEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleMesterSwitch;
      TextView tvTitleMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMesterSwitch == null) {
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

      id = ResourceIds.ViewIds.tvUnitBalanceEstimate;
      TextView tvUnitBalanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBalanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitBalanceMesterSwitch;
      TextView tvUnitBalanceMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBalanceMesterSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitDistanceEstimate;
      TextView tvUnitDistanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitDistanceMesterSwitch;
      TextView tvUnitDistanceMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistanceMesterSwitch == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitTimeEstimate;
      TextView tvUnitTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTimeEstimate == null) {
        break missingId;
      }

      // Final required check. Getting past it means all 54 required views were found, and the
      // binding can be built.
      id = ResourceIds.ViewIds.tvUnitTimeMesterSwitch;
      TextView tvUnitTimeMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTimeMesterSwitch == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore surfaces as ClassCastException, not as the missing-view error.
      // The argument order must match the constructor's parameter order exactly.
      return new OnTripFragmentBinding((RelativeLayout) rootView, bottomSheetFrgOnTrip,
          btnCallFrgOnTrip, btnCallSupportOnTrip, btnCancelOnTrip, btnChatFrgOntrip, btnDrofOff,
          btnFinishPoint, btnMyLctOnTrip, btnNavigationFrgOnTrip, btnPickUp, circleImvAvataCustomer,
          imvShowBottomSheetFrgOnTrip, layoutBalanceEstimate, layoutCallCustomer, layoutCancelTrip,
          layoutChatCustomer, layoutElectronicContract, layoutInfoFrgOnTrip,
          layoutMesterSwitchFrgOnTrip, layoutNote, layoutPhoneCustomer,
          layoutTitleBottomSheetFrgOnTrip, layoutToolFrgOnTrip, layoutTvPromotion, layoutTypeCharge,
          layoutTypePayment, lyButtonShowBottomSheet, nestedScrollView, recyclerItemFrgOnTrip,
          recyclerPlaceFrgOnTrip, tvBalanceEstimate, tvBalanceMesterSwitch, tvCallSupportOnTrip,
          tvCustomerPhone, tvDistanceEstimate, tvDistanceMesterSwitch, tvElectronicContract,
          tvInfoStateFrgOntrip, tvInfoStateFrgOntrip1, tvNameCustomer, tvNameCustomerOnTrip,
          tvNameServiceVehicle, tvNetworkInfoFrgOnTrip, tvNoteToDriver, tvPhoneNumberCustomer,
          tvPlaceFrgOnTrip, tvPromotion, tvStateFrgOntrip, tvTimeEstimate, tvTimeMesterSwitch,
          tvTitleInfoCustomer, tvTitleLayoutEstimate, tvTitleMesterSwitch, tvTypeCharge, tvTypeCustomer,
          tvTypePayment, tvUnitBalanceEstimate, tvUnitBalanceMesterSwitch, tvUnitDistanceEstimate,
          tvUnitDistanceMesterSwitch, tvUnitTimeEstimate, tvUnitTimeMesterSwitch);
    }
    // Reached only through a break, with id holding the failed required id. getResourceName turns
    // the number into its package:type/entry resource name for a readable message, and it throws
    // Resources.NotFoundException if these Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding. The message is the fixed prefix followed by the full resource name of the
    // first missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
