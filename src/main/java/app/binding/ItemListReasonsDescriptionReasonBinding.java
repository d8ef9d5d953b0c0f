/*
 * Binds a one-view list item. inflate builds the layout from its resource, and bind finds a single
 * Button by id. bind returns a binding that exposes the Button with the LinearLayout root, or
 * throws a NullPointerException naming that id when the Button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListReasonsDescriptionReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is declared as a Button even though its layout id begins with tv. The view under that id
   * must be a Button, or the cast in bind fails.
   */
  @NonNull
  public final Button reasonButton;

  private ItemListReasonsDescriptionReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvReason) {
    this.root = rootView;
    this.reasonButton = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemListReasonsDescriptionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListReasonsDescriptionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout parameters, so attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_list_reasons_description_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListReasonsDescriptionReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.tvReason;
      Button tvReason = (Button) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemListReasonsDescriptionReasonBinding((LinearLayout) rootView, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
