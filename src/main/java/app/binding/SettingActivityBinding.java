/*
 * Binds the settings screen. inflate builds the LinearLayout tree from its resource, and bind
 * requires a RelativeLayout content container and a view with the vRoadSplash id, then wraps both
 * with the root. A missing view ends bind with a NullPointerException naming its resource id, so
 * no partly filled binding is returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout contentActivitySetting;

  /**
   * Typed as a plain View, so a widget of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View vRoadSplash;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout contentActivitySetting, @NonNull View vRoadSplash) {
    this.rootView = rootView;
    this.contentActivitySetting = contentActivitySetting;
    this.vRoadSplash = vRoadSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated tree itself; the parent only provides
    // layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_setting, parent, false);
    // A null parent with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The id uses underscores while the field is camel case, so errors report
      // content_activity_setting.
      id = ResourceIds.ViewIds.content_activity_setting;
      // Must be a RelativeLayout; a view of a different class under this id throws
      // ClassCastException here.
      RelativeLayout contentActivitySetting = ViewBindings.findChildViewById(rootView, id);
      if (contentActivitySetting == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vRoadSplash;
      View vRoadSplash = ViewBindings.findChildViewById(rootView, id);
      if (vRoadSplash == null) {
        break missingId;
      }

      return new SettingActivityBinding((LinearLayout) rootView, contentActivitySetting,
          vRoadSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
