/*
 * Binds the online payment fragment layout to eighteen typed child views plus its RelativeLayout
 * root. The views include buttons, an amount field, bank-related images and text, two
 * RecyclerViews, a progress bar and a WebView. The inflate overloads inflate
 * payment_online_fragment and pass the root to bind, and bind also accepts a view inflated
 * elsewhere. bind tries the children in declaration order and stops at the first absent one,
 * throwing with its resource name. Only when all eighteen are present does it call the private
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.rengwuxian.materialedittext.MaterialEditText;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PaymentOnlineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnPaymentOnline;

  @NonNull
  public final MaterialEditText edtAmountPayment;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvCheckedItemBank;

  @NonNull
  public final ImageView imvChoiceBank;

  @NonNull
  public final ImageView imvLogoBank;

  @NonNull
  public final RelativeLayout layoutAddAmount;

  @NonNull
  public final RelativeLayout layoutChoiceBank;

  /**
   * Unlike BankItemBinding, where the field of this name is the root, here it is a child found by
   * id.
   */
  @NonNull
  public final RelativeLayout layoutItemBank;

  @NonNull
  public final MaterialProgressBar progressBarWaiting;

  @NonNull
  public final RecyclerView recyclerViewBankList;

  @NonNull
  public final RecyclerView recyclerViewMonneyMode;

  @NonNull
  public final RelativeLayout toolBarFrgPaymentOnline;

  @NonNull
  public final TextView tvBankSelected;

  @NonNull
  public final TextView tvFullNameBank;

  @NonNull
  public final TextView tvNameBank;

  @NonNull
  public final TextView tvTitleFrgProfile;

  @NonNull
  public final WebView webviewPayment;

  /**
   * Private, so any instance has passed every null check in bind; argument order must match the
   * field list exactly, since several parameters share a type and a swap would still compile.
   */
  private PaymentOnlineBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPaymentOnline,
      @NonNull MaterialEditText edtAmountPayment, @NonNull ImageView imvBack,
      @NonNull ImageView imvCheckedItemBank, @NonNull ImageView imvChoiceBank,
      @NonNull ImageView imvLogoBank, @NonNull RelativeLayout layoutAddAmount,
      @NonNull RelativeLayout layoutChoiceBank, @NonNull RelativeLayout layoutItemBank,
      @NonNull MaterialProgressBar progressBarWaiting,
      @NonNull RecyclerView recyclerViewBankList, @NonNull RecyclerView recyclerViewMonneyMode,
      @NonNull RelativeLayout toolBarFrgPaymentOnline, @NonNull TextView tvBankSelected,
      @NonNull TextView tvFullNameBank, @NonNull TextView tvNameBank,
      @NonNull TextView tvTitleFrgProfile, @NonNull WebView webviewPayment) {
    this.root = rootView;
    this.btnPaymentOnline = btnPaymentOnline;
    this.edtAmountPayment = edtAmountPayment;
    this.imvBack = imvBack;
    this.imvCheckedItemBank = imvCheckedItemBank;
    this.imvChoiceBank = imvChoiceBank;
    this.imvLogoBank = imvLogoBank;
    this.layoutAddAmount = layoutAddAmount;
    this.layoutChoiceBank = layoutChoiceBank;
    this.layoutItemBank = layoutItemBank;
    this.progressBarWaiting = progressBarWaiting;
    this.recyclerViewBankList = recyclerViewBankList;
    this.recyclerViewMonneyMode = recyclerViewMonneyMode;
    this.toolBarFrgPaymentOnline = toolBarFrgPaymentOnline;
    this.tvBankSelected = tvBankSelected;
    this.tvFullNameBank = tvFullNameBank;
    this.tvNameBank = tvNameBank;
    this.tvTitleFrgProfile = tvTitleFrgProfile;
    this.webviewPayment = webviewPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaymentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout params; fragment code that has a container
    // usually wants the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this layout's root; attaching happens
    // below when asked, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.payment_online_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOnlineBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // The lookups run in field order, so the exception always names the earliest missing view in
    // this sequence, not every missing view.
    missingId: {
      id = ResourceIds.ViewIds.btnPaymentOnline;
      // findChildViewById is generic and the cast happens at this assignment, so a view with this
      // id of another class throws ClassCastException before the null check.
      Button btnPaymentOnline = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentOnline == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtAmountPayment;
      MaterialEditText edtAmountPayment = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountPayment == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // These four lookups use the same id constants as BankItemBinding, so a bank item view
      // nested in this layout is found through them.
      id = ResourceIds.ViewIds.imvCheckedItemBank;
      ImageView imvCheckedItemBank = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckedItemBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvChoiceBank;
      ImageView imvChoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (imvChoiceBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvLogoBank;
      ImageView imvLogoBank = ViewBindings.findChildViewById(rootView, id);
      if (imvLogoBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAddAmount;
      RelativeLayout layoutAddAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddAmount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutChoiceBank;
      RelativeLayout layoutChoiceBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutItemBank;
      RelativeLayout layoutItemBank = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progressBarWaiting;
      MaterialProgressBar progressBarWaiting = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWaiting == null) {
        break missingId;
      }

      // Both RecyclerViews are required; a layout variant that drops either one fails bind at that
      // step.
      id = ResourceIds.ViewIds.recyclerViewBankList;
      RecyclerView recyclerViewBankList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBankList == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerViewMonneyMode;
      RecyclerView recyclerViewMonneyMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMonneyMode == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolBarFrgPaymentOnline;
      RelativeLayout toolBarFrgPaymentOnline = ViewBindings.findChildViewById(rootView, id);
      if (toolBarFrgPaymentOnline == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBankSelected;
      TextView tvBankSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvBankSelected == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvFullNameBank;
      TextView tvFullNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameBank;
      TextView tvNameBank = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleFrgProfile;
      TextView tvTitleFrgProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgProfile == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webviewPayment;
      WebView webviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (webviewPayment == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups returned non-null; the root cast still throws if the
      // root is not a RelativeLayout.
      return new PaymentOnlineBinding((RelativeLayout) rootView, btnPaymentOnline,
          edtAmountPayment, imvBack, imvCheckedItemBank, imvChoiceBank, imvLogoBank,
          layoutAddAmount, layoutChoiceBank, layoutItemBank, progressBarWaiting,
          recyclerViewBankList, recyclerViewMonneyMode, toolBarFrgPaymentOnline, tvBankSelected,
          tvFullNameBank, tvNameBank, tvTitleFrgProfile, webviewPayment);
    }
    // Reached only through a break, so id holds the failed lookup; if webviewPayment is the only
    // view absent, seventeen checks pass and the message names webviewPayment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
