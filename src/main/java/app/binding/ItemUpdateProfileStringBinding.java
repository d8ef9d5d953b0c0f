/*
 * Binds the item_update_profile_string layout, a LinearLayout root holding an EditText and a title
 * TextView, so callers can read and set the field and its label without lookups; inflate delegates
 * to bind, which finds both children or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ItemUpdateProfileStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtString;

  @NonNull
  public final TextView tvTitle;

  private ItemUpdateProfileStringBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtString, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtString = edtString;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateProfileStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateProfileStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root for bind because attachToRoot is false; attaching through
    // addView requires parent to be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_update_profile_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateProfileStringBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // The edit text is checked first, so if both views are absent, the error names only the edit
    // text's id.
    missingId: {
      id = ResourceIds.ViewIds.edtItemUpdateProfileString;
      EditText edtString = ViewBindings.findChildViewById(rootView, id);
      if (edtString == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleItemUpdateProfileString;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemUpdateProfileStringBinding((LinearLayout) rootView, edtString, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
