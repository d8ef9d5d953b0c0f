/*
 * Binds an item layout holding a circular image view and a name TextView under a RelativeLayout
 * root. Inflation always goes through bind, which requires both children before building the
 * immutable instance, and getRoot returns the root given to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midero.driver.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ColorAttributeVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView circleImgColorAttribute;

  @NonNull
  public final TextView tvNameColorAttribute;

  private ColorAttributeVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleImgColorAttribute, @NonNull TextView tvNameColorAttribute) {
    this.rootView = rootView;
    this.circleImgColorAttribute = circleImgColorAttribute;
    this.tvNameColorAttribute = tvNameColorAttribute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorAttributeVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorAttributeVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root that container's layout params while keeping
    // the inflated root, not parent, as the value handed to bind.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_attribute_color_vehicle, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorAttributeVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.circleImgColorAttribute;
      // The image is checked first, so if both children are missing the message names
      // circleImgColorAttribute.
      CircleImageView circleImgColorAttribute = ViewBindings.findChildViewById(rootView, id);
      if (circleImgColorAttribute == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameColorAttribute;
      TextView tvNameColorAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvNameColorAttribute == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ColorAttributeVehicleBinding((RelativeLayout) rootView, circleImgColorAttribute,
          tvNameColorAttribute);
    }
    // getResourceName turns the numeric id into its full resource name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
