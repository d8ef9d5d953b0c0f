/*
 * Binds the item_state_category_profile layout, a LinearLayout root with one required text view.
 * inflate builds the tree unattached and optionally adds it to the parent. bind then either wraps
 * the root and the found view or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStateCategoryProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStateProfile;

  private ItemStateCategoryProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStateProfile) {
    this.rootView = rootView;
    this.tvStateProfile = tvStateProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateCategoryProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateCategoryProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_state_category_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateCategoryProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // There is only one lookup, so a failure always reports tvStateProfile. id is still assigned
    // first so the shared error path after the block can name it.
    missingId: {
      id = R.id.tvStateProfile;
      TextView tvStateProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStateProfile == null) {
        break missingId;
      }

      return new ItemStateCategoryProfileBinding((LinearLayout) rootView, tvStateProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
