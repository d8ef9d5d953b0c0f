/*
 * Wraps the item_category_profile layout by inflating it and then binding two TextViews under a
 * LinearLayout root into final fields. Callers either use one of the two inflate methods or pass
 * an already inflated row to bind. Either way, construction goes through bind, so a built instance
 * never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * Class này dùng để chứa các view được đề cập trong layout item_category_profile.
 */
public final class CategoryProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDesctCategory;

  @NonNull
  public final TextView tvItemCategory;

  /**
   * The parameters keep the resource id names while the fields drop the Profile suffix, so
   * tvDesctCategoryProfile is stored in tvDesctCategory.
   */
  private CategoryProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesctCategoryProfile, @NonNull TextView tvItemCategoryProfile) {
    this.rootView = rootView;
    this.tvDesctCategory = tvDesctCategoryProfile;
    this.tvItemCategory = tvItemCategoryProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_category_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryProfileItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    // Views are checked in a fixed order, and id always holds the one being tried. If both
    // TextViews are missing, the error names tvDesctCategoryProfile, the first one checked.
    missingId: {
      id = ResourceIds.ViewIds.tvDesctCategoryProfile;
      TextView tvDesctCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDesctCategory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvItemCategoryProfile;
      TextView tvItemCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCategory == null) {
        break missingId;
      }

      return new CategoryProfileItemBinding((LinearLayout) rootView, tvDesctCategory,
          tvItemCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
