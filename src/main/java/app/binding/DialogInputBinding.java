/*
 * Binds the input dialog layout, rooted at a LinearLayout, to two Buttons, a MaterialEditText, a
 * ProgressBar and a title TextView. inflate builds the view tree and hands the root to bind. bind
 * looks up the five children in a fixed order and constructs the binding only once all of them are
 * present. The fields are final, so the set of views stays fixed for the object's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelDialogInput;

  @NonNull
  public final Button btnConfirmDialogInput;

  @NonNull
  public final MaterialEditText edtMessageDialogInput;

  @NonNull
  public final ProgressBar prgBarWaitDialogInput;

  @NonNull
  public final TextView tvTitleDialogInput;

  private DialogInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelDialogInput, @NonNull Button btnConfirmDialogInput,
      @NonNull MaterialEditText edtMessageDialogInput, @NonNull ProgressBar prgBarWaitDialogInput,
      @NonNull TextView tvTitleDialogInput) {
    this.rootView = rootView;
    this.btnCancelDialogInput = btnCancelDialogInput;
    this.btnConfirmDialogInput = btnConfirmDialogInput;
    this.edtMessageDialogInput = edtMessageDialogInput;
    this.prgBarWaitDialogInput = prgBarWaitDialogInput;
    this.tvTitleDialogInput = tvTitleDialogInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and the caller must attach getRoot() itself.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root. When it is false, parent may be null and is used only by the inflater.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both buttons are found but edtMessageDialogInput is absent, id still holds
   * R.id.edtMessageDialogInput at the break. The progress bar and title are never searched, and
   * the exception names that id.
   */
  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancelDialogInput;
      Button btnCancelDialogInput = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialogInput == null) {
        break missingId;
      }

      id = R.id.btnConfirmDialogInput;
      Button btnConfirmDialogInput = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDialogInput == null) {
        break missingId;
      }

      id = R.id.edtMessageDialogInput;
      MaterialEditText edtMessageDialogInput = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMessageDialogInput == null) {
        break missingId;
      }

      id = R.id.prgBarWaitDialogInput;
      ProgressBar prgBarWaitDialogInput = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prgBarWaitDialogInput == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogInput;
      TextView tvTitleDialogInput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogInput == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to pass; any other root type fails
      // even when every child was found.
      return new DialogInputBinding((LinearLayout) rootView, btnCancelDialogInput,
          btnConfirmDialogInput, edtMessageDialogInput, prgBarWaitDialogInput, tvTitleDialogInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
