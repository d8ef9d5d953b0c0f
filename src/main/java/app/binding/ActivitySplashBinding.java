/*
 * Gives direct, typed references to the views of the activity_splash layout. Both inflate
 * overloads build that view tree and pass its root to bind. bind looks up each required child by
 * id and throws at the first one it cannot find; only when every child is found does it call the
 * private constructor. Every field is final and set once, and getRoot returns the same root that
 * bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * up a child.
   */
  @NonNull
  public final RelativeLayout activitySplash;

  @NonNull
  public final ImageView icDevMode;

  @NonNull
  public final ImageView imvCarSplash;

  @NonNull
  public final ImageView imvCityBuilding1;

  @NonNull
  public final ImageView imvCityBuilding2;

  @NonNull
  public final ImageView imvCloudSplash1;

  @NonNull
  public final ImageView imvCloudSplash2;

  @NonNull
  public final ImageView imvLogoSplashActivity;

  @NonNull
  public final ProgressBar prgBarWaitSplash;

  @NonNull
  public final TextView tvNotiConnect;

  @NonNull
  public final View vRoadSplash;

  /**
   * This constructor only stores references. bind has already null-checked every argument before
   * calling it.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySplash, @NonNull ImageView icDevMode,
      @NonNull ImageView imvCarSplash, @NonNull ImageView imvCityBuilding1,
      @NonNull ImageView imvCityBuilding2, @NonNull ImageView imvCloudSplash1,
      @NonNull ImageView imvCloudSplash2, @NonNull ImageView imvLogoSplashActivity,
      @NonNull ProgressBar prgBarWaitSplash, @NonNull TextView tvNotiConnect,
      @NonNull View vRoadSplash) {
    this.rootView = rootView;
    this.activitySplash = activitySplash;
    this.icDevMode = icDevMode;
    this.imvCarSplash = imvCarSplash;
    this.imvCityBuilding1 = imvCityBuilding1;
    this.imvCityBuilding2 = imvCityBuilding2;
    this.imvCloudSplash1 = imvCloudSplash1;
    this.imvCloudSplash2 = imvCloudSplash2;
    this.imvLogoSplashActivity = imvLogoSplashActivity;
    this.prgBarWaitSplash = prgBarWaitSplash;
    this.tvNotiConnect = tvNotiConnect;
    this.vRoadSplash = vRoadSplash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given, so inflate returns the layout
    // root, which bind needs, rather than the parent. The parent only supplies layout params, and
    // attaching happens explicitly below.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_splash, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore fails with
      // ClassCastException before any id is checked.
      RelativeLayout activitySplash = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.icDevMode;
      // findChildViewById is generic, so this assignment casts the result to ImageView. A view
      // that has this id but a different type throws ClassCastException here instead of being
      // reported as missing.
      ImageView icDevMode = ViewBindings.findChildViewById(rootView, id);
      if (icDevMode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCarSplash;
      ImageView imvCarSplash = ViewBindings.findChildViewById(rootView, id);
      if (imvCarSplash == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCityBuilding1;
      ImageView imvCityBuilding1 = ViewBindings.findChildViewById(rootView, id);
      if (imvCityBuilding1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCityBuilding2;
      ImageView imvCityBuilding2 = ViewBindings.findChildViewById(rootView, id);
      if (imvCityBuilding2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCloudSplash1;
      ImageView imvCloudSplash1 = ViewBindings.findChildViewById(rootView, id);
      if (imvCloudSplash1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvCloudSplash2;
      ImageView imvCloudSplash2 = ViewBindings.findChildViewById(rootView, id);
      if (imvCloudSplash2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvLogoSplashActivity;
      ImageView imvLogoSplashActivity = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoSplashActivity == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgBarWaitSplash;
      ProgressBar prgBarWaitSplash = ViewBindings.findChildViewById(rootView, id);
      if (prgBarWaitSplash == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNotiConnect;
      TextView tvNotiConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiConnect == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vRoadSplash;
      View vRoadSplash = ViewBindings.findChildViewById(rootView, id);
      if (vRoadSplash == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, activitySplash, icDevMode,
          imvCarSplash, imvCityBuilding1, imvCityBuilding2, imvCloudSplash1, imvCloudSplash2,
          imvLogoSplashActivity, prgBarWaitSplash, tvNotiConnect, vRoadSplash);
    }
    // Only a break reaches this point, so id holds the lookup that failed. For example, if
    // imvCarSplash is absent, id was last set to ViewIds.imvCarSplash, and getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
