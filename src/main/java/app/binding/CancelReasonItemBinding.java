/*
 * Wraps the views of one cancel-reason row layout so callers reach them through typed fields
 * instead of repeated lookups. inflate builds the view tree and hands it to bind, which checks
 * that each required child exists and then builds the binding; getRoot returns the same root that
 * was inflated or bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class CancelReasonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final RadioButton rdbChecked;

  @NonNull
  public final TextView tvReasonCancel;

  private CancelReasonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItem, @NonNull RadioButton rdbChecked,
      @NonNull TextView tvReasonCancel) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.rdbChecked = rdbChecked;
    this.tvReasonCancel = tvReasonCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReasonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use the parent's layout params without attaching; attachment
    // happens below only when asked.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_cancel_order, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReasonItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // before any child is checked.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.rdbChecked;
      RadioButton rdbChecked = ViewBindings.findChildViewById(rootView, id);
      if (rdbChecked == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvReasonCancel;
      TextView tvReasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonCancel == null) {
        break missingId;
      }

      return new CancelReasonItemBinding((RelativeLayout) rootView, layoutItem, rdbChecked,
          tvReasonCancel);
    }
    // id still holds the last id tried, so the message names the first missing view; for example,
    // with rdbChecked found and tvReasonCancel absent, it names tvReasonCancel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
