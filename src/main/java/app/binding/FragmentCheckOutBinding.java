/*
 * Holds typed references to the views of the checkout screen layout, so callers can reach them
 * without repeated lookups. An inflate overload inflates R.layout.fragment_check_out and hands the
 * root to bind. bind looks up each child by ID, wraps the two included waiting layouts in their
 * own WaitingLayoutBinding, and passes everything to the private constructor. Views marked
 * @NonNull are required, and bind stops at the first one it cannot find with a
 * NullPointerException that names its resource. Views marked @Nullable may be absent and are
 * stored as null, so callers must check them before use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

/**
 * Meets the ViewBinding contract by returning from getRoot the RelativeLayout captured at bind
 * time.
 */
public final class FragmentCheckOutBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given root to RelativeLayout, so a layout whose
   * root is some other type fails with ClassCastException rather than binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four constraint barriers are looked up like any other view but never checked, so a tree
   * without them still binds and these fields are null.
   */
  @Nullable
  public final Barrier barrier1;

  @Nullable
  public final Barrier barrier2;

  @Nullable
  public final Barrier barrier3;

  @Nullable
  public final Barrier barrier4;

  /**
   * Required: a tree without this button makes bind throw before any instance exists.
   */
  @NonNull
  public final Button btnConfirmPayment;

  /**
   * Optional: null when the ID is absent, so callers must test it before setting listeners or
   * visibility.
   */
  @Nullable
  public final Button btnScanQrCustomer;

  @NonNull
  public final ImageView imvBackFrgCheckOut;

  @NonNull
  public final ImageView imvMenuFrgCheckOut;

  @Nullable
  public final LinearLayout layoutConfirmPayment;

  /**
   * Typed as a plain View rather than a nested binding, so none of its children are bound here.
   */
  @NonNull
  public final View layoutDetailCheckOut;

  @Nullable
  public final RelativeLayout layoutGenerateQrPayment;

  @NonNull
  public final RelativeLayout layoutTotalBalanceFrgCheckOut;

  /**
   * A nested binding for an included layout rather than a View. It is null when the include's ID
   * is not found in the tree.
   */
  @Nullable
  public final WaitingLayoutBinding layoutWaitingFullScreen;

  @Nullable
  public final RelativeLayout layoutWaitingGenQR;

  /**
   * A second, separate binding of the same waiting layout type, attached to a different view, so
   * the two can be driven independently.
   */
  @Nullable
  public final WaitingLayoutBinding layoutWaitingGetQrCode;

  @Nullable
  public final ProgressBar progressBarWaiting;

  @Nullable
  public final RecyclerView rcvFees;

  /**
   * Required, unlike rcvFees: bind fails if this list is missing, but it accepts a missing
   * rcvFees.
   */
  @NonNull
  public final RecyclerView rcvQrCode;

  @Nullable
  public final TextView tvContentLayoutWaitting;

  @NonNull
  public final TextView tvDetailLayoutQr;

  @Nullable
  public final TextView tvDetailPaymentTypeCharge;

  @NonNull
  public final TextView tvDetailPromotion;

  @NonNull
  public final TextView tvDiscountFrgCheckOut;

  @NonNull
  public final TextView tvDistanceFrgCheckOut;

  @Nullable
  public final TextView tvPaymentMethod;

  @Nullable
  public final TextView tvPaymentMethodFrgCheckOut;

  @NonNull
  public final TextView tvRouteFee;

  @NonNull
  public final TextView tvShowDetailCheckOut;

  @NonNull
  public final TextView tvShowSendFee;

  @NonNull
  public final TextView tvSurchargeFrgCheckOut;

  @Nullable
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDiscount;

  @NonNull
  public final TextView tvTitleDistance;

  @NonNull
  public final TextView tvTitlePaymentMethod;

  @NonNull
  public final TextView tvTitleRouteFee;

  @NonNull
  public final TextView tvTitleSurcharge;

  @NonNull
  public final TextView tvTitleTotalBalance;

  @NonNull
  public final TextView tvTotalBalanceFrgCheckOut;

  private FragmentCheckOutBinding(@NonNull RelativeLayout rootView, @Nullable Barrier barrier1,
      @Nullable Barrier barrier2, @Nullable Barrier barrier3, @Nullable Barrier barrier4,
      @NonNull Button btnConfirmPayment, @Nullable Button btnScanQrCustomer,
      @NonNull ImageView imvBackFrgCheckOut, @NonNull ImageView imvMenuFrgCheckOut,
      @Nullable LinearLayout layoutConfirmPayment, @NonNull View layoutDetailCheckOut,
      @Nullable RelativeLayout layoutGenerateQrPayment,
      @NonNull RelativeLayout layoutTotalBalanceFrgCheckOut,
      @Nullable WaitingLayoutBinding layoutWaitingFullScreen, @Nullable RelativeLayout layoutWaitingGenQR,
      @Nullable WaitingLayoutBinding layoutWaitingGetQrCode, @Nullable ProgressBar progressBarWaiting,
      @Nullable RecyclerView rcvFees, @NonNull RecyclerView rcvQrCode,
      @Nullable TextView tvContentLayoutWaitting, @NonNull TextView tvDetailLayoutQr,
      @Nullable TextView tvDetailPaymentTypeCharge, @NonNull TextView tvDetailPromotion,
      @NonNull TextView tvDiscountFrgCheckOut, @NonNull TextView tvDistanceFrgCheckOut,
      @Nullable TextView tvPaymentMethod, @Nullable TextView tvPaymentMethodFrgCheckOut,
      @NonNull TextView tvRouteFee, @NonNull TextView tvShowDetailCheckOut,
      @NonNull TextView tvShowSendFee, @NonNull TextView tvSurchargeFrgCheckOut,
      @Nullable TextView tvTitle, @NonNull TextView tvTitleDiscount,
      @NonNull TextView tvTitleDistance, @NonNull TextView tvTitlePaymentMethod,
      @NonNull TextView tvTitleRouteFee, @NonNull TextView tvTitleSurcharge,
      @NonNull TextView tvTitleTotalBalance, @NonNull TextView tvTotalBalanceFrgCheckOut) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.btnConfirmPayment = btnConfirmPayment;
    this.btnScanQrCustomer = btnScanQrCustomer;
    this.imvBackFrgCheckOut = imvBackFrgCheckOut;
    this.imvMenuFrgCheckOut = imvMenuFrgCheckOut;
    this.layoutConfirmPayment = layoutConfirmPayment;
    this.layoutDetailCheckOut = layoutDetailCheckOut;
    this.layoutGenerateQrPayment = layoutGenerateQrPayment;
    this.layoutTotalBalanceFrgCheckOut = layoutTotalBalanceFrgCheckOut;
    this.layoutWaitingFullScreen = layoutWaitingFullScreen;
    this.layoutWaitingGenQR = layoutWaitingGenQR;
    this.layoutWaitingGetQrCode = layoutWaitingGetQrCode;
    this.progressBarWaiting = progressBarWaiting;
    this.rcvFees = rcvFees;
    this.rcvQrCode = rcvQrCode;
    this.tvContentLayoutWaitting = tvContentLayoutWaitting;
    this.tvDetailLayoutQr = tvDetailLayoutQr;
    this.tvDetailPaymentTypeCharge = tvDetailPaymentTypeCharge;
    this.tvDetailPromotion = tvDetailPromotion;
    this.tvDiscountFrgCheckOut = tvDiscountFrgCheckOut;
    this.tvDistanceFrgCheckOut = tvDistanceFrgCheckOut;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodFrgCheckOut = tvPaymentMethodFrgCheckOut;
    this.tvRouteFee = tvRouteFee;
    this.tvShowDetailCheckOut = tvShowDetailCheckOut;
    this.tvShowSendFee = tvShowSendFee;
    this.tvSurchargeFrgCheckOut = tvSurchargeFrgCheckOut;
    this.tvTitle = tvTitle;
    this.tvTitleDiscount = tvTitleDiscount;
    this.tvTitleDistance = tvTitleDistance;
    this.tvTitlePaymentMethod = tvTitlePaymentMethod;
    this.tvTitleRouteFee = tvTitleRouteFee;
    this.tvTitleSurcharge = tvTitleSurcharge;
    this.tvTitleTotalBalance = tvTitleTotalBalance;
    this.tvTotalBalanceFrgCheckOut = tvTotalBalanceFrgCheckOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static FragmentCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout params
    // and returns the layout's own root. With true it would return parent itself, and bind would
    // then be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing required view throws while the inflated root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. The view must be a RelativeLayout whose descendants carry
   * the IDs below.
   */
  @NonNull
  public static FragmentCheckOutBinding bind(@NonNull View rootView) {
    // Optional views may be null; the first missing required view aborts the binding.
    int id;
    // Each failed required check breaks out of this labeled block to the shared error path after
    // it. id always holds the ID looked up most recently, so the message names exactly the missing
    // view. Example: if imvBackFrgCheckOut is absent, id equals R.id.imvBackFrgCheckOut when the
    // break fires, and no later lookup runs.
    missingId: {
      // findChildViewById is generic, so the declared variable type sets the cast; a view of
      // another class under this ID throws ClassCastException.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.barrier4;
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnConfirmPayment;
      Button btnConfirmPayment = ViewBindings.findChildViewById(rootView, id);
      // The first required check. The barriers fetched above are kept even when null.
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.btnScanQrCustomer;
      Button btnScanQrCustomer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imvBackFrgCheckOut;
      ImageView imvBackFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (imvBackFrgCheckOut == null) {
        break missingId;
      }

      id = R.id.imvMenuFrgCheckOut;
      ImageView imvMenuFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (imvMenuFrgCheckOut == null) {
        break missingId;
      }

      id = R.id.layoutConfirmPayment;
      LinearLayout layoutConfirmPayment = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutDetailCheckOut;
      View layoutDetailCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailCheckOut == null) {
        break missingId;
      }

      id = R.id.layoutGenerateQrPayment;
      RelativeLayout layoutGenerateQrPayment = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutTotalBalanceFrgCheckOut;
      RelativeLayout layoutTotalBalanceFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalBalanceFrgCheckOut == null) {
        break missingId;
      }

      // Each included waiting layout gets its own WaitingLayoutBinding only when its view is
      // present. A missing include yields a null binding, not an error.
      id = R.id.layoutWaitingFullScreen;
      // Fetched as a plain View, because only the include's root is needed to build the nested
      // binding.
      View layoutWaitingFullScreen = ViewBindings.findChildViewById(rootView, id);
      WaitingLayoutBinding binding_layoutWaitingFullScreen;
      if (layoutWaitingFullScreen != null) {
        // Built straight away. It is simply dropped if a later required view turns out to be
        // missing.
        binding_layoutWaitingFullScreen = WaitingLayoutBinding.bind(layoutWaitingFullScreen);
      }
      else {
        binding_layoutWaitingFullScreen = null;
      }

      id = R.id.layoutWaitingGenQR;
      RelativeLayout layoutWaitingGenQR = ViewBindings.findChildViewById(rootView, id);

      id = R.id.layoutWaitingGetQrCode;
      View layoutWaitingGetQrCode = ViewBindings.findChildViewById(rootView, id);
      WaitingLayoutBinding binding_layoutWaitingGetQrCode;
      if (layoutWaitingGetQrCode != null) {
        binding_layoutWaitingGetQrCode = WaitingLayoutBinding.bind(layoutWaitingGetQrCode);
      }
      else {
        binding_layoutWaitingGetQrCode = null;
      }

      id = R.id.progressBarWaiting;
      ProgressBar progressBarWaiting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rcvFees;
      RecyclerView rcvFees = ViewBindings.findChildViewById(rootView, id);

      id = R.id.rcvQrCode;
      // The only required view between the waiting layouts and the first required TextView. The
      // optional lookups around it never break.
      RecyclerView rcvQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rcvQrCode == null) {
        break missingId;
      }

      id = R.id.tvContentLayoutWaitting;
      TextView tvContentLayoutWaitting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDetailLayoutQr;
      TextView tvDetailLayoutQr = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLayoutQr == null) {
        break missingId;
      }

      id = R.id.tvDetailPaymentTypeCharge;
      TextView tvDetailPaymentTypeCharge = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvDetailPromotion;
      TextView tvDetailPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPromotion == null) {
        break missingId;
      }

      id = R.id.tvDiscountFrgCheckOut;
      TextView tvDiscountFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFrgCheckOut == null) {
        break missingId;
      }

      id = R.id.tvDistanceFrgCheckOut;
      TextView tvDistanceFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceFrgCheckOut == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvPaymentMethodFrgCheckOut;
      TextView tvPaymentMethodFrgCheckOut = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvRouteFee;
      TextView tvRouteFee = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteFee == null) {
        break missingId;
      }

      id = R.id.tvShowDetailCheckOut;
      TextView tvShowDetailCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDetailCheckOut == null) {
        break missingId;
      }

      id = R.id.tvShowSendFee;
      TextView tvShowSendFee = ViewBindings.findChildViewById(rootView, id);
      if (tvShowSendFee == null) {
        break missingId;
      }

      id = R.id.tvSurchargeFrgCheckOut;
      TextView tvSurchargeFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeFrgCheckOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tvTitleDiscount;
      TextView tvTitleDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiscount == null) {
        break missingId;
      }

      id = R.id.tvTitleDistance;
      TextView tvTitleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDistance == null) {
        break missingId;
      }

      id = R.id.tvTitlePaymentMethod;
      TextView tvTitlePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTitleRouteFee;
      TextView tvTitleRouteFee = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRouteFee == null) {
        break missingId;
      }

      id = R.id.tvTitleSurcharge;
      TextView tvTitleSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSurcharge == null) {
        break missingId;
      }

      id = R.id.tvTitleTotalBalance;
      TextView tvTitleTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotalBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalBalanceFrgCheckOut;
      TextView tvTotalBalanceFrgCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalanceFrgCheckOut == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. Optional locals go in as-is, possibly
      // null.
      return new FragmentCheckOutBinding((RelativeLayout) rootView, barrier1, barrier2, barrier3,
          barrier4, btnConfirmPayment, btnScanQrCustomer, imvBackFrgCheckOut, imvMenuFrgCheckOut,
          layoutConfirmPayment, layoutDetailCheckOut, layoutGenerateQrPayment,
          layoutTotalBalanceFrgCheckOut, binding_layoutWaitingFullScreen, layoutWaitingGenQR,
          binding_layoutWaitingGetQrCode, progressBarWaiting, rcvFees, rcvQrCode,
          tvContentLayoutWaitting, tvDetailLayoutQr, tvDetailPaymentTypeCharge, tvDetailPromotion,
          tvDiscountFrgCheckOut, tvDistanceFrgCheckOut, tvPaymentMethod, tvPaymentMethodFrgCheckOut,
          tvRouteFee, tvShowDetailCheckOut, tvShowSendFee, tvSurchargeFrgCheckOut, tvTitle,
          tvTitleDiscount, tvTitleDistance, tvTitlePaymentMethod, tvTitleRouteFee, tvTitleSurcharge,
          tvTitleTotalBalance, tvTotalBalanceFrgCheckOut);
    }
    // Turns the numeric ID into its package:type/name form for the message. getResourceName throws
    // Resources.NotFoundException instead if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the method's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
