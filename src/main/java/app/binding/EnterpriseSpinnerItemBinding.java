/*
 * Wraps a layout whose root is a single TextView: inflate builds item_spinner_frg_enterprice, can
 * add it to parent, and passes it to bind, which has no children to look up and only checks and
 * casts the root.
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

public final class EnterpriseSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private EnterpriseSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_spinner_frg_enterprice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseSpinnerItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root; @NonNull
    // does nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView, or this cast throws ClassCastException.
    return new EnterpriseSpinnerItemBinding((TextView) rootView);
  }
}
