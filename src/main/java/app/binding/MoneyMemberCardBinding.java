/*
 * Wraps a layout whose root LinearLayout holds one required Button. It follows the same
 * inflate-then-bind path as the other bindings: bind either returns a fully populated instance or
 * throws a NullPointerException naming the button's id.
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

public final class MoneyMemberCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMonneyMode;

  private MoneyMemberCardBinding(@NonNull LinearLayout rootView, @NonNull Button btnMonneyMode) {
    this.rootView = rootView;
    this.btnMonneyMode = btnMonneyMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; the optional add to the
    // parent is done separately below.
    View root = inflater.inflate(com.midero.driver.ResourceIds.LayoutIds.item_money_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyMemberCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This is the only required child, so this is the only id that can ever reach the exception
      // message.
      id = com.midero.driver.ResourceIds.ViewIds.btnMonneyMode;
      Button btnMonneyMode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnMonneyMode == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout; otherwise this throws
      // a ClassCastException.
      return new MoneyMemberCardBinding((LinearLayout) rootView, btnMonneyMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
