/*
 * Inflates the on-trip layout resource and returns one object that holds a typed reference to each
 * of its 56 named child views plus the root RelativeLayout. Both inflate overloads lead into bind,
 * which looks up every view by id in a fixed order inside one labeled block and builds the binding
 * only when all of them are found. The first id that cannot be found stops the lookup, and its
 * resource name goes into a NullPointerException message, so a caller never receives a partly
 * filled binding. The object holds no state beyond these final view references, which the private
 * constructor sets once.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ncorti.slidetoact.SlideToActView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class OntripHireTalentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * view it receives to that type before passing it in.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Each public view field is final and filled once from bind's lookup. The NonNull annotation
   * holds because bind throws before construction whenever any lookup returns null, so callers can
   * use these fields without null checks.
   */
  @NonNull public final LinearLayout bottomSheetFrgOnTrip;

  @NonNull public final Button btnCallFrgOnTrip;

  @NonNull public final CircleImageView btnCallSupportOnTrip;

  @NonNull public final Button btnCancelOnTrip;

  /**
   * This field, btnConfirmVehicle, btnDrofOff and btnPickUp are the four SlideToActView
   * references, each bound to its own id. The layout must contain all four for bind to succeed,
   * and a view that is merely hidden is still found by its id.
   */
  @NonNull public final SlideToActView btnConfirmArrival;

  @NonNull public final SlideToActView btnConfirmVehicle;

  @NonNull public final SlideToActView btnDrofOff;

  @NonNull public final FloatingActionButton btnMyLctOnTrip;

  @NonNull public final Button btnNavigationFrgOnTrip;

  @NonNull public final SlideToActView btnPickUp;

  /**
   * circleImvAvataCustomer and circleImvAvataCustomer1 are separate views with separate ids. The
   * trailing 1 is part of the id name and is not an index into any collection.
   */
  @NonNull public final CircleImageView circleImvAvataCustomer;

  @NonNull public final CircleImageView circleImvAvataCustomer1;

  @NonNull public final ImageView imvShowBottomSheetFrgOnTrip;

  @NonNull public final RelativeLayout layoutAction;

  @NonNull public final RelativeLayout layoutCallCustomer;

  @NonNull public final RelativeLayout layoutCancelTrip;

  @NonNull public final RelativeLayout layoutElectronicContract;

  @NonNull public final LinearLayout layoutInfoFrgOnTrip;

  @NonNull public final LinearLayout layoutMesterSwitchFrgOnTrip;

  @NonNull public final LinearLayout layoutNote;

  @NonNull public final LinearLayout layoutPhoneNumber;

  @NonNull public final RelativeLayout layoutTitleBottomSheetFrgOnTrip;

  @NonNull public final LinearLayout layoutToolFrgOnTrip;

  @NonNull public final LinearLayout lyButtonShowBottomSheet;

  @NonNull public final NestedScrollView nestedScrollView;

  @NonNull public final RecyclerView recyclerPlaceFrgOnTrip;

  /**
   * The Estimate and MesterSwitch text views mirror each other name for name. In both families,
   * balance, distance and time each have a value view and a unit view, and each family has one
   * title view, which gives seven views per family.
   */
  @NonNull public final TextView tvBalanceEstimate;

  @NonNull public final TextView tvBalanceMesterSwitch;

  @NonNull public final TextView tvBooker;

  @NonNull public final TextView tvCallSupportOnTrip;

  @NonNull public final TextView tvDistanceEstimate;

  @NonNull public final TextView tvDistanceMesterSwitch;

  @NonNull public final TextView tvElectronicContract;

  /**
   * Although named tvInfoStateFrgOntrip here, this field is looked up under the id
   * tvInfoStateFrgOntrip_ with a trailing underscore. Renaming either the field or the layout id
   * does not rename the other.
   */
  @NonNull public final TextView tvInfoStateFrgOntrip;

  @NonNull public final TextView tvNameCustomer;

  @NonNull public final TextView tvNameCustomerOnTrip;

  @NonNull public final TextView tvNameServiceVehicle;

  @NonNull public final TextView tvNetworkInfoFrgOnTrip;

  @NonNull public final TextView tvNoteToDriver;

  @NonNull public final TextView tvPhoneNumber;

  @NonNull public final TextView tvPlaceFrgOnTrip;

  @NonNull public final TextView tvPromotion;

  @NonNull public final TextView tvStateFrgOntrip;

  @NonNull public final TextView tvTimeEstimate;

  @NonNull public final TextView tvTimeMesterSwitch;

  @NonNull public final TextView tvTitleLayoutEstimate;

  @NonNull public final TextView tvTitleMesterSwitch;

  @NonNull public final TextView tvTypeCharge;

  @NonNull public final TextView tvTypeCustomer;

  @NonNull public final TextView tvTypePayment;

  @NonNull public final TextView tvUnitBalanceEstimate;

  @NonNull public final TextView tvUnitBalanceMesterSwitch;

  @NonNull public final TextView tvUnitDistanceEstimate;

  @NonNull public final TextView tvUnitDistanceMesterSwitch;

  @NonNull public final TextView tvUnitTimeEstimate;

  @NonNull public final TextView tvUnitTimeMesterSwitch;

  /**
   * Private, so bind is the only way to build an instance and every argument has already been
   * checked for null. The call in bind passes 57 arguments by position, and 30 of them are
   * TextView. Swapping two of those in either list still compiles and silently points a field at
   * the wrong view, so keep the parameter order, the assignment order and bind's argument list in
   * step.
   */
  private OntripHireTalentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSheetFrgOnTrip, @NonNull Button btnCallFrgOnTrip,
      @NonNull CircleImageView btnCallSupportOnTrip, @NonNull Button btnCancelOnTrip,
      @NonNull SlideToActView btnConfirmArrival, @NonNull SlideToActView btnConfirmVehicle,
      @NonNull SlideToActView btnDrofOff, @NonNull FloatingActionButton btnMyLctOnTrip,
      @NonNull Button btnNavigationFrgOnTrip, @NonNull SlideToActView btnPickUp,
      @NonNull CircleImageView circleImvAvataCustomer,
      @NonNull CircleImageView circleImvAvataCustomer1,
      @NonNull ImageView imvShowBottomSheetFrgOnTrip, @NonNull RelativeLayout layoutAction,
      @NonNull RelativeLayout layoutCallCustomer, @NonNull RelativeLayout layoutCancelTrip,
      @NonNull RelativeLayout layoutElectronicContract,
      @NonNull LinearLayout layoutInfoFrgOnTrip, @NonNull LinearLayout layoutMesterSwitchFrgOnTrip,
      @NonNull LinearLayout layoutNote, @NonNull LinearLayout layoutPhoneNumber,
      @NonNull RelativeLayout layoutTitleBottomSheetFrgOnTrip,
      @NonNull LinearLayout layoutToolFrgOnTrip, @NonNull LinearLayout lyButtonShowBottomSheet,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerPlaceFrgOnTrip,
      @NonNull TextView tvBalanceEstimate, @NonNull TextView tvBalanceMesterSwitch,
      @NonNull TextView tvBooker, @NonNull TextView tvCallSupportOnTrip,
      @NonNull TextView tvDistanceEstimate, @NonNull TextView tvDistanceMesterSwitch,
      @NonNull TextView tvElectronicContract, @NonNull TextView tvInfoStateFrgOntrip,
      @NonNull TextView tvNameCustomer, @NonNull TextView tvNameCustomerOnTrip,
      @NonNull TextView tvNameServiceVehicle, @NonNull TextView tvNetworkInfoFrgOnTrip,
      @NonNull TextView tvNoteToDriver, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvPlaceFrgOnTrip, @NonNull TextView tvPromotion,
      @NonNull TextView tvStateFrgOntrip, @NonNull TextView tvTimeEstimate,
      @NonNull TextView tvTimeMesterSwitch, @NonNull TextView tvTitleLayoutEstimate,
      @NonNull TextView tvTitleMesterSwitch, @NonNull TextView tvTypeCharge,
      @NonNull TextView tvTypeCustomer, @NonNull TextView tvTypePayment,
      @NonNull TextView tvUnitBalanceEstimate, @NonNull TextView tvUnitBalanceMesterSwitch,
      @NonNull TextView tvUnitDistanceEstimate, @NonNull TextView tvUnitDistanceMesterSwitch,
      @NonNull TextView tvUnitTimeEstimate, @NonNull TextView tvUnitTimeMesterSwitch) {
    // These are plain field stores. No view is inflated, measured or changed here, so constructing
    // the binding has no effect on the view tree.
    this.rootView = rootView;
    this.bottomSheetFrgOnTrip = bottomSheetFrgOnTrip;
    this.btnCallFrgOnTrip = btnCallFrgOnTrip;
    this.btnCallSupportOnTrip = btnCallSupportOnTrip;
    this.btnCancelOnTrip = btnCancelOnTrip;
    this.btnConfirmArrival = btnConfirmArrival;
    this.btnConfirmVehicle = btnConfirmVehicle;
    this.btnDrofOff = btnDrofOff;
    this.btnMyLctOnTrip = btnMyLctOnTrip;
    this.btnNavigationFrgOnTrip = btnNavigationFrgOnTrip;
    this.btnPickUp = btnPickUp;
    this.circleImvAvataCustomer = circleImvAvataCustomer;
    this.circleImvAvataCustomer1 = circleImvAvataCustomer1;
    this.imvShowBottomSheetFrgOnTrip = imvShowBottomSheetFrgOnTrip;
    this.layoutAction = layoutAction;
    this.layoutCallCustomer = layoutCallCustomer;
    this.layoutCancelTrip = layoutCancelTrip;
    this.layoutElectronicContract = layoutElectronicContract;
    this.layoutInfoFrgOnTrip = layoutInfoFrgOnTrip;
    this.layoutMesterSwitchFrgOnTrip = layoutMesterSwitchFrgOnTrip;
    this.layoutNote = layoutNote;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutTitleBottomSheetFrgOnTrip = layoutTitleBottomSheetFrgOnTrip;
    this.layoutToolFrgOnTrip = layoutToolFrgOnTrip;
    this.lyButtonShowBottomSheet = lyButtonShowBottomSheet;
    this.nestedScrollView = nestedScrollView;
    this.recyclerPlaceFrgOnTrip = recyclerPlaceFrgOnTrip;
    this.tvBalanceEstimate = tvBalanceEstimate;
    this.tvBalanceMesterSwitch = tvBalanceMesterSwitch;
    this.tvBooker = tvBooker;
    this.tvCallSupportOnTrip = tvCallSupportOnTrip;
    this.tvDistanceEstimate = tvDistanceEstimate;
    this.tvDistanceMesterSwitch = tvDistanceMesterSwitch;
    this.tvElectronicContract = tvElectronicContract;
    this.tvInfoStateFrgOntrip = tvInfoStateFrgOntrip;
    this.tvNameCustomer = tvNameCustomer;
    this.tvNameCustomerOnTrip = tvNameCustomerOnTrip;
    this.tvNameServiceVehicle = tvNameServiceVehicle;
    this.tvNetworkInfoFrgOnTrip = tvNetworkInfoFrgOnTrip;
    this.tvNoteToDriver = tvNoteToDriver;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvPlaceFrgOnTrip = tvPlaceFrgOnTrip;
    this.tvPromotion = tvPromotion;
    this.tvStateFrgOntrip = tvStateFrgOntrip;
    this.tvTimeEstimate = tvTimeEstimate;
    this.tvTimeMesterSwitch = tvTimeMesterSwitch;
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
   * Returns the same root view on every call, the one bind received. The ViewBinding interface
   * requires this method, so code that only knows the interface can still reach the layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The inflated root gets
   * no layout params from a parent and stays detached for the caller to add.
   */
  @NonNull
  public static OntripHireTalentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OntripHireTalentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. Passing parent still
    // lets the inflater build layout params suited to that parent. The view is added by hand below
    // so that the View returned is the inflated layout root; with true, the inflater would return
    // the parent instead.
    View root = inflater.inflate(ResourceIds.LayoutIds.ontrip_hire_talent_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. With false, a null parent is accepted and nothing is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the
    // inflated root is already attached to the parent.
    return bind(root);
  }

  /**
   * Resolves every child view of an already inflated layout and returns a binding, or throws if
   * any view is absent. ViewBindings.findChildViewById searches the children of rootView and their
   * descendants but never rootView itself, and it returns null when rootView is not a ViewGroup.
   * In that case the first lookup already fails and the error names the id of
   * bottomSheetFrgOnTrip.
   */
  @NonNull
  public static OntripHireTalentBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently looked up, reported if it is missing.
    int id;
    // The labeled block lets a single throw serve all 56 lookups. Each failed lookup breaks out to
    // the throw after the block. The return inside the block is reached only when no break fired,
    // so leaving the block by falling off its end always means a view was missing.
    missingId: {
      // The id is stored before each lookup rather than after it, so at the moment of a break it
      // still holds the id that just failed. The order of these steps therefore decides which id
      // is reported when several views are missing at once: it is always the earliest one in this
      // sequence.
      id = ResourceIds.ViewIds.bottomSheetFrgOnTrip;
      LinearLayout bottomSheetFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnCallFrgOnTrip;
      Button btnCallFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCallFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnCallSupportOnTrip;
      CircleImageView btnCallSupportOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupportOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnCancelOnTrip;
      Button btnCancelOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnConfirmArrival;
      // The lookup's return type is inferred from the variable it is assigned to. A view that
      // exists under this id but is not a SlideToActView fails here with a ClassCastException, not
      // through the break and the missing-view message.
      SlideToActView btnConfirmArrival = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmArrival == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnConfirmVehicle;
      SlideToActView btnConfirmVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnDrofOff;
      SlideToActView btnDrofOff = ViewBindings.findChildViewById(rootView, id);
      if (btnDrofOff == null) {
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
      SlideToActView btnPickUp = ViewBindings.findChildViewById(rootView, id);
      if (btnPickUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.circleImvAvataCustomer;
      CircleImageView circleImvAvataCustomer = ViewBindings.findChildViewById(rootView, id);
      if (circleImvAvataCustomer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.circleImvAvataCustomer1;
      CircleImageView circleImvAvataCustomer1 = ViewBindings.findChildViewById(rootView, id);
      if (circleImvAvataCustomer1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvShowBottomSheetFrgOnTrip;
      ImageView imvShowBottomSheetFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (imvShowBottomSheetFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAction;
      RelativeLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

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
      // Worked example: if the layout lacks layoutNote, the nineteen lookups before it succeed and
      // id is set to layoutNote's id on this step. The null check then breaks, and the exception
      // message ends with that id's full resource name. None of the 36 later lookups run.
      LinearLayout layoutNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutNote == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPhoneNumber;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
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

      id = ResourceIds.ViewIds.recyclerPlaceFrgOnTrip;
      // The NestedScrollView and this RecyclerView are bound as plain references. No adapter or
      // layout manager is set here, and a RecyclerView that has neither shows no items, so the
      // caller has to configure it.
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

      id = ResourceIds.ViewIds.tvBooker;
      TextView tvBooker = ViewBindings.findChildViewById(rootView, id);
      if (tvBooker == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCallSupportOnTrip;
      TextView tvCallSupportOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallSupportOnTrip == null) {
        break missingId;
      }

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

      // Only this step uses an id name that differs from its variable name. Every other step uses
      // the same name for both, which keeps the mapping between layout ids and fields checkable by
      // eye.
      id = ResourceIds.ViewIds.tvInfoStateFrgOntrip_;
      TextView tvInfoStateFrgOntrip = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoStateFrgOntrip == null) {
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

      id = ResourceIds.ViewIds.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlaceFrgOnTrip;
      TextView tvPlaceFrgOnTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceFrgOnTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvStateFrgOntrip;
      // tvStateFrgOntrip and the earlier tvInfoStateFrgOntrip are two different views with
      // different ids, even though their names differ only by Info.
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

      id = ResourceIds.ViewIds.tvUnitTimeMesterSwitch;
      // Last of the 56 lookups. Adding a new view to this binding needs a step like this one, a
      // matching field, a constructor parameter and assignment, and an argument in the return
      // below, all in corresponding positions.
      TextView tvUnitTimeMesterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTimeMesterSwitch == null) {
        break missingId;
      }

      // Reached only when all 56 lookups returned non-null views. The cast of rootView to
      // RelativeLayout is first checked here, so a layout whose root is another view type passes
      // every child lookup and then fails with a ClassCastException rather than the missing-view
      // message.
      return new OntripHireTalentBinding((RelativeLayout) rootView, bottomSheetFrgOnTrip,
          btnCallFrgOnTrip, btnCallSupportOnTrip, btnCancelOnTrip, btnConfirmArrival,
          btnConfirmVehicle, btnDrofOff, btnMyLctOnTrip, btnNavigationFrgOnTrip, btnPickUp,
          circleImvAvataCustomer, circleImvAvataCustomer1, imvShowBottomSheetFrgOnTrip, layoutAction,
          layoutCallCustomer, layoutCancelTrip, layoutElectronicContract, layoutInfoFrgOnTrip,
          layoutMesterSwitchFrgOnTrip, layoutNote, layoutPhoneNumber,
          layoutTitleBottomSheetFrgOnTrip, layoutToolFrgOnTrip, lyButtonShowBottomSheet,
          nestedScrollView, recyclerPlaceFrgOnTrip, tvBalanceEstimate, tvBalanceMesterSwitch,
          tvBooker, tvCallSupportOnTrip, tvDistanceEstimate, tvDistanceMesterSwitch,
          tvElectronicContract, tvInfoStateFrgOntrip, tvNameCustomer, tvNameCustomerOnTrip,
          tvNameServiceVehicle, tvNetworkInfoFrgOnTrip, tvNoteToDriver, tvPhoneNumber,
          tvPlaceFrgOnTrip, tvPromotion, tvStateFrgOntrip, tvTimeEstimate, tvTimeMesterSwitch,
          tvTitleLayoutEstimate, tvTitleMesterSwitch, tvTypeCharge, tvTypeCustomer, tvTypePayment,
          tvUnitBalanceEstimate, tvUnitBalanceMesterSwitch, tvUnitDistanceEstimate,
          tvUnitDistanceMesterSwitch, tvUnitTimeEstimate, tvUnitTimeMesterSwitch);
    }
    // Runs only after a break, with id holding the id that failed. getResourceName returns the
    // fully qualified name in package:type/entry form, which points the message at the exact
    // layout id. An id with no resource behind it makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause.
    // concat joins the fixed prefix and the resolved name: for a missing layoutNote, the message
    // is the prefix followed by the app package and then :id/layoutNote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
