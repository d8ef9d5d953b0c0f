/*
 * Wraps the app bar layout resource so callers reach its switch, images, title texts, toolbar and
 * AppBarLayout through typed fields instead of repeated id lookups. The static inflate methods
 * build the view tree from the layout and hand it to bind, which looks up the nine child views by
 * id in a fixed order and only then constructs the holder. An instance is created only through
 * bind, and its fields are all final, so once bind returns every reference is non-null and stays
 * tied to the same view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to RelativeLayout, so
   * the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitchCompat;

  @NonNull
  public final ImageView icDevMode;

  @NonNull
  public final ImageView imvShowQueueToolbar;

  @NonNull
  public final RelativeLayout layoutTitleToolBar;

  @NonNull
  public final TextView titleLicensePlate;

  @NonNull
  public final TextView titleToolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConnection2;

  @NonNull
  public final AppBarLayout widgetToolbar;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private AppBarMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat btnSwitchCompat, @NonNull ImageView icDevMode,
      @NonNull ImageView imvShowQueueToolbar, @NonNull RelativeLayout layoutTitleToolBar,
      @NonNull TextView titleLicensePlate, @NonNull TextView titleToolBar,
      @NonNull Toolbar toolbar, @NonNull TextView tvConnection2,
      @NonNull AppBarLayout widgetToolbar) {
    this.rootView = rootView;
    this.btnSwitchCompat = btnSwitchCompat;
    this.icDevMode = icDevMode;
    this.imvShowQueueToolbar = imvShowQueueToolbar;
    this.layoutTitleToolBar = layoutTitleToolBar;
    this.titleLicensePlate = titleLicensePlate;
    this.titleToolBar = titleToolBar;
    this.toolbar = toolbar;
    this.tvConnection2 = tvConnection2;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(ResourceIds.LayoutIds.app_bar_main, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step overwrites id before searching, so on a break id holds exactly the view that was
    // not found, and later checks are skipped. For example, if the first six views exist but
    // toolbar does not, id equals ResourceIds.ViewIds.toolbar when control leaves the block.
    missingId: {
      id = ResourceIds.ViewIds.btnSwitchCompat;
      SwitchCompat btnSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCompat == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icDevMode;
      ImageView icDevMode = ViewBindings.findChildViewById(rootView, id);
      if (icDevMode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvShowQueueToolbar;
      ImageView imvShowQueueToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imvShowQueueToolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTitleToolBar;
      RelativeLayout layoutTitleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleToolBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleLicensePlate;
      TextView titleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (titleLicensePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleToolBar;
      TextView titleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvConnection2;
      TextView tvConnection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnection2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.widgetToolbar;
      AppBarLayout widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new AppBarMainBinding((RelativeLayout) rootView, btnSwitchCompat, icDevMode,
          imvShowQueueToolbar, layoutTitleToolBar, titleLicensePlate, titleToolBar, toolbar,
          tvConnection2, widgetToolbar);
    }
    // Turns the numeric id into its resource name, such as pkg:id/toolbar, so the error names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
