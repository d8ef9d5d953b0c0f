/*
 * Binds the item_circular_indicator layout, a RelativeLayout root holding one required ImageView
 * exposed as circularIndicator. inflate creates and optionally attaches the view. bind then looks
 * up imvCircularIndicator and builds the binding, or throws a NullPointerException naming that id
 * when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ItemCircularIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circularIndicator;

  private ItemCircularIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvCircularIndicator) {
    this.rootView = rootView;
    this.circularIndicator = imvCircularIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircularIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircularIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the manual addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_circular_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircularIndicatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imvCircularIndicator;
      ImageView imvCircularIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imvCircularIndicator == null) {
        break missingId;
      }

      // The root cast runs only after the child lookup, so a wrong root class surfaces as
      // ClassCastException, not as the missing-view message.
      return new ItemCircularIndicatorBinding((RelativeLayout) rootView, imvCircularIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
