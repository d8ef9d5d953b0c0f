/*
 * Binds a row-style layout whose root is a LinearLayout, exposing six children: a circular image,
 * a RelativeLayout container, three text views and a plain View. The two inflate overloads produce
 * the hierarchy and pass it to bind. bind resolves the children by id in a fixed order and builds
 * the object only when none is missing. Otherwise it throws a NullPointerException that names the
 * first absent id.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVehicleBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imvItemVehicle;

  @NonNull
  public final RelativeLayout layoutItemVehicle;

  @NonNull
  public final TextView tvChoiceVehicle;

  @NonNull
  public final TextView tvLicencesPlateVehicle;

  @NonNull
  public final TextView tvNameVehicle;

  /**
   * Declared as plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View vCenterItemVehicle;

  /**
   * Private. Only bind calls it, with every view already checked for null.
   */
  private ItemVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imvItemVehicle, @NonNull RelativeLayout layoutItemVehicle,
      @NonNull TextView tvChoiceVehicle, @NonNull TextView tvLicencesPlateVehicle,
      @NonNull TextView tvNameVehicle, @NonNull View vCenterItemVehicle) {
    this.rootView = rootView;
    this.imvItemVehicle = imvItemVehicle;
    this.layoutItemVehicle = layoutItemVehicle;
    this.tvChoiceVehicle = tvChoiceVehicle;
    this.tvLicencesPlateVehicle = tvLicencesPlateVehicle;
    this.tvNameVehicle = tvNameVehicle;
    this.vCenterItemVehicle = vCenterItemVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is item_vehicle_new, not a name matching the class. Changing the layout
    // reference must keep the ids bind expects.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_vehicle_new, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout, or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Each lookup first records its id, so the break leaves the failing one in id. If
      // imvItemVehicle is found but layoutItemVehicle is not, the message names layoutItemVehicle.
      id = ResourceIds.ViewIds.imvItemVehicle;
      CircleImageView imvItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imvItemVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutItemVehicle;
      RelativeLayout layoutItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvChoiceVehicle;
      TextView tvChoiceVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvChoiceVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvLicencesPlateVehicle;
      TextView tvLicencesPlateVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicencesPlateVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameVehicle;
      TextView tvNameVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vCenterItemVehicle;
      View vCenterItemVehicle = ViewBindings.findChildViewById(rootView, id);
      if (vCenterItemVehicle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemVehicleBinding((LinearLayout) rootView, imvItemVehicle, layoutItemVehicle,
          tvChoiceVehicle, tvLicencesPlateVehicle, tvNameVehicle, vCenterItemVehicle);
    }
    // Turns the recorded numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
