/*
 * Gives typed, non-null access to the views of the dialog_history_withdraw_detail layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, which looks up each required view
 * by id in declaration order and constructs the object only when every one is present. The root is
 * exposed twice, through getRoot and through layoutMain. The first missing id ends binding with a
 * NullPointerException that names it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * Fields are final and assigned once by the private constructor, so a binding never changes which
 * views it points to.
 */
public final class DialogHistoryWithdrawDetailBinding implements ViewBinding {
  /**
   * Same object as layoutMain, since bind casts the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ic11;

  @NonNull
  public final ImageView icMessage;

  @NonNull
  public final ImageView imvArrowRight;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final LinearLayout layoutCardWithDraw;

  @NonNull
  public final LinearLayout layoutContentMessage;

  @NonNull
  public final LinearLayout layoutDateTimeHistoryWallet;

  @NonNull
  public final RelativeLayout layoutInfoWithdraw;

  /**
   * Set by casting the root in bind rather than by id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutMain;

  /**
   * The lookup result is cast to CardView on assignment, so a different view class under this id
   * makes bind throw ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final CardView layoutWithDraw;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContentMessage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNameBank1;

  @NonNull
  public final TextView tvNameCustomer1;

  @NonNull
  public final TextView tvSTK1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawStatus;

  /**
   * Only stores references; bind has already rejected every null, which keeps the NonNull
   * annotations accurate.
   */
  private DialogHistoryWithdrawDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ic11, @NonNull ImageView icMessage, @NonNull ImageView imvArrowRight,
      @NonNull ImageView imvBack, @NonNull ImageView imvIcon,
      @NonNull LinearLayout layoutCardWithDraw, @NonNull LinearLayout layoutContentMessage,
      @NonNull LinearLayout layoutDateTimeHistoryWallet,
      @NonNull RelativeLayout layoutInfoWithdraw, @NonNull RelativeLayout layoutMain,
      @NonNull CardView layoutWithDraw, @NonNull TextView tvAmount,
      @NonNull TextView tvContentMessage, @NonNull TextView tvDescription,
      @NonNull TextView tvDetail2, @NonNull TextView tvMessage, @NonNull TextView tvNameBank1,
      @NonNull TextView tvNameCustomer1, @NonNull TextView tvSTK1, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawStatus) {
    this.rootView = rootView;
    this.ic11 = ic11;
    this.icMessage = icMessage;
    this.imvArrowRight = imvArrowRight;
    this.imvBack = imvBack;
    this.imvIcon = imvIcon;
    this.layoutCardWithDraw = layoutCardWithDraw;
    this.layoutContentMessage = layoutContentMessage;
    this.layoutDateTimeHistoryWallet = layoutDateTimeHistoryWallet;
    this.layoutInfoWithdraw = layoutInfoWithdraw;
    this.layoutMain = layoutMain;
    this.layoutWithDraw = layoutWithDraw;
    this.tvAmount = tvAmount;
    this.tvContentMessage = tvContentMessage;
    this.tvDescription = tvDescription;
    this.tvDetail2 = tvDetail2;
    this.tvMessage = tvMessage;
    this.tvNameBank1 = tvNameBank1;
    this.tvNameCustomer1 = tvNameCustomer1;
    this.tvSTK1 = tvSTK1;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWithdrawStatus = tvWithdrawStatus;
  }

  /**
   * Returning RelativeLayout rather than View lets callers use the root's layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot resolve the XML root's layout parameters, so this suits
   * callers that attach or size the root themselves.
   */
  @NonNull
  public static DialogHistoryWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to generate layout parameters during inflation, and attaching is done
   * separately below; attachToParent true with a null parent throws a NullPointerException at
   * addView.
   */
  @NonNull
  public static DialogHistoryWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root rather than parent, and bind must receive that
    // root.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_history_withdraw_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the tree lacks only tvStatus, the checks from ic11 through tvSTK1 pass, id is left at
   * tvStatus, and the message names tvStatus's resource entry. A root that is not a RelativeLayout
   * fails with ClassCastException at the layoutMain cast, and only after the nine lookups before
   * it have succeeded.
   */
  @NonNull
  public static DialogHistoryWithdrawDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed check breaks out of this block and skips the return inside it, so the throw
    // below runs only when a view is missing.
    missingId: {
      id = ResourceIds.ViewIds.ic11;
      ImageView ic11 = ViewBindings.findChildViewById(rootView, id);
      if (ic11 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.icMessage;
      ImageView icMessage = ViewBindings.findChildViewById(rootView, id);
      if (icMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvArrowRight;
      ImageView imvArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imvArrowRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvIcon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCardWithDraw;
      LinearLayout layoutCardWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardWithDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutContentMessage;
      LinearLayout layoutContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutDateTimeHistoryWallet;
      LinearLayout layoutDateTimeHistoryWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTimeHistoryWallet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutInfoWithdraw;
      RelativeLayout layoutInfoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoWithdraw == null) {
        break missingId;
      }

      // findChildViewById does not match the view it is called on, so the root is cast here
      // instead of being looked up by id.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.layoutWithDraw;
      CardView layoutWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentMessage;
      TextView tvContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvContentMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDetail2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameBank1;
      TextView tvNameBank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBank1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameCustomer1;
      TextView tvNameCustomer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCustomer1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSTK1;
      TextView tvSTK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSTK1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWithdrawStatus;
      TextView tvWithdrawStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      // Casting the root again makes rootView and layoutMain the same object.
      return new DialogHistoryWithdrawDetailBinding((RelativeLayout) rootView, ic11, icMessage,
          imvArrowRight, imvBack, imvIcon, layoutCardWithDraw, layoutContentMessage,
          layoutDateTimeHistoryWallet, layoutInfoWithdraw, layoutMain, layoutWithDraw, tvAmount,
          tvContentMessage, tvDescription, tvDetail2, tvMessage, tvNameBank1, tvNameCustomer1,
          tvSTK1, tvStatus, tvTitle, tvWithdrawStatus);
    }
    // The numeric id is resolved to its package, type and entry name so the exception says which
    // view is missing; this lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
