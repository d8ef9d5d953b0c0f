/*
 * Maps the change-password layout to typed, final fields: two password EditTexts, their
 * TextInputLayout wrappers, a button row, a progress bar and a plain spacer view. Both inflate
 * overloads end in bind, which looks up all seven children and only then calls the private
 * constructor, so no instance exists with a missing view. getRoot hands back the same
 * RelativeLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.midero.driver.ResourceIds;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout edtCfNewPw;

  @NonNull
  public final EditText edtConfirmNewPw;

  @NonNull
  public final TextInputLayout edtNPw;

  @NonNull
  public final EditText edtNewPw;

  @NonNull
  public final LinearLayout layoutBtnChangePw;

  @NonNull
  public final ProgressBar prgBarWaitChangePw;

  /**
   * Typed as plain View, so any widget with this id passes bind; every other field needs its exact
   * class.
   */
  @NonNull
  public final View vCenter;

  private ChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout edtCfNewPw, @NonNull EditText edtConfirmNewPw,
      @NonNull TextInputLayout edtNPw, @NonNull EditText edtNewPw,
      @NonNull LinearLayout layoutBtnChangePw, @NonNull ProgressBar prgBarWaitChangePw,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.edtCfNewPw = edtCfNewPw;
    this.edtConfirmNewPw = edtConfirmNewPw;
    this.edtNPw = edtNPw;
    this.edtNewPw = edtNewPw;
    this.layoutBtnChangePw = layoutBtnChangePw;
    this.prgBarWaitChangePw = prgBarWaitChangePw;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never handed to the inflater, which would then return the parent instead of the
    // inflated root; parent is still passed so the root gets layout params for that container.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_change_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.edtCfNewPw;
      // The generic lookup casts on assignment, so a view with this id but another type throws
      // ClassCastException rather than breaking out.
      TextInputLayout edtCfNewPw = ViewBindings.findChildViewById(rootView, id);
      if (edtCfNewPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtConfirmNewPw;
      EditText edtConfirmNewPw = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmNewPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtNPw;
      TextInputLayout edtNPw = ViewBindings.findChildViewById(rootView, id);
      if (edtNPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtNewPw;
      EditText edtNewPw = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutBtnChangePw;
      LinearLayout layoutBtnChangePw = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnChangePw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgBarWaitChangePw;
      ProgressBar prgBarWaitChangePw = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWaitChangePw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vCenter;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; a layout root that is not a RelativeLayout
      // fails this cast.
      return new ChangePasswordBinding((RelativeLayout) rootView, edtCfNewPw, edtConfirmNewPw,
          edtNPw, edtNewPw, layoutBtnChangePw, prgBarWaitChangePw, vCenter);
    }
    // id still holds the lookup that failed: if edtNewPw is absent after three hits, id is
    // edtNewPw and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
