/*
 * Binds the dialog_remid_first_queue layout, a RelativeLayout root holding one Button and three
 * TextViews, to typed public fields. inflate creates the views and hands the root to bind. bind
 * finds each child by id and builds the instance only if all four exist. Otherwise it throws with
 * the missing view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

public final class DialogRemidFirstQueueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final TextView tvContentDialog;

  @NonNull
  public final TextView tvPositionQueueDialog;

  @NonNull
  public final TextView tvTitleDialog;

  private DialogRemidFirstQueueBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCloseDialog, @NonNull TextView tvContentDialog,
      @NonNull TextView tvPositionQueueDialog, @NonNull TextView tvTitleDialog) {
    // Each field is assigned once from bind's lookups and is final, so a caller can keep these
    // references for as long as it holds the binding.
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.tvContentDialog = tvContentDialog;
    this.tvPositionQueueDialog = tvPositionQueueDialog;
    this.tvTitleDialog = tvTitleDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemidFirstQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemidFirstQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the next step so
    // that the returned view is the dialog's root. Calling with attachToParent true and a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_remid_first_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemidFirstQueueBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // The search covers rootView's descendants, not rootView itself, and runs in field order, so
      // the first absent id is the one reported.
      id = R.id.btnCloseDialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.tvContentDialog;
      TextView tvContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = R.id.tvPositionQueueDialog;
      TextView tvPositionQueueDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionQueueDialog == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogRemidFirstQueueBinding((RelativeLayout) rootView, btnCloseDialog,
          tvContentDialog, tvPositionQueueDialog, tvTitleDialog);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
