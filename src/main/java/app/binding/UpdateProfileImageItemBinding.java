/*
 * Wraps the item_update_profile_image layout in a binding that exposes its LinearLayout root, one
 * ImageView and one TextView. inflate creates the layout and passes its root to bind. bind looks
 * up both views by ID and builds an instance only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdateProfileImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imvItemUpdateProfileImage;

  @NonNull
  public final TextView tvTitleItemUpdateProfileImage;

  private UpdateProfileImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvItemUpdateProfileImage,
      @NonNull TextView tvTitleItemUpdateProfileImage) {
    this.root = rootView;
    this.imvItemUpdateProfileImage = imvItemUpdateProfileImage;
    this.tvTitleItemUpdateProfileImage = tvTitleItemUpdateProfileImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UpdateProfileImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateProfileImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the item's own root, which bind casts to LinearLayout; parent
    // only supplies layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_profile_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateProfileImageItemBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both views are missing, the message names
    // imvItemUpdateProfileImage.
    missingId: {
      id = R.id.imvItemUpdateProfileImage;
      ImageView imvItemUpdateProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imvItemUpdateProfileImage == null) {
        break missingId;
      }

      id = R.id.tvTitleItemUpdateProfileImage;
      TextView tvTitleItemUpdateProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItemUpdateProfileImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new UpdateProfileImageItemBinding((LinearLayout) rootView,
          imvItemUpdateProfileImage, tvTitleItemUpdateProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
