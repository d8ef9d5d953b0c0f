/*
 * Binds the item_spinner_frg_signup layout, whose root is a single TextView with no child views to
 * look up, so bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.midero.driver.ResourceIds;

public final class ItemSpinnerFrgSignupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSpinnerFrgSignupBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerFrgSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerFrgSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_spinner_frg_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerFrgSignupBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView; a non-null root that is
    // not a TextView fails instead at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSpinnerFrgSignupBinding((TextView) rootView);
  }
}
