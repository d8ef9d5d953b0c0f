/*
 * Exposes the views of the category profile fragment layout as final typed fields, so callers
 * avoid repeated lookups and casts. The inflate overloads produce the view tree and delegate to
 * bind, which requires all five child views to exist and throws otherwise. The resulting holder
 * keeps the same references for its whole life. The root must be a LinearLayout because bind casts
 * it to that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBackFrgCategoryProfile;

  @NonNull
  public final LinearLayout layoutCategoryProfile;

  @NonNull
  public final RelativeLayout layoutWaittingCategoryProfile;

  @NonNull
  public final RecyclerView rvCategoryProfile;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshCategoryProfile;

  private CategoryProfileFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBackFrgCategoryProfile,
      @NonNull LinearLayout layoutCategoryProfile,
      @NonNull RelativeLayout layoutWaittingCategoryProfile,
      @NonNull RecyclerView rvCategoryProfile,
      @NonNull SwipeRefreshLayout swipeRefreshCategoryProfile) {
    this.rootView = rootView;
    this.btnBackFrgCategoryProfile = btnBackFrgCategoryProfile;
    this.layoutCategoryProfile = layoutCategoryProfile;
    this.layoutWaittingCategoryProfile = layoutWaittingCategoryProfile;
    this.rvCategoryProfile = rvCategoryProfile;
    this.swipeRefreshCategoryProfile = swipeRefreshCategoryProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the layout's own top view,
    // which is what bind must receive. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_category_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to LinearLayout happens only after all five lookups succeed, so a root of
   * another type passes the checks and then throws ClassCastException at construction.
   */
  @NonNull
  public static CategoryProfileFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both
    // rvCategoryProfile and swipeRefreshCategoryProfile are missing, id still holds
    // rvCategoryProfile's value when the break fires, so only that view is reported.
    missingId: {
      id = R.id.btnBackFrgCategoryProfile;
      ImageView btnBackFrgCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFrgCategoryProfile == null) {
        break missingId;
      }

      id = R.id.layoutCategoryProfile;
      LinearLayout layoutCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryProfile == null) {
        break missingId;
      }

      id = R.id.layoutWaittingCategoryProfile;
      RelativeLayout layoutWaittingCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaittingCategoryProfile == null) {
        break missingId;
      }

      id = R.id.rvCategoryProfile;
      RecyclerView rvCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryProfile == null) {
        break missingId;
      }

      id = R.id.swipeRefreshCategoryProfile;
      SwipeRefreshLayout swipeRefreshCategoryProfile = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshCategoryProfile == null) {
        break missingId;
      }

      return new CategoryProfileFragmentBinding((LinearLayout) rootView, btnBackFrgCategoryProfile,
          layoutCategoryProfile, layoutWaittingCategoryProfile, rvCategoryProfile,
          swipeRefreshCategoryProfile);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
