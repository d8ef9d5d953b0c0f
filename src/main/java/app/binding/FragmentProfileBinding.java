/*
 * Gives typed access to the profile screen layout, rooted at a LinearLayout. It binds three
 * EditTexts, two image views, a photo container, two TextViews, two RelativeLayout rows and one
 * view kept as a plain View. Either inflate overload forwards the inflated root to bind, which
 * checks all eleven ids one after another and builds the binding only when every one resolves. The
 * public fields are final and set once in the private constructor, so a binding always refers to
 * the same view instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEmailAccount;

  @NonNull
  public final EditText edtNameAccount;

  @NonNull
  public final EditText edtPhoneNumberAccount;

  @NonNull
  public final ImageView imgBackAccount;

  /**
   * bind casts the found view to CircleImageView, so the layout must declare that type under this
   * id.
   */
  @NonNull
  public final CircleImageView imgProfilePhotoAccount;

  @NonNull
  public final LinearLayout linearPhotoAccount;

  @NonNull
  public final TextView tvNotificationAccount;

  @NonNull
  public final TextView tvTitleFrgProfile;

  @NonNull
  public final RelativeLayout vChangePwAccount;

  @NonNull
  public final RelativeLayout vLogOutAccount;

  /**
   * Typed as View, so bind applies no cast and any widget type under this id is accepted.
   */
  @NonNull
  public final View vSettingNotifyAccount;

  /**
   * The parameter order here must match the argument order in bind, because several parameters
   * share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtEmailAccount, @NonNull EditText edtNameAccount,
      @NonNull EditText edtPhoneNumberAccount, @NonNull ImageView imgBackAccount,
      @NonNull CircleImageView imgProfilePhotoAccount, @NonNull LinearLayout linearPhotoAccount,
      @NonNull TextView tvNotificationAccount, @NonNull TextView tvTitleFrgProfile,
      @NonNull RelativeLayout vChangePwAccount, @NonNull RelativeLayout vLogOutAccount,
      @NonNull View vSettingNotifyAccount) {
    this.rootView = rootView;
    this.edtEmailAccount = edtEmailAccount;
    this.edtNameAccount = edtNameAccount;
    this.edtPhoneNumberAccount = edtPhoneNumberAccount;
    this.imgBackAccount = imgBackAccount;
    this.imgProfilePhotoAccount = imgProfilePhotoAccount;
    this.linearPhotoAccount = linearPhotoAccount;
    this.tvNotificationAccount = tvNotificationAccount;
    this.tvTitleFrgProfile = tvTitleFrgProfile;
    this.vChangePwAccount = vChangePwAccount;
    this.vLogOutAccount = vLogOutAccount;
    this.vSettingNotifyAccount = vSettingNotifyAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent when attachToParent is true. Passing false to the inflater and then
   * calling addView attaches the root exactly once, while still letting the inflater derive layout
   * params from parent.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-declaration order, so when several views are missing the earliest one is
   * reported. For example, if both edtNameAccount and vLogOutAccount are missing, the exception
   * names edtNameAccount.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.edtEmailAccount;
      EditText edtEmailAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAccount == null) {
        break missingId;
      }

      id = R.id.edtNameAccount;
      EditText edtNameAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNameAccount == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumberAccount;
      EditText edtPhoneNumberAccount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumberAccount == null) {
        break missingId;
      }

      id = R.id.imgBackAccount;
      ImageView imgBackAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackAccount == null) {
        break missingId;
      }

      id = R.id.imgProfilePhotoAccount;
      // A view with this id but another type makes the cast throw ClassCastException rather than
      // the missing-view exception below.
      CircleImageView imgProfilePhotoAccount = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfilePhotoAccount == null) {
        break missingId;
      }

      id = R.id.linearPhotoAccount;
      LinearLayout linearPhotoAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearPhotoAccount == null) {
        break missingId;
      }

      id = R.id.tvNotificationAccount;
      TextView tvNotificationAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationAccount == null) {
        break missingId;
      }

      id = R.id.tvTitleFrgProfile;
      TextView tvTitleFrgProfile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgProfile == null) {
        break missingId;
      }

      id = R.id.vChangePwAccount;
      RelativeLayout vChangePwAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vChangePwAccount == null) {
        break missingId;
      }

      id = R.id.vLogOutAccount;
      RelativeLayout vLogOutAccount = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (vLogOutAccount == null) {
        break missingId;
      }

      id = R.id.vSettingNotifyAccount;
      View vSettingNotifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (vSettingNotifyAccount == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, edtEmailAccount, edtNameAccount,
          edtPhoneNumberAccount, imgBackAccount, imgProfilePhotoAccount, linearPhotoAccount,
          tvNotificationAccount, tvTitleFrgProfile, vChangePwAccount, vLogOutAccount,
          vSettingNotifyAccount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
