/*
 * Binds the fragment_update_profile layout, a RelativeLayout root with an ImageView, a
 * LinearLayout, a RecyclerView and a TextView, to public final fields. inflate produces the view
 * tree and passes its root to bind. bind finds each of the four children by id and builds the
 * instance only when none is missing. Otherwise it throws with the first missing view's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

public final class FragmentUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBackFrgUpdateProfile;

  @NonNull
  public final LinearLayout layoutUpdateProfile;

  @NonNull
  public final RecyclerView rvUpdateProfile;

  @NonNull
  public final TextView tvTitleFrgUpdateProfile;

  private FragmentUpdateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBackFrgUpdateProfile, @NonNull LinearLayout layoutUpdateProfile,
      @NonNull RecyclerView rvUpdateProfile, @NonNull TextView tvTitleFrgUpdateProfile) {
    // Only stores references; nothing is checked here because bind has already ruled out nulls.
    this.rootView = rootView;
    this.btnBackFrgUpdateProfile = btnBackFrgUpdateProfile;
    this.layoutUpdateProfile = layoutUpdateProfile;
    this.rvUpdateProfile = rvUpdateProfile;
    this.tvTitleFrgUpdateProfile = tvTitleFrgUpdateProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the fragment's root for bind. attachToParent true
    // requires a non-null parent, because addView then runs on it.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      // Checked in field order, so btnBackFrgUpdateProfile is the one reported when several ids
      // are absent.
      id = R.id.btnBackFrgUpdateProfile;
      ImageView btnBackFrgUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackFrgUpdateProfile == null) {
        break missingId;
      }

      id = R.id.layoutUpdateProfile;
      LinearLayout layoutUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateProfile == null) {
        break missingId;
      }

      id = R.id.rvUpdateProfile;
      // The RecyclerView is only located here; no adapter or layout manager is set on it.
      RecyclerView rvUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvUpdateProfile == null) {
        break missingId;
      }

      id = R.id.tvTitleFrgUpdateProfile;
      TextView tvTitleFrgUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgUpdateProfile == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, so bind called on any other view type throws
      // ClassCastException here.
      return new FragmentUpdateProfileBinding((RelativeLayout) rootView, btnBackFrgUpdateProfile,
          layoutUpdateProfile, rvUpdateProfile, tvTitleFrgUpdateProfile);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
