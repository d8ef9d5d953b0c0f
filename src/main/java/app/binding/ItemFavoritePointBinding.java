/*
 * Binds the item_favorite_point layout, rooted in a LinearLayout, to two image views, a nested
 * LinearLayout and five text views. Both inflate overloads funnel into bind, which looks up all
 * eight children in declaration order and only then builds the holder. On the first miss it throws
 * with that view's resource name. Inflating with a parent but without attaching still gives the
 * root the parent's layout params, so the item is sized for its container before being added.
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

public final class ItemFavoritePointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final LinearLayout layoutIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  /**
   * Private, so bind is the single entry point and the non-null contract on every field comes from
   * its checks.
   */
  private ItemFavoritePointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic1,
      @NonNull ImageView ic2, @NonNull LinearLayout layoutIcon, @NonNull TextView tv1,
      @NonNull TextView tvDelete, @NonNull TextView tvDistance, @NonNull TextView tvName1,
      @NonNull TextView tvName2) {
    this.rootView = rootView;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.layoutIcon = layoutIcon;
    this.tv1 = tv1;
    this.tvDelete = tvDelete;
    this.tvDistance = tvDistance;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritePointBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params. Use the
    // three-argument form with a parent when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_favorite_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritePointBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: binding a row whose layout lacks tvDistance finds ic1, ic2, layoutIcon, tv1 and
    // tvDelete, then breaks with id set to tvDistance. tvName1 and tvName2 are skipped, and the
    // error names tvDistance.
    missingId: {
      id = R.id.ic1;
      ImageView ic1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.layoutIcon;
      LinearLayout layoutIcon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvName1;
      TextView tvName1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvName2;
      TextView tvName2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      // The root cast assumes bind was given the layout's own root. Passing a child view or a
      // differently rooted layout throws ClassCastException.
      return new ItemFavoritePointBinding((LinearLayout) rootView, ic1, ic2, layoutIcon, tv1,
          tvDelete, tvDistance, tvName1, tvName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
