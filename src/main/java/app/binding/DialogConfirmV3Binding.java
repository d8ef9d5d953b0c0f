/*
 * Gives typed access to the views of the DialogConfirmV3 layout: three MaterialButtons and two
 * TextViews under a RelativeLayout root. Callers inflate the layout, or bind an existing tree,
 * then read the public final fields. bind refuses to build a partial holder, so any missing view
 * stops construction with an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmV3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAccept;

  /**
   * Looked up by its own ID, separately from btnAccept, so the layout must contain both buttons.
   */
  @NonNull
  public final MaterialButton btnAccept2;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private DialogConfirmV3Binding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnAccept,
      @NonNull MaterialButton btnAccept2, @NonNull MaterialButton btnCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnAccept2 = btnAccept2;
    this.btnCancel = btnCancel;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added, so that bind receives the layout root rather
    // than the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.dialog_confirm_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmV3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks run in the order btnAccept, btnAccept2, btnCancel, tvMessage, tvTitle. A layout
    // lacking both btnCancel and tvTitle raises an error that names only btnCancel.
    missingId: {
      id = R.id.btnAccept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnAccept2;
      MaterialButton btnAccept2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept2 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five children were found by this point. The root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DialogConfirmV3Binding((RelativeLayout) rootView, btnAccept, btnAccept2,
          btnCancel, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
