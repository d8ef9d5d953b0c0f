/*
 * Holds typed references to the root RelativeLayout of the password-check dialog layout and to its
 * Button, MaterialEditText and title TextView. Either inflate overload builds the views and passes
 * the root to bind. bind resolves each child by id and only then creates the object, so callers
 * can read the public final fields and show getRoot. A layout that lacks any of the three children
 * makes bind throw instead of returning a partial binding.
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
import com.rengwuxian.materialedittext.MaterialEditText;

public final class DialogCheckPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOkDialogCheckPw;

  @NonNull
  public final MaterialEditText edtPasswordDialogCheckPw;

  @NonNull
  public final TextView tvTitleDialogCheckPw;

  /**
   * Private, so an instance can only come from bind after every lookup has succeeded; the argument
   * edtPaswordDialogCheckPw is stored in the field edtPasswordDialogCheckPw.
   */
  private DialogCheckPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOkDialogCheckPw, @NonNull MaterialEditText edtPaswordDialogCheckPw,
      @NonNull TextView tvTitleDialogCheckPw) {
    this.rootView = rootView;
    this.btnOkDialogCheckPw = btnOkDialogCheckPw;
    this.edtPasswordDialogCheckPw = edtPaswordDialogCheckPw;
    this.tvTitleDialogCheckPw = tvTitleDialogCheckPw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * The inflater gets parent but false, so the root takes layout params from parent without being
   * added twice.
   */
  @NonNull
  public static DialogCheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btnOkDialogCheckPw;
      Button btnOkDialogCheckPw = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOkDialogCheckPw == null) {
        break missingId;
      }

      id = R.id.edtPaswordDialogCheckPw;
      MaterialEditText edtPaswordDialogCheckPw = (MaterialEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPaswordDialogCheckPw == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogCheckPw;
      TextView tvTitleDialogCheckPw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialogCheckPw == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout, or this cast throws ClassCastException even
      // when all children were found.
      return new DialogCheckPasswordBinding((RelativeLayout) rootView, btnOkDialogCheckPw,
          edtPaswordDialogCheckPw, tvTitleDialogCheckPw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
