/*
 * Binds the phone sign-in screen: inflate builds the layout from its resource and can add it to a
 * parent, then bind resolves ten child views by resource id and stores them, with the
 * RelativeLayout root, as final public fields. Lookups run in a fixed order inside a labeled
 * block, and each failure breaks out while id still holds the id that failed. The code after the
 * block turns that id into a NullPointerException message, so a binding is built only when every
 * listed view exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midero.driver.ResourceIds;
import com.hbb20.CountryCodePicker;
import com.rengwuxian.materialedittext.MaterialEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSignInByPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSignInByPhone;

  @NonNull
  public final CheckBox checkboxSavePassword;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final MaterialEditText edtPassword;

  @NonNull
  public final MaterialEditText edtPhoneNumber;

  @NonNull
  public final ImageView imvBack;

  /**
   * A nested RelativeLayout inside the root, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout lyTitle;

  @NonNull
  public final TextView tvCreateNewAccount;

  @NonNull
  public final TextView tvForgetPw;

  @NonNull
  public final TextView tvRegister;

  private FragmentSignInByPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSignInByPhone, @NonNull CheckBox checkboxSavePassword,
      @NonNull CountryCodePicker countryCodePicker, @NonNull MaterialEditText edtPassword,
      @NonNull MaterialEditText edtPhoneNumber, @NonNull ImageView imvBack,
      @NonNull RelativeLayout lyTitle, @NonNull TextView tvCreateNewAccount,
      @NonNull TextView tvForgetPw, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnSignInByPhone = btnSignInByPhone;
    this.checkboxSavePassword = checkboxSavePassword;
    this.countryCodePicker = countryCodePicker;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.imvBack = imvBack;
    this.lyTitle = lyTitle;
    this.tvCreateNewAccount = tvCreateNewAccount;
    this.tvForgetPw = tvForgetPw;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attachToRoot stays false, so the
    // returned view is the inflated layout rather than the parent, and bind receives the right
    // root.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_signin_by_phone_number, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInByPhoneBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Field names and ids differ: btnSignInByPhone comes from btnSignInFrgSignInByPhone, and
      // most other ids end in FrgSignInByPhone (imvBack's is spelled FrgSignInByphone), so error
      // messages name the id, not the field.
      id = ResourceIds.ViewIds.btnSignInFrgSignInByPhone;
      Button btnSignInByPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSignInByPhone == null) {
        break missingId;
      }

      // Example: if the button is found but this checkbox is not, id now holds
      // checkboxSavePassword, so the thrown message names it and the remaining eight lookups never
      // run.
      id = ResourceIds.ViewIds.checkboxSavePassword;
      CheckBox checkboxSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSavePassword == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.countryCodeFrgSignInByPhone;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtPasswordFrgSignInByPhone;
      // The result type comes from the assigned variable; a view under this id that is not a
      // MaterialEditText throws ClassCastException here instead of reaching the missing-view
      // error.
      MaterialEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtPhoneNumberFrgSignInByPhone;
      MaterialEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBackFrgSignInByphone;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lyTitleFrgSignInByPhone;
      RelativeLayout lyTitle = ViewBindings.findChildViewById(rootView, id);
      if (lyTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCreateNewAccountFrgSignInByPhone;
      TextView tvCreateNewAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateNewAccount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvForgetPwFrgSignInByPhone;
      TextView tvForgetPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvRegisterFrgSignInByPhone;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast requires a RelativeLayout root.
      return new FragmentSignInByPhoneBinding((RelativeLayout) rootView, btnSignInByPhone,
          checkboxSavePassword, countryCodePicker, edtPassword, edtPhoneNumber, imvBack, lyTitle,
          tvCreateNewAccount, tvForgetPw, tvRegister);
    }
    // id holds the last value assigned before the break, which is the first view found missing;
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
