/*
 * Binds the vehicle-image list item. inflate builds the ConstraintLayout tree from the layout
 * resource, and bind looks up a RoundedImageView and a delete ImageView by id. When both are found
 * they become final fields. Otherwise a NullPointerException names the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midero.driver.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemImageVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The field is typed to the RoundedImageView library class, so a plain ImageView under this id
   * would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView imageProofReceipt;

  @NonNull
  public final ImageView deleteImage;

  private ItemImageVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageViewProofReceipt, @NonNull ImageView imgDelete) {
    this.root = rootView;
    this.imageProofReceipt = imageViewProofReceipt;
    this.deleteImage = imgDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemImageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added to the parent afterwards, so a given parent only
    // shapes the layout parameters. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_image_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The rounded image is checked first, so when both views are absent the message names
    // imageViewProofReceipt.
    missingId: {
      id = ResourceIds.ViewIds.imageViewProofReceipt;
      RoundedImageView imageViewProofReceipt = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewProofReceipt == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      return new ItemImageVehicleBinding((ConstraintLayout) rootView, imageViewProofReceipt,
          imgDelete);
    }
    // id holds the id of the failed lookup, and getResourceName turns it into the name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
