/*
 * Gives typed access to the views of the confirm-payment layout. inflate builds the view tree from
 * R.layout.fragment_confirm_payment and hands it to bind. bind looks up each of eleven required
 * child views by id and passes them, with the root cast to RelativeLayout, to the private
 * constructor. Callers reach the views through the public final fields and the root through
 * getRoot. Any missing id makes bind throw rather than return a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.midero.driver.R;
import com.google.android.material.appbar.AppBarLayout;
import com.poovam.pinedittextfield.LinePinField;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfirmPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names differ from the layout ids they come from, e.g. cancelButton holds the view under
   * btnCancel and appBar the one under widgetToolbar; bind shows the full mapping.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button paymentButton;

  /**
   * PIN-style input under id edtCodePayment; a different widget class at that id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinePinField codeInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout licensePlateLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView licensePlateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null;
   * arguments arrive in the same order as the lookups in bind.
   */
  private ConfirmPaymentFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnPayment, @NonNull LinePinField edtCodePayment,
      @NonNull ImageView imvBack, @NonNull LinearLayout layoutLicensePlate,
      @NonNull Toolbar toolbar, @NonNull TextView tvError, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePayment,
      @NonNull AppBarLayout widgetToolbar) {
    this.root = rootView;
    this.cancelButton = btnCancel;
    this.paymentButton = btnPayment;
    this.codeInput = edtCodePayment;
    this.backImage = imvBack;
    this.licensePlateLayout = layoutLicensePlate;
    this.toolbar = toolbar;
    this.errorText = tvError;
    this.licensePlateText = tvLicensePlate;
    this.titleText = tvTitle;
    this.paymentTitle = tvTitlePayment;
    this.appBar = widgetToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConfirmPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating attached would return the parent rather
    // than this layout's root. Attaching separately below still lets parent supply layout params
    // while bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_confirm_payment, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPaymentFragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup sets id first, then breaks out on null, so the first missing view in this order
    // is the one reported. For example, if both tvError and tvTitle are absent, the message names
    // tvError.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPayment;
      Button btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }

      id = R.id.edtCodePayment;
      LinePinField edtCodePayment = ViewBindings.findChildViewById(rootView, id);
      if (edtCodePayment == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutLicensePlate;
      LinearLayout layoutLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (layoutLicensePlate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvLicensePlate;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePayment;
      TextView tvTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePayment == null) {
        break missingId;
      }

      id = R.id.widgetToolbar;
      AppBarLayout widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ConfirmPaymentFragmentBinding((RelativeLayout) rootView, btnCancel, btnPayment,
          edtCodePayment, imvBack, layoutLicensePlate, toolbar, tvError, tvLicensePlate, tvTitle,
          tvTitlePayment, widgetToolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
