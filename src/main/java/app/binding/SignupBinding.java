/*
 * Gathers the twenty-two required views of the sign-up layout: six text inputs, six image views,
 * six RelativeLayout containers, two spinners and two text views. inflate creates the tree from
 * the layout resource, optionally attaches it to a parent, and passes the root to bind. bind
 * resolves every view by id in declaration order and builds the binding only when none is missing,
 * reporting the first gap through a NullPointerException that carries the view's resource name.
 * The fields are final and assigned once, so each bind call yields a separate, fixed snapshot of
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class SignupBinding implements ViewBinding {
  /**
   * Root is a LinearLayout here, unlike the RelativeLayout roots of the other bindings; bind casts
   * to it after all lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first four inputs are MaterialEditText from the rengwuxian library while the two password
   * inputs are plain EditText, so library-specific methods exist only on these four fields.
   */
  @NonNull
  public final MaterialEditText edtAddress;

  @NonNull
  public final MaterialEditText edtEmail;

  @NonNull
  public final MaterialEditText edtFullname;

  @NonNull
  public final MaterialEditText edtInviteCode;

  @NonNull
  public final EditText edtPwConfirm;

  @NonNull
  public final EditText edtPw;

  @NonNull
  public final ImageView imvCancel;

  @NonNull
  public final ImageView imvClearPwConfirm;

  @NonNull
  public final ImageView imvClearPw;

  @NonNull
  public final ImageView imvShowDatePicker;

  @NonNull
  public final ImageView imvShowRegion;

  @NonNull
  public final ImageView imvShowSex;

  @NonNull
  public final RelativeLayout layoutChoiceRegion;

  @NonNull
  public final RelativeLayout layoutDateBd;

  @NonNull
  public final RelativeLayout layoutPwConfirm;

  @NonNull
  public final RelativeLayout layoutPw;

  @NonNull
  public final RelativeLayout layoutSpinnerSex;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final Spinner spinnerChoiceRegion;

  @NonNull
  public final Spinner spinnerSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvRegister;

  /**
   * Arguments arrive in the order the fields are declared; bind is the only caller and passes
   * views it has already checked for null.
   */
  private SignupBinding(@NonNull LinearLayout rootView, @NonNull MaterialEditText edtAddress,
      @NonNull MaterialEditText edtEmail, @NonNull MaterialEditText edtFullname,
      @NonNull MaterialEditText edtInviteCode, @NonNull EditText edtPwConfirm,
      @NonNull EditText edtPw, @NonNull ImageView imvCancel,
      @NonNull ImageView imvClearPwConfirm, @NonNull ImageView imvClearPw,
      @NonNull ImageView imvShowDatePicker, @NonNull ImageView imvShowRegion,
      @NonNull ImageView imvShowSex, @NonNull RelativeLayout layoutChoiceRegion,
      @NonNull RelativeLayout layoutDateBd, @NonNull RelativeLayout layoutPwConfirm,
      @NonNull RelativeLayout layoutPw, @NonNull RelativeLayout layoutSpinnerSex,
      @NonNull RelativeLayout layoutTitle, @NonNull Spinner spinnerChoiceRegion,
      @NonNull Spinner spinnerSex, @NonNull TextView tvBirthday, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtEmail = edtEmail;
    this.edtFullname = edtFullname;
    this.edtInviteCode = edtInviteCode;
    this.edtPwConfirm = edtPwConfirm;
    this.edtPw = edtPw;
    this.imvCancel = imvCancel;
    this.imvClearPwConfirm = imvClearPwConfirm;
    this.imvClearPw = imvClearPw;
    this.imvShowDatePicker = imvShowDatePicker;
    this.imvShowRegion = imvShowRegion;
    this.imvShowSex = imvShowSex;
    this.layoutChoiceRegion = layoutChoiceRegion;
    this.layoutDateBd = layoutDateBd;
    this.layoutPwConfirm = layoutPwConfirm;
    this.layoutPw = layoutPw;
    this.layoutSpinnerSex = layoutSpinnerSex;
    this.layoutTitle = layoutTitle;
    this.spinnerChoiceRegion = spinnerChoiceRegion;
    this.spinnerSex = spinnerSex;
    this.tvBirthday = tvBirthday;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, the same as calling the three-argument overload with a null parent
    // and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent; the
    // parent, when non-null, only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_signup, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view being sought.
    missingId: {
      // Order matters only for the error message: with both edtEmail and tvRegister missing, the
      // break happens at edtEmail's lookup, so only edtEmail's name is reported.
      id = ResourceIds.ViewIds.edtAddressFrgSignup;
      MaterialEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtEmailFrgSignup;
      MaterialEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtFullnameFrgSignup;
      MaterialEditText edtFullname = ViewBindings.findChildViewById(rootView, id);
      if (edtFullname == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtInviteCodeFrgSignup;
      MaterialEditText edtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (edtInviteCode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtPwConfirmFrgSignup;
      EditText edtPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (edtPwConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtPwFrgSignup;
      EditText edtPw = ViewBindings.findChildViewById(rootView, id);
      if (edtPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCancelFrgSignup;
      ImageView imvCancel = ViewBindings.findChildViewById(rootView, id);
      if (imvCancel == null) {
        break missingId;
      }

      // This id and the next are spelled differently from their field names, as are the two icon
      // ids further down; when tracing a field to its layout view, search for the id used here,
      // and keep layout and lookup in step when renaming either.
      id = ResourceIds.ViewIds.imvClearEdtPwCofirmFrfSignup;
      ImageView imvClearPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (imvClearPwConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvClearEdtPwFrfSignup;
      ImageView imvClearPw = ViewBindings.findChildViewById(rootView, id);
      if (imvClearPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvShowDatePicker;
      ImageView imvShowDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (imvShowDatePicker == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvShowRegionSpiner;
      ImageView imvShowRegion = ViewBindings.findChildViewById(rootView, id);
      if (imvShowRegion == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvShowSexSpinerFrgSignup;
      ImageView imvShowSex = ViewBindings.findChildViewById(rootView, id);
      if (imvShowSex == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutChoiceRegionFrgSignup;
      RelativeLayout layoutChoiceRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceRegion == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutDateBdFrgSignup;
      RelativeLayout layoutDateBd = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateBd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPwConfirmFrgSignup;
      RelativeLayout layoutPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutPwConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutPwFrgSignup;
      RelativeLayout layoutPw = ViewBindings.findChildViewById(rootView, id);
      if (layoutPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutSpinnerSexFrgSignup;
      RelativeLayout layoutSpinnerSex = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpinnerSex == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTitleFrgSignup;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.spinnerChoiceRegionFrgSignup;
      Spinner spinnerChoiceRegion = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChoiceRegion == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.spinnerSexFrgSignup;
      Spinner spinnerSex = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSex == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBirthdayFrgSignup;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvRegisterFrgSignup;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The cast happens only after all twenty-two lookups pass, so a non-LinearLayout root gives
      // ClassCastException instead of the missing-view message.
      return new SignupBinding((LinearLayout) rootView, edtAddress, edtEmail, edtFullname,
          edtInviteCode, edtPwConfirm, edtPw, imvCancel, imvClearPwConfirm, imvClearPw,
          imvShowDatePicker, imvShowRegion, imvShowSex, layoutChoiceRegion, layoutDateBd,
          layoutPwConfirm, layoutPw, layoutSpinnerSex, layoutTitle, spinnerChoiceRegion, spinnerSex,
          tvBirthday, tvRegister);
    }
    // Converts the failing id to its package:type/entry resource name; if only tvRegister's view
    // is absent, the message ends with the name of tvRegisterFrgSignup.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking a required view must catch
    // NullPointerException, since that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
