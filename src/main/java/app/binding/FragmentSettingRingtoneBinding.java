/*
 * Holds typed references to the views of the ringtone settings screen, so callers reach them
 * without repeated lookups. The inflate overloads inflate R.layout.fragment_setting_ringtone and
 * hand the root to bind, which finds each child by ID and passes them all to the private
 * constructor. Every view is required. bind stops at the first ID it cannot find and throws a
 * NullPointerException naming that resource, so every field of a returned instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;
import com.github.ybq.android.spinkit.SpinKitView;

public final class FragmentSettingRingtoneBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveRingtone;

  @NonNull
  public final CheckBox checkboxMaxRingtone;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvShowSpiner;

  @NonNull
  public final RelativeLayout layoutChoiceRingtone;

  @NonNull
  public final LinearLayout layoutContentFrgEnterPrice;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * Typed as the SpinKit library's view. The view under this ID must be of that class, or the
   * generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final SpinKitView spinKitSendFeeWaiting;

  @NonNull
  public final Spinner spinnerChoiceRingtone;

  @NonNull
  public final TextView tvDescrip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleChoiceRingtone;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentSettingRingtoneBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveRingtone, @NonNull CheckBox checkboxMaxRingtone,
      @NonNull ImageView imvBack, @NonNull ImageView imvShowSpiner,
      @NonNull RelativeLayout layoutChoiceRingtone,
      @NonNull LinearLayout layoutContentFrgEnterPrice, @NonNull RelativeLayout layoutTitle,
      @NonNull SpinKitView spinKitSendFeeWaiting, @NonNull Spinner spinnerChoiceRingtone,
      @NonNull TextView tvDescrip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleChoiceRingtone) {
    this.rootView = rootView;
    this.btnSaveRingtone = btnSaveRingtone;
    this.checkboxMaxRingtone = checkboxMaxRingtone;
    this.imvBack = imvBack;
    this.imvShowSpiner = imvShowSpiner;
    this.layoutChoiceRingtone = layoutChoiceRingtone;
    this.layoutContentFrgEnterPrice = layoutContentFrgEnterPrice;
    this.layoutTitle = layoutTitle;
    this.spinKitSendFeeWaiting = spinKitSendFeeWaiting;
    this.spinnerChoiceRingtone = spinnerChoiceRingtone;
    this.tvDescrip = tvDescrip;
    this.tvTitle = tvTitle;
    this.tvTitleChoiceRingtone = tvTitleChoiceRingtone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentSettingRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root and uses parent only for
    // layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_setting_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws while the root is already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingRingtoneBinding bind(@NonNull View rootView) {
    // The first missing required view aborts the binding.
    int id;
    // Each null check breaks out of this block to the error path below, with id still holding the
    // ID just looked up. Example: if spinnerChoiceRingtone is missing, the message names it, and
    // tvDescrip and the later lookups never run.
    missingId: {
      id = R.id.btnSaveRingtone;
      Button btnSaveRingtone = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRingtone == null) {
        break missingId;
      }

      id = R.id.checkboxMaxRingtone;
      CheckBox checkboxMaxRingtone = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMaxRingtone == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvShowSpiner;
      ImageView imvShowSpiner = ViewBindings.findChildViewById(rootView, id);
      if (imvShowSpiner == null) {
        break missingId;
      }

      id = R.id.layoutChoiceRingtone;
      RelativeLayout layoutChoiceRingtone = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceRingtone == null) {
        break missingId;
      }

      id = R.id.layoutContentFrgEnterPrice;
      LinearLayout layoutContentFrgEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFrgEnterPrice == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.spinKitSendFeeWaiting;
      SpinKitView spinKitSendFeeWaiting = ViewBindings.findChildViewById(rootView, id);
      if (spinKitSendFeeWaiting == null) {
        break missingId;
      }

      id = R.id.spinnerChoiceRingtone;
      Spinner spinnerChoiceRingtone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChoiceRingtone == null) {
        break missingId;
      }

      id = R.id.tvDescrip;
      TextView tvDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDescrip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleChoiceRingtone;
      TextView tvTitleChoiceRingtone = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChoiceRingtone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new FragmentSettingRingtoneBinding((RelativeLayout) rootView, btnSaveRingtone,
          checkboxMaxRingtone, imvBack, imvShowSpiner, layoutChoiceRingtone,
          layoutContentFrgEnterPrice, layoutTitle, spinKitSendFeeWaiting, spinnerChoiceRingtone,
          tvDescrip, tvTitle, tvTitleChoiceRingtone);
    }
    // Resolves the numeric ID to its resource name for the message. An ID with no resource raises
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
