/*
 * Binds the layout_fragment_on_trip_list_reasons layout, rooted at a RelativeLayout, to a Button,
 * a waiting LinearLayout and a RecyclerView. inflate forwards the inflated root to bind. bind
 * resolves the three children in order and constructs the binding only when all of them exist, so
 * holders of a binding can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

public final class LayoutFragmentOnTripListReasonsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout layoutWaitingDialogCancelTrip;

  /**
   * Found by R.id.recyclerViewReasons and looked up last, after btnCancel and
   * layoutWaitingDialogCancelTrip.
   */
  @NonNull
  public final RecyclerView recyclerViewReasons;

  private LayoutFragmentOnTripListReasonsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull LinearLayout layoutWaitingDialogCancelTrip,
      @NonNull RecyclerView recyclerViewReasons) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutWaitingDialogCancelTrip = layoutWaitingDialogCancelTrip;
    this.recyclerViewReasons = recyclerViewReasons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentOnTripListReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater receives parent only for layout
   * params, and addView adds the root afterwards.
   */
  @NonNull
  public static LayoutFragmentOnTripListReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_on_trip_list_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentOnTripListReasonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Example: a layout holding this button but neither of the other two children throws naming
      // layoutWaitingDialogCancelTrip, the first id checked after btnCancel.
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.layoutWaitingDialogCancelTrip;
      LinearLayout layoutWaitingDialogCancelTrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingDialogCancelTrip == null) {
        break missingId;
      }

      id = R.id.recyclerViewReasons;
      RecyclerView recyclerViewReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReasons == null) {
        break missingId;
      }

      return new LayoutFragmentOnTripListReasonsBinding((RelativeLayout) rootView, btnCancel,
          layoutWaitingDialogCancelTrip, recyclerViewReasons);
    }
    // Converts the id of the failed lookup into its resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
