/*
 * Binds the cancel-reason input layout. An inflate call builds the view tree from its layout
 * resource, then bind checks that the single reason text field exists and wraps it with the
 * LinearLayout root in one immutable holder, so callers reach the field without doing their own
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelInputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view whose id is edtInputReasonCancel, so a missing-view error names that id
   * rather than this field.
   */
  @NonNull
  public final EditText edtInputReason;

  private CancelInputItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtInputReasonCancel) {
    this.rootView = rootView;
    this.edtInputReason = edtInputReasonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflated layout itself is returned; the parent, when
    // given, only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_cancel_input, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching needs a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelInputItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.edtInputReasonCancel;
      EditText edtInputReasonCancel = ViewBindings.findChildViewById(rootView, id);
      if (edtInputReasonCancel == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new CancelInputItemBinding((LinearLayout) rootView, edtInputReasonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
