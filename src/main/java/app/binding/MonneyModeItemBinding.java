/*
 * Binds the single-button item layout, exposing that button and the layout's LinearLayout root.
 * Both inflate overloads inflate the layout and then call bind. bind finds the button by id and
 * throws with the id's resource name if the button is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class MonneyModeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMonneyMode;

  private MonneyModeItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnMonneyMode) {
    this.rootView = rootView;
    this.btnMonneyMode = btnMonneyMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonneyModeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonneyModeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the returned binding always wraps the
    // inflated layout. A true attachToParent with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_monney_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonneyModeItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnMonneyMode;
      // If the view with this id is not a Button, a ClassCastException is thrown here instead of
      // the missing-view exception.
      Button btnMonneyMode = ViewBindings.findChildViewById(rootView, id);
      if (btnMonneyMode == null) {
        break missingId;
      }

      // The given view must itself be a LinearLayout, because getRoot returns that type.
      return new MonneyModeItemBinding((LinearLayout) rootView, btnMonneyMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
