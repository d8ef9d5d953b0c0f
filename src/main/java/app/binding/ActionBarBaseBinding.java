/*
 * Holds typed references into the action-bar layout. The inflate overloads build the view tree
 * from the layout resource and hand it to bind. bind looks up the back image and the title by id,
 * and it throws an exception naming the first of them that is absent. The root itself serves as
 * the action-bar layout, so only two child lookups are needed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionBarBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backImage;

  /**
   * This is the same object as root, because bind passes the cast root view for both.
   */
  @NonNull
  public final RelativeLayout actionBarLayout;

  @NonNull
  public final TextView titleText;

  private ActionBarBaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBack,
      @NonNull RelativeLayout layoutActionBar, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.backImage = imvBack;
    this.actionBarLayout = layoutActionBar;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionBarBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so a given parent only supplies layout
    // parameters. It is added to the parent by hand below, and passing true with a null parent
    // throws at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_action_bar_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // There is no lookup here because the root is taken as the action-bar layout. A root that is
      // not a RelativeLayout fails with ClassCastException.
      RelativeLayout layoutActionBar = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActionBarBaseBinding((RelativeLayout) rootView, imvBack, layoutActionBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
