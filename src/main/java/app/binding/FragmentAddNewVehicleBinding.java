/*
 * Maps a screen layout's eighteen child views to typed public fields: one Button, three
 * ImageViews, two EditTexts, two LinearLayouts, two ConstraintLayouts, three RelativeLayouts, one
 * RecyclerView and five TextViews, plus its RelativeLayout root. Both inflate overloads create the
 * view tree from the layout resource and route its root through bind. bind is the only caller of
 * the private constructor. It resolves every child by id, in the order the fields are declared,
 * before constructing anything. As a result, a returned binding has all eighteen references set
 * and non-null. A layout lacking any required id produces a NullPointerException naming that id
 * instead of a binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAddNewVehicleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast that fills it happens in bind after all eighteen
   * lookups pass, so a root that is not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddNewVehicle;

  @NonNull
  public final ImageView btnBackFrgAddVehicle;

  @NonNull
  public final EditText edtLicensePlate;

  @NonNull
  public final EditText edtManufacturingYear;

  @NonNull
  public final LinearLayout layoutCategoryProfile;

  @NonNull
  public final ConstraintLayout layoutChoiceBrandVehicle;

  @NonNull
  public final ConstraintLayout layoutChoiceColorVehicle;

  @NonNull
  public final RelativeLayout layoutDriverCode;

  @NonNull
  public final LinearLayout layoutVehicleProfileCategory;

  @NonNull
  public final RelativeLayout layoutWaitingFrgAddNewVehicle;

  @NonNull
  public final RecyclerView rvVehicleProfileCategory;

  @NonNull
  public final TextView tvBrandVehicle;

  @NonNull
  public final TextView tvColorVehicle;

  @NonNull
  public final TextView tvDriverCode;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitleFrgAddVehicle;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final ImageView v2;

  /**
   * Private, and called only from bind's success path. It stores each reference as given and does
   * no checks, because bind has already rejected every null.
   */
  private FragmentAddNewVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddNewVehicle, @NonNull ImageView btnBackFrgAddVehicle,
      @NonNull EditText edtLicensePlate, @NonNull EditText edtManufacturingYear,
      @NonNull LinearLayout layoutCategoryProfile,
      @NonNull ConstraintLayout layoutChoiceBrandVehicle,
      @NonNull ConstraintLayout layoutChoiceColorVehicle, @NonNull RelativeLayout layoutDriverCode,
      @NonNull LinearLayout layoutVehicleProfileCategory,
      @NonNull RelativeLayout layoutWaitingFrgAddNewVehicle,
      @NonNull RecyclerView rvVehicleProfileCategory, @NonNull TextView tvBrandVehicle,
      @NonNull TextView tvColorVehicle, @NonNull TextView tvDriverCode, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitleFrgAddVehicle, @NonNull ImageView v1, @NonNull ImageView v2) {
    this.rootView = rootView;
    this.btnAddNewVehicle = btnAddNewVehicle;
    this.btnBackFrgAddVehicle = btnBackFrgAddVehicle;
    this.edtLicensePlate = edtLicensePlate;
    this.edtManufacturingYear = edtManufacturingYear;
    this.layoutCategoryProfile = layoutCategoryProfile;
    this.layoutChoiceBrandVehicle = layoutChoiceBrandVehicle;
    this.layoutChoiceColorVehicle = layoutChoiceColorVehicle;
    this.layoutDriverCode = layoutDriverCode;
    this.layoutVehicleProfileCategory = layoutVehicleProfileCategory;
    this.layoutWaitingFrgAddNewVehicle = layoutWaitingFrgAddNewVehicle;
    this.rvVehicleProfileCategory = rvVehicleProfileCategory;
    this.tvBrandVehicle = tvBrandVehicle;
    this.tvColorVehicle = tvColorVehicle;
    this.tvDriverCode = tvDriverCode;
    this.tvEmpty = tvEmpty;
    this.tvTitleFrgAddVehicle = tvTitleFrgAddVehicle;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Returns the RelativeLayout type rather than ViewBinding's plain View, so callers need no cast
   * to use it as a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Passing parent here only shapes the
    // root's layout params, while attaching is done separately below.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_add_new_vehicle, parent, false);
    if (attachToParent) {
      // Adding the root manually keeps bind working on the layout's own root in both cases. If
      // this branch runs with a null parent, addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated root, not only one produced by inflate. A root whose children
   * carry the same ids and view classes binds the same way.
   */
  @NonNull
  public static FragmentAddNewVehicleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it below.
    int id;
    // Breaking out of this labeled block is the single failure route. The return inside is reached
    // only when all eighteen lookups have produced a view.
    missingId: {
      // Lookups run in field-declaration order, so when several views are missing, the error names
      // the first of them in this sequence.
      id = ResourceIds.ViewIds.btnAddNewVehicle;
      Button btnAddNewVehicle = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnBackFrgAddVehicle;
      ImageView btnBackFrgAddVehicle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBackFrgAddVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtLicensePlate;
      EditText edtLicensePlate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLicensePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtManufacturingYear;
      EditText edtManufacturingYear = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtManufacturingYear == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCategoryProfile;
      LinearLayout layoutCategoryProfile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryProfile == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutChoiceBrandVehicle;
      // The cast targets the androidx ConstraintLayout class. A view under this id of any other
      // class fails with ClassCastException rather than the missing-view error.
      ConstraintLayout layoutChoiceBrandVehicle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceBrandVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutChoiceColorVehicle;
      ConstraintLayout layoutChoiceColorVehicle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceColorVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutDriverCode;
      RelativeLayout layoutDriverCode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutVehicleProfileCategory;
      LinearLayout layoutVehicleProfileCategory = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleProfileCategory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWaitingFrgAddNewVehicle;
      RelativeLayout layoutWaitingFrgAddNewVehicle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingFrgAddNewVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rvVehicleProfileCategory;
      // Only the view is bound here; this class does nothing to its contents.
      RecyclerView rvVehicleProfileCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleProfileCategory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBrandVehicle;
      TextView tvBrandVehicle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBrandVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvColorVehicle;
      TextView tvColorVehicle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDriverCode;
      TextView tvDriverCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvEmpty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleFrgAddVehicle;
      TextView tvTitleFrgAddVehicle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgAddVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.v1;
      ImageView v1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.v2;
      ImageView v2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // The root is cast only now, after every child has been found. A wrong root type therefore
      // surfaces only when all children are present.
      return new FragmentAddNewVehicleBinding((RelativeLayout) rootView, btnAddNewVehicle,
          btnBackFrgAddVehicle, edtLicensePlate, edtManufacturingYear, layoutCategoryProfile,
          layoutChoiceBrandVehicle, layoutChoiceColorVehicle, layoutDriverCode,
          layoutVehicleProfileCategory, layoutWaitingFrgAddNewVehicle, rvVehicleProfileCategory,
          tvBrandVehicle, tvColorVehicle, tvDriverCode, tvEmpty, tvTitleFrgAddVehicle, v1, v2);
    }
    // id still holds the lookup that failed. For example, if tvDriverCode alone were absent, the
    // thirteenth lookup breaks with id equal to ResourceIds.ViewIds.tvDriverCode, and its resource
    // name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding can exist with a null field. The message names
    // the resolved id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
