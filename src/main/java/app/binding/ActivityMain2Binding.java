/*
 * Gives typed, non-null access to the views of the activity_main2 layout. Its root is a
 * DrawerLayout that holds an included app bar plus a navigation header and menu. Both inflate
 * overloads end in bind, and callers with an already inflated tree can call bind directly. bind
 * looks up every required view by resource id in a fixed order and builds the object only once all
 * of them are found, so each public field is set exactly once and is never null afterwards. The
 * first missing id stops binding with a NullPointerException that names that id.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable holders, and the private constructor leaves bind as the only way to
 * create one.
 */
public final class ActivityMain2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as drawerLayout, because
   * bind casts the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Nested binding for the included app bar, built from the view with the appBarMain id; the views
   * inside that include are reached through this object rather than as fields here.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * Not found by id lookup: bind obtains it by casting the root, so it always equals getRoot().
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout headerNav;

  @NonNull
  public final ImageView imvOrientLandscape;

  @NonNull
  public final ImageView imvOrientPortrait;

  @NonNull
  public final RelativeLayout layoutProfileDriverHeaderNav;

  @NonNull
  public final TextView managerVehicle;

  @NonNull
  public final TextView myWallet;

  @NonNull
  public final TextView navFavoritePoint;

  @NonNull
  public final TextView navHistory;

  @NonNull
  public final TextView navLinkVnpay;

  @NonNull
  public final TextView navLogout;

  @NonNull
  public final TextView navMessageNotify;

  @NonNull
  public final TextView navNotify;

  @NonNull
  public final TextView navServiceManagement;

  @NonNull
  public final TextView navSettingRingtone;

  @NonNull
  public final TextView navShbfinance;

  @NonNull
  public final TextView navSupport;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RelativeLayout relativeLayoutNavigationMenu;

  @NonNull
  public final TextView tvDriverIdNav;

  @NonNull
  public final TextView tvLicensePlateNav;

  @NonNull
  public final TextView tvNameDriverHeaderNav;

  @NonNull
  public final TextView tvProfileDriverHeaderNav;

  @NonNull
  public final TextView tvVehicleLicencePlate;

  @NonNull
  public final TextView tvVersionApp;

  /**
   * Typed as plain View, so bind checks only that a view with this id exists, not its widget
   * class.
   */
  @NonNull
  public final View vCenterHeaderNav;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, which is
   * what keeps the NonNull annotations true.
   */
  private ActivityMain2Binding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout headerNav,
      @NonNull ImageView imvOrientLandscape, @NonNull ImageView imvOrientPortrait,
      @NonNull RelativeLayout layoutProfileDriverHeaderNav, @NonNull TextView managerVehicle,
      @NonNull TextView myWallet, @NonNull TextView navFavoritePoint,
      @NonNull TextView navHistory, @NonNull TextView navLinkVnpay, @NonNull TextView navLogout,
      @NonNull TextView navMessageNotify, @NonNull TextView navNotify,
      @NonNull TextView navServiceManagement, @NonNull TextView navSettingRingtone,
      @NonNull TextView navShbfinance, @NonNull TextView navSupport,
      @NonNull CircleImageView profileImage,
      @NonNull RelativeLayout relativeLayoutNavigationMenu, @NonNull TextView tvDriverIdNav,
      @NonNull TextView tvLicensePlateNav, @NonNull TextView tvNameDriverHeaderNav,
      @NonNull TextView tvProfileDriverHeaderNav, @NonNull TextView tvVehicleLicencePlate,
      @NonNull TextView tvVersionApp, @NonNull View vCenterHeaderNav) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.headerNav = headerNav;
    this.imvOrientLandscape = imvOrientLandscape;
    this.imvOrientPortrait = imvOrientPortrait;
    this.layoutProfileDriverHeaderNav = layoutProfileDriverHeaderNav;
    this.managerVehicle = managerVehicle;
    this.myWallet = myWallet;
    this.navFavoritePoint = navFavoritePoint;
    this.navHistory = navHistory;
    this.navLinkVnpay = navLinkVnpay;
    this.navLogout = navLogout;
    this.navMessageNotify = navMessageNotify;
    this.navNotify = navNotify;
    this.navServiceManagement = navServiceManagement;
    this.navSettingRingtone = navSettingRingtone;
    this.navShbfinance = navShbfinance;
    this.navSupport = navSupport;
    this.profileImage = profileImage;
    this.relativeLayoutNavigationMenu = relativeLayoutNavigationMenu;
    this.tvDriverIdNav = tvDriverIdNav;
    this.tvLicensePlateNav = tvLicensePlateNav;
    this.tvNameDriverHeaderNav = tvNameDriverHeaderNav;
    this.tvProfileDriverHeaderNav = tvProfileDriverHeaderNav;
    this.tvVehicleLicencePlate = tvVehicleLicencePlate;
    this.tvVersionApp = tvVersionApp;
    this.vCenterHeaderNav = vCenterHeaderNav;
  }

  /**
   * The narrower DrawerLayout return type still satisfies ViewBinding, whose getRoot returns a
   * View.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Suited to callers that attach the root themselves; with no parent, the inflater has nothing to
   * resolve the XML root's layout parameters against.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so that the root's layout parameters are generated from
   * it, and attaching is done separately below; attachToParent true with a null parent fails with
   * a NullPointerException at addView.
   */
  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent, and bind needs
    // that root as its argument.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order. For a tree lacking only headerNav, appBarMain and the
   * drawer cast succeed, id is left at headerNav, and the exception names headerNav's resource
   * entry. A root that is not a DrawerLayout fails with ClassCastException at the cast, after the
   * appBarMain lookup and its nested bind have succeeded.
   */
  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every failed check breaks out of this block and skips the return inside it, so control
    // reaches the throw below only when a view is missing.
    missingId: {
      id = ResourceIds.ViewIds.appBarMain;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The include is bound before the remaining lookups, so any failure inside it surfaces
      // before headerNav is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // findChildViewById skips the view it is given, so the root cannot be found by id and is
      // taken by casting instead.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = ResourceIds.ViewIds.headerNav;
      LinearLayout headerNav = ViewBindings.findChildViewById(rootView, id);
      if (headerNav == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvOrientLandscape;
      ImageView imvOrientLandscape = ViewBindings.findChildViewById(rootView, id);
      if (imvOrientLandscape == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvOrientPortrait;
      ImageView imvOrientPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imvOrientPortrait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutProfileDriverHeaderNav;
      RelativeLayout layoutProfileDriverHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileDriverHeaderNav == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.manager_vehicle;
      TextView managerVehicle = ViewBindings.findChildViewById(rootView, id);
      if (managerVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.my_wallet;
      TextView myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_favorite_point;
      TextView navFavoritePoint = ViewBindings.findChildViewById(rootView, id);
      if (navFavoritePoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_history;
      TextView navHistory = ViewBindings.findChildViewById(rootView, id);
      if (navHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_link_vnpay;
      TextView navLinkVnpay = ViewBindings.findChildViewById(rootView, id);
      if (navLinkVnpay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_logout;
      TextView navLogout = ViewBindings.findChildViewById(rootView, id);
      if (navLogout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_message_notify;
      TextView navMessageNotify = ViewBindings.findChildViewById(rootView, id);
      if (navMessageNotify == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_notify;
      TextView navNotify = ViewBindings.findChildViewById(rootView, id);
      if (navNotify == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_service_management;
      TextView navServiceManagement = ViewBindings.findChildViewById(rootView, id);
      if (navServiceManagement == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_setting_ringtone;
      TextView navSettingRingtone = ViewBindings.findChildViewById(rootView, id);
      if (navSettingRingtone == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_shbfinance;
      TextView navShbfinance = ViewBindings.findChildViewById(rootView, id);
      if (navShbfinance == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.nav_support;
      TextView navSupport = ViewBindings.findChildViewById(rootView, id);
      if (navSupport == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.profile_image;
      // findChildViewById is generic, so the result is cast to CircleImageView on assignment; a
      // different view class under this id throws ClassCastException here rather than returning
      // null.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.relativeLayoutNavigationMenu;
      RelativeLayout relativeLayoutNavigationMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNavigationMenu == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDriverIdNav;
      TextView tvDriverIdNav = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverIdNav == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvLicensePlateNav;
      TextView tvLicensePlateNav = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlateNav == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameDriverHeaderNav;
      TextView tvNameDriverHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (tvNameDriverHeaderNav == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvProfileDriverHeaderNav;
      TextView tvProfileDriverHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDriverHeaderNav == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvVehicleLicencePlate;
      TextView tvVehicleLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLicencePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vCenterHeaderNav;
      View vCenterHeaderNav = ViewBindings.findChildViewById(rootView, id);
      if (vCenterHeaderNav == null) {
        break missingId;
      }

      // The root is cast again here and also passed as drawerLayout, so both fields hold the same
      // object.
      return new ActivityMain2Binding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          headerNav, imvOrientLandscape, imvOrientPortrait, layoutProfileDriverHeaderNav,
          managerVehicle, myWallet, navFavoritePoint, navHistory, navLinkVnpay, navLogout,
          navMessageNotify, navNotify, navServiceManagement, navSettingRingtone, navShbfinance,
          navSupport, profileImage, relativeLayoutNavigationMenu, tvDriverIdNav, tvLicensePlateNav,
          tvNameDriverHeaderNav, tvProfileDriverHeaderNav, tvVehicleLicencePlate, tvVersionApp,
          vCenterHeaderNav);
    }
    // getResourceName turns the numeric id into a readable package, type and entry name for the
    // message, and it runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
