/*
 * Holds typed references to the required views of the vehicle confirmation layout: a button, a
 * text input, an image, containers, two divider views, a scroll view, a toolbar inside an app bar
 * and seven text views. inflate creates the tree from the layout resource, optionally attaches it,
 * then delegates to bind. bind looks each view up by id in a fixed order and constructs the
 * binding only when all sixteen are present. The fields are final and set once by the private
 * constructor, so a new tree needs a new call to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public final class ConfirmVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated layout; typed as RelativeLayout because bind casts the given root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * line and line1 are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvColorVehicle;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvRangeVehicle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleColorVehicle;

  @NonNull
  public final TextView tvTitleLicensePlate;

  @NonNull
  public final TextView tvTitleRangeVehicle;

  @NonNull
  public final AppBarLayout widgetToolbar;

  /**
   * Private so instances come only from bind, which guarantees every argument was found before
   * construction.
   */
  private ConfirmVehicleBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCapture,
      @NonNull EditText edtNote, @NonNull ImageView imvBack, @NonNull LinearLayout layoutMain,
      @NonNull View line, @NonNull View line1, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvColorVehicle, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvRangeVehicle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleColorVehicle, @NonNull TextView tvTitleLicensePlate,
      @NonNull TextView tvTitleRangeVehicle, @NonNull AppBarLayout widgetToolbar) {
    this.rootView = rootView;
    this.btnCapture = btnCapture;
    this.edtNote = edtNote;
    this.imvBack = imvBack;
    this.layoutMain = layoutMain;
    this.line = line;
    this.line1 = line1;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvColorVehicle = tvColorVehicle;
    this.tvLicensePlate = tvLicensePlate;
    this.tvRangeVehicle = tvRangeVehicle;
    this.tvTitle = tvTitle;
    this.tvTitleColorVehicle = tvTitleColorVehicle;
    this.tvTitleLicensePlate = tvTitleLicensePlate;
    this.tvTitleRangeVehicle = tvTitleRangeVehicle;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so the inflated root is
    // returned instead of the parent, which bind needs.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_confirm_vehicle, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first of them
      // is reported.
      id = ResourceIds.ViewIds.btnCapture;
      Button btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtNote;
      EditText edtNote = ViewBindings.findChildViewById(rootView, id);
      if (edtNote == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // Any View subclass satisfies these two lookups, since the result is assigned to a plain
      // View.
      id = ResourceIds.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvColorVehicle;
      TextView tvColorVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvColorVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvRangeVehicle;
      TextView tvRangeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleColorVehicle;
      TextView tvTitleColorVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColorVehicle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleLicensePlate;
      TextView tvTitleLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLicensePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleRangeVehicle;
      TextView tvTitleRangeVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRangeVehicle == null) {
        break missingId;
      }

      // widgetToolbar is checked last; if it alone is missing, every earlier lookup has run and
      // the exception names widgetToolbar.
      id = ResourceIds.ViewIds.widgetToolbar;
      AppBarLayout widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a RelativeLayout
      // throws ClassCastException rather than the missing-view error.
      return new ConfirmVehicleBinding((RelativeLayout) rootView, btnCapture, edtNote, imvBack,
          layoutMain, line, line1, scrollView, toolbar, tvColorVehicle, tvLicensePlate,
          tvRangeVehicle, tvTitle, tvTitleColorVehicle, tvTitleLicensePlate, tvTitleRangeVehicle,
          widgetToolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
