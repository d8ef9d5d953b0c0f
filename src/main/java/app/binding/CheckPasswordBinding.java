/*
 * Holds typed references to the views of the fragment_check_password layout: a RelativeLayout root
 * with an EditText, a TextInputLayout, an image, a LinearLayout, a nested RelativeLayout, a
 * progress bar and a text view. Callers inflate through either inflate overload, which ends in
 * bind, or call bind on an existing view. bind checks all seven children before it constructs the
 * binding, so the public fields of a returned instance are set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midero.driver.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtOldPw;

  @NonNull
  public final TextInputLayout tilOldPw;

  @NonNull
  public final ImageView imgCheckPw;

  @NonNull
  public final LinearLayout layoutBtnCheckPw;

  @NonNull
  public final RelativeLayout layoutFrgCheckPw;

  @NonNull
  public final ProgressBar prgBarWaitCheckPw;

  @NonNull
  public final TextView tvCheckPw;

  /**
   * Two fields take their values from ids with different names: the edtOldPwFrgCheckPw view goes
   * into the edtOldPw field, and the edtPwOld view goes into the tilOldPw field.
   */
  private CheckPasswordBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtOldPwFrgCheckPw,
      @NonNull TextInputLayout edtPwOld, @NonNull ImageView imgCheckPw,
      @NonNull LinearLayout layoutBtnCheckPw, @NonNull RelativeLayout layoutFrgCheckPw,
      @NonNull ProgressBar prgBarWaitCheckPw, @NonNull TextView tvCheckPw) {
    this.rootView = rootView;
    this.edtOldPw = edtOldPwFrgCheckPw;
    this.tilOldPw = edtPwOld;
    this.imgCheckPw = imgCheckPw;
    this.layoutBtnCheckPw = layoutBtnCheckPw;
    this.layoutFrgCheckPw = layoutFrgCheckPw;
    this.prgBarWaitCheckPw = prgBarWaitCheckPw;
    this.tvCheckPw = tvCheckPw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent only supplies layout params to the root, and the
    // view is added afterwards if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckPasswordBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, so the error names
    // the first missing view in this order.
    missingId: {
      id = R.id.edtOldPwFrgCheckPw;
      // The layout id and the field name differ for this view and the next one, so renaming either
      // layout id means changing the R.id reference here, not the field.
      EditText edtOldPw = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPw == null) {
        break missingId;
      }

      id = R.id.edtPwOld;
      TextInputLayout tilOldPw = ViewBindings.findChildViewById(rootView, id);
      if (tilOldPw == null) {
        break missingId;
      }

      id = R.id.imgCheckPw;
      ImageView imgCheckPw = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckPw == null) {
        break missingId;
      }

      id = R.id.layoutBtnCheckPw;
      LinearLayout layoutBtnCheckPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnCheckPw == null) {
        break missingId;
      }

      id = R.id.layoutFrgCheckPw;
      RelativeLayout layoutFrgCheckPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrgCheckPw == null) {
        break missingId;
      }

      id = R.id.prgBarWaitCheckPw;
      ProgressBar prgBarWaitCheckPw = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWaitCheckPw == null) {
        break missingId;
      }

      id = R.id.tvCheckPw;
      TextView tvCheckPw = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPw == null) {
        break missingId;
      }

      // The cast requires the top view of the inflated layout to be a RelativeLayout; any other
      // type throws ClassCastException.
      return new CheckPasswordBinding((RelativeLayout) rootView, edtOldPw, tilOldPw, imgCheckPw,
          layoutBtnCheckPw, layoutFrgCheckPw, prgBarWaitCheckPw, tvCheckPw);
    }
    // Turns the numeric id into its package:type/entry name so the exception message is readable;
    // for example, a missing tvCheckPw gives a message ending in id/tvCheckPw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
