/*
 * Wraps a layout with a RelativeLayout root and twenty required children: two ImageViews, three
 * LinearLayout containers, one RecyclerView and fourteen TextViews, each held in a public final
 * field. inflate creates the view tree from the layout resource and hands it to bind, or bind can
 * wrap a tree that already exists. bind looks the children up one by one in the same order the
 * constructor takes them and stops at the first missing one. So a returned instance is either
 * complete or never created, and callers can use every field without null checks.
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

public final class ReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackReceipt;

  @NonNull
  public final ImageView imgPaidReceipt;

  /**
   * The three LinearLayout fields expose the containers themselves, not only the text views inside
   * them, so callers can act on a whole group of views through one reference.
   */
  @NonNull
  public final LinearLayout layoutContentFrgReceipt;

  @NonNull
  public final LinearLayout layoutCustomerTip;

  @NonNull
  public final LinearLayout layoutInsurenceFee;

  /**
   * Typed as RecyclerView rather than View, so callers can set its adapter and layout manager
   * without a cast.
   */
  @NonNull
  public final RecyclerView rcvFees;

  @NonNull
  public final TextView tvCustomerTipReceipt;

  @NonNull
  public final TextView tvDateReceipt;

  /**
   * Fields ending in Currency sit beside a matching amount field (discount, insurance fee,
   * surcharge, total price, trip fee); each member of such a pair is a separate required view, so
   * a layout that drops either one fails in bind.
   */
  @NonNull
  public final TextView tvDiscountCurrency;

  @NonNull
  public final TextView tvDiscountReceipt;

  @NonNull
  public final TextView tvInsuranceFee;

  @NonNull
  public final TextView tvInsuranceFeeCurrency;

  @NonNull
  public final TextView tvServiceNameReceipt;

  @NonNull
  public final TextView tvSurchargeCurrency;

  @NonNull
  public final TextView tvSurchargeReceipt;

  @NonNull
  public final TextView tvTotalPriceCurrency;

  @NonNull
  public final TextView tvTotalPriceReceipt;

  @NonNull
  public final TextView tvTripFeeCurrency;

  @NonNull
  public final TextView tvTripFeeReceipt;

  @NonNull
  public final TextView tvTypePaymentReceipt;

  /**
   * Takes the root plus twenty children in exactly the order bind finds them. The parameter
   * imgPaidReceip is stored in the field imgPaidReceipt, and callers see only the field name.
   */
  private ReceiptBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackReceipt,
      @NonNull ImageView imgPaidReceip, @NonNull LinearLayout layoutContentFrgReceipt,
      @NonNull LinearLayout layoutCustomerTip, @NonNull LinearLayout layoutInsurenceFee,
      @NonNull RecyclerView rcvFees, @NonNull TextView tvCustomerTipReceipt,
      @NonNull TextView tvDateReceipt, @NonNull TextView tvDiscountCurrency,
      @NonNull TextView tvDiscountReceipt, @NonNull TextView tvInsuranceFee,
      @NonNull TextView tvInsuranceFeeCurrency, @NonNull TextView tvServiceNameReceipt,
      @NonNull TextView tvSurchargeCurrency, @NonNull TextView tvSurchargeReceipt,
      @NonNull TextView tvTotalPriceCurrency, @NonNull TextView tvTotalPriceReceipt,
      @NonNull TextView tvTripFeeCurrency, @NonNull TextView tvTripFeeReceipt,
      @NonNull TextView tvTypePaymentReceipt) {
    this.rootView = rootView;
    this.imgBackReceipt = imgBackReceipt;
    this.imgPaidReceipt = imgPaidReceip;
    this.layoutContentFrgReceipt = layoutContentFrgReceipt;
    this.layoutCustomerTip = layoutCustomerTip;
    this.layoutInsurenceFee = layoutInsurenceFee;
    this.rcvFees = rcvFees;
    this.tvCustomerTipReceipt = tvCustomerTipReceipt;
    this.tvDateReceipt = tvDateReceipt;
    this.tvDiscountCurrency = tvDiscountCurrency;
    this.tvDiscountReceipt = tvDiscountReceipt;
    this.tvInsuranceFee = tvInsuranceFee;
    this.tvInsuranceFeeCurrency = tvInsuranceFeeCurrency;
    this.tvServiceNameReceipt = tvServiceNameReceipt;
    this.tvSurchargeCurrency = tvSurchargeCurrency;
    this.tvSurchargeReceipt = tvSurchargeReceipt;
    this.tvTotalPriceCurrency = tvTotalPriceCurrency;
    this.tvTotalPriceReceipt = tvTotalPriceReceipt;
    this.tvTripFeeCurrency = tvTripFeeCurrency;
    this.tvTripFeeReceipt = tvTripFeeReceipt;
    this.tvTypePaymentReceipt = tvTypePaymentReceipt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params on the root are not resolved until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false resolves the root's layout params while keeping the
    // returned view the RelativeLayout itself; attaching is then done manually only when
    // attachToParent is true.
    View root = inflater.inflate(com.midero.driver.ResourceIds.LayoutIds.fragment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // A complete layout costs twenty findChildViewById calls; a failing one costs as many
      // lookups as there are checks up to and including the missing child.
      id = com.midero.driver.ResourceIds.ViewIds.imgBackReceipt;
      ImageView imgBackReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBackReceipt == null) {
        break missingId;
      }

      // The id constant is imgPaidReceip while the field is imgPaidReceipt; the view id in the
      // layout must match the constant, not the field.
      id = com.midero.driver.ResourceIds.ViewIds.imgPaidReceip;
      ImageView imgPaidReceipt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPaidReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.layoutContentFrgReceipt;
      LinearLayout layoutContentFrgReceipt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFrgReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.layoutCustomerTip;
      LinearLayout layoutCustomerTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerTip == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.layoutInsurenceFee;
      LinearLayout layoutInsurenceFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInsurenceFee == null) {
        break missingId;
      }

      // If the view with this id exists but is not a RecyclerView, the cast throws a
      // ClassCastException rather than taking the missing-id path.
      id = com.midero.driver.ResourceIds.ViewIds.rcvFees;
      RecyclerView rcvFees = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvFees == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvCustomerTipReceipt;
      TextView tvCustomerTipReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTipReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvDateReceipt;
      TextView tvDateReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvDiscountCurrency;
      TextView tvDiscountCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountCurrency == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvDiscountReceipt;
      TextView tvDiscountReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvInsuranceFee;
      TextView tvInsuranceFee = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFee == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvInsuranceFeeCurrency;
      TextView tvInsuranceFeeCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceFeeCurrency == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvServiceNameReceipt;
      TextView tvServiceNameReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNameReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvSurchargeCurrency;
      TextView tvSurchargeCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeCurrency == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvSurchargeReceipt;
      TextView tvSurchargeReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvTotalPriceCurrency;
      TextView tvTotalPriceCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceCurrency == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvTotalPriceReceipt;
      TextView tvTotalPriceReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceReceipt == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvTripFeeCurrency;
      TextView tvTripFeeCurrency = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTripFeeCurrency == null) {
        break missingId;
      }

      id = com.midero.driver.ResourceIds.ViewIds.tvTripFeeReceipt;
      TextView tvTripFeeReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTripFeeReceipt == null) {
        break missingId;
      }

      // Worked case: a layout that lacks only this TextView passes the nineteen earlier checks,
      // then breaks out here, and the exception names tvTypePaymentReceipt.
      id = com.midero.driver.ResourceIds.ViewIds.tvTypePaymentReceipt;
      TextView tvTypePaymentReceipt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTypePaymentReceipt == null) {
        break missingId;
      }

      // Fourteen arguments are TextViews, so a wrong order would compile and silently bind one
      // text view to another's field; the order must match the constructor's parameter list.
      return new ReceiptBinding((RelativeLayout) rootView, imgBackReceipt, imgPaidReceipt,
          layoutContentFrgReceipt, layoutCustomerTip, layoutInsurenceFee, rcvFees,
          tvCustomerTipReceipt, tvDateReceipt, tvDiscountCurrency, tvDiscountReceipt,
          tvInsuranceFee, tvInsuranceFeeCurrency, tvServiceNameReceipt, tvSurchargeCurrency,
          tvSurchargeReceipt, tvTotalPriceCurrency, tvTotalPriceReceipt, tvTripFeeCurrency,
          tvTripFeeReceipt, tvTypePaymentReceipt);
    }
    // id holds the last constant assigned before the break, so the message always names the first
    // child in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
