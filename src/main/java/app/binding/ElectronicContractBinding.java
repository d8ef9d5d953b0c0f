/*
 * Gives typed access to the 24 child views of the fragment_electronic_contract layout and to its
 * LinearLayout root. Either inflate overload builds the view tree and hands the root to bind. bind
 * looks up each required child in a fixed order and stores them all through the private
 * constructor. The first child it cannot find stops the search and raises a NullPointerException
 * naming that view. After that, callers read the public final fields, which never change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ElectronicContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RelativeLayout layoutActionBar;

  @NonNull
  public final LinearLayout layoutInfoBalanceTrip;

  @NonNull
  public final LinearLayout layoutInfoCompany;

  @NonNull
  public final RecyclerView recyclerPlace;

  @NonNull
  public final TextView tvAddressCompany;

  @NonNull
  public final TextView tvBalanceEstimate;

  @NonNull
  public final TextView tvCodeCompany;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhoneNumber;

  @NonNull
  public final TextView tvDateElectronicContract;

  @NonNull
  public final TextView tvDistanceEstimate;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverPhoneNumber;

  @NonNull
  public final TextView tvEContractName;

  @NonNull
  public final TextView tvIdElectronicContract;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvNameCompany;

  @NonNull
  public final TextView tvPhoneCompany;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTimeEstimate;

  @NonNull
  public final TextView tvUnitBalanceEstimate;

  @NonNull
  public final TextView tvUnitDistanceEstimate;

  @NonNull
  public final TextView tvUnitTimeEstimate;

  /**
   * Private, so instances come only from bind, after every one of the 24 lookups has returned a
   * non-null view; argument order must match bind's call below, and since most parameters are
   * TextViews, swapping two of them would still compile while wiring the wrong view to a field.
   */
  private ElectronicContractBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvBack,
      @NonNull RelativeLayout layoutActionBar, @NonNull LinearLayout layoutInfoBalanceTrip,
      @NonNull LinearLayout layoutInfoCompany, @NonNull RecyclerView recyclerPlace,
      @NonNull TextView tvAddressCompany, @NonNull TextView tvBalanceEstimate,
      @NonNull TextView tvCodeCompany, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerPhoneNumber, @NonNull TextView tvDateElectronicContract,
      @NonNull TextView tvDistanceEstimate, @NonNull TextView tvDriverName,
      @NonNull TextView tvDriverPhoneNumber, @NonNull TextView tvEContractName,
      @NonNull TextView tvIdElectronicContract, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvNameCompany, @NonNull TextView tvPhoneCompany, @NonNull TextView tvSeat,
      @NonNull TextView tvTimeEstimate, @NonNull TextView tvUnitBalanceEstimate,
      @NonNull TextView tvUnitDistanceEstimate, @NonNull TextView tvUnitTimeEstimate) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutActionBar = layoutActionBar;
    this.layoutInfoBalanceTrip = layoutInfoBalanceTrip;
    this.layoutInfoCompany = layoutInfoCompany;
    this.recyclerPlace = recyclerPlace;
    this.tvAddressCompany = tvAddressCompany;
    this.tvBalanceEstimate = tvBalanceEstimate;
    this.tvCodeCompany = tvCodeCompany;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhoneNumber = tvCustomerPhoneNumber;
    this.tvDateElectronicContract = tvDateElectronicContract;
    this.tvDistanceEstimate = tvDistanceEstimate;
    this.tvDriverName = tvDriverName;
    this.tvDriverPhoneNumber = tvDriverPhoneNumber;
    this.tvEContractName = tvEContractName;
    this.tvIdElectronicContract = tvIdElectronicContract;
    this.tvLicensePlate = tvLicensePlate;
    this.tvNameCompany = tvNameCompany;
    this.tvPhoneCompany = tvPhoneCompany;
    this.tvSeat = tvSeat;
    this.tvTimeEstimate = tvTimeEstimate;
    this.tvUnitBalanceEstimate = tvUnitBalanceEstimate;
    this.tvUnitDistanceEstimate = tvUnitDistanceEstimate;
    this.tvUnitTimeEstimate = tvUnitTimeEstimate;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast; it is the same View object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach: the root gets no layout
   * params from a parent and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ElectronicContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take its layout params from
    // parent without being added; adding it is left to the optional step below, which needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_electronic_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be in parent.
    return bind(root);
  }

  @NonNull
  public static ElectronicContractBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first missing one.
    int id;
    // The lookups run in declaration order, and the first failure ends the block. For example, if
    // both tvSeat and tvTimeEstimate are absent, the break at tvSeat leaves id equal to
    // ResourceIds.ViewIds.tvSeat, and tvTimeEstimate is never searched for.
    missingId: {
      id = ResourceIds.ViewIds.imvBack;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view that has the right id but a different class throws ClassCastException instead of
      // returning null.
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutActionBar;
      RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutInfoBalanceTrip;
      LinearLayout layoutInfoBalanceTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoBalanceTrip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutInfoCompany;
      LinearLayout layoutInfoCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCompany == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerPlace;
      // Found like any other child; this binding only stores the RecyclerView, and its adapter and
      // layout manager are left for the caller to set.
      RecyclerView recyclerPlace = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAddressCompany;
      TextView tvAddressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressCompany == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBalanceEstimate;
      TextView tvBalanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCodeCompany;
      TextView tvCodeCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCompany == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCustomerPhoneNumber;
      TextView tvCustomerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDateElectronicContract;
      TextView tvDateElectronicContract = ViewBindings.findChildViewById(rootView, id);
      if (tvDateElectronicContract == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDistanceEstimate;
      TextView tvDistanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDriverName;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDriverPhoneNumber;
      TextView tvDriverPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvEContractName;
      TextView tvEContractName = ViewBindings.findChildViewById(rootView, id);
      if (tvEContractName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvIdElectronicContract;
      TextView tvIdElectronicContract = ViewBindings.findChildViewById(rootView, id);
      if (tvIdElectronicContract == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameCompany;
      TextView tvNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPhoneCompany;
      TextView tvPhoneCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCompany == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTimeEstimate;
      TextView tvTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitBalanceEstimate;
      TextView tvUnitBalanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitBalanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitDistanceEstimate;
      TextView tvUnitDistanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitDistanceEstimate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnitTimeEstimate;
      TextView tvUnitTimeEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitTimeEstimate == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root itself must be a LinearLayout, or
      // this cast throws ClassCastException.
      return new ElectronicContractBinding((LinearLayout) rootView, imvBack, layoutActionBar,
          layoutInfoBalanceTrip, layoutInfoCompany, recyclerPlace, tvAddressCompany,
          tvBalanceEstimate, tvCodeCompany, tvCustomerName, tvCustomerPhoneNumber,
          tvDateElectronicContract, tvDistanceEstimate, tvDriverName, tvDriverPhoneNumber,
          tvEContractName, tvIdElectronicContract, tvLicensePlate, tvNameCompany, tvPhoneCompany,
          tvSeat, tvTimeEstimate, tvUnitBalanceEstimate, tvUnitDistanceEstimate,
          tvUnitTimeEstimate);
    }
    // id holds the lookup that broke out of the block; getResourceName gives its full name in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so a missing tvSeat gives a message
    // ending in id/tvSeat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
