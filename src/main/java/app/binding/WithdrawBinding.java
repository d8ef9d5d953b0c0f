/*
 * Binds the fragment_withdraw_v2 layout to an object holding its LinearLayout root and fourteen
 * child views: four image views, three CardViews, two LinearLayouts, a RelativeLayout, a
 * ProgressBar, a RecyclerView and two text views. inflate builds the tree and passes its root to
 * bind. bind looks each view up in a fixed order and constructs the object only when all fourteen
 * are present. The fields are public and final, so callers can read and change the views through
 * them but cannot swap a view after binding. A missing view ends binding with a
 * NullPointerException that names the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView ic3;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final CardView layoutCardWithDraw;

  @NonNull
  public final LinearLayout layoutContentHistoryWithdraw;

  @NonNull
  public final CardView layoutHistoryWithdraw;

  @NonNull
  public final LinearLayout layoutSelectMenu;

  @NonNull
  public final RelativeLayout layoutWaiting;

  @NonNull
  public final CardView layoutWithDraw;

  @NonNull
  public final ProgressBar prgBarWait;

  @NonNull
  public final RecyclerView rcvHistoryWithdraw;

  @NonNull
  public final TextView tvEmptyHistory;

  @NonNull
  public final TextView tvMessageDialogWait;

  /**
   * Stores the views as given and is private, so bind is the only path that creates an object, and
   * bind has already checked every argument for null.
   */
  private WithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ic1,
      @NonNull ImageView ic2, @NonNull ImageView ic3, @NonNull ImageView imvBack,
      @NonNull CardView layoutCardWithDraw, @NonNull LinearLayout layoutContentHistoryWithdraw,
      @NonNull CardView layoutHistoryWithdraw, @NonNull LinearLayout layoutSelectMenu,
      @NonNull RelativeLayout layoutWaiting, @NonNull CardView layoutWithDraw,
      @NonNull ProgressBar prgBarWait, @NonNull RecyclerView rcvHistoryWithdraw,
      @NonNull TextView tvEmptyHistory, @NonNull TextView tvMessageDialogWait) {
    this.rootView = rootView;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.imvBack = imvBack;
    this.layoutCardWithDraw = layoutCardWithDraw;
    this.layoutContentHistoryWithdraw = layoutContentHistoryWithdraw;
    this.layoutHistoryWithdraw = layoutHistoryWithdraw;
    this.layoutSelectMenu = layoutSelectMenu;
    this.layoutWaiting = layoutWaiting;
    this.layoutWithDraw = layoutWithDraw;
    this.prgBarWait = prgBarWait;
    this.rcvHistoryWithdraw = rcvHistoryWithdraw;
    this.tvEmptyHistory = tvEmptyHistory;
    this.tvMessageDialogWait = tvMessageDialogWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses attach false even when attachToParent is true, so the returned binding always
   * wraps the layout's own root. The later addView puts that root into parent, which must then be
   * non-null.
   */
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_withdraw_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The fourteen lookups run in field order, and each sets id first, so a break leaves id on the
    // failing view. Example: if the first nine views are found and layoutWithDraw is not, the
    // block exits at the tenth step. prgBarWait and the three views after it are never looked up,
    // and the message names layoutWithDraw.
    missingId: {
      id = ResourceIds.ViewIds.ic1;
      ImageView ic1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic2;
      ImageView ic2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic3;
      ImageView ic3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCardWithDraw;
      CardView layoutCardWithDraw = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutCardWithDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutContentHistoryWithdraw;
      // ViewBindings.findChildViewById searches the views under rootView, and the cast assumes
      // this id marks a LinearLayout. A view of another class with this id throws
      // ClassCastException here.
      LinearLayout layoutContentHistoryWithdraw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentHistoryWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutHistoryWithdraw;
      CardView layoutHistoryWithdraw = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutSelectMenu;
      LinearLayout layoutSelectMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectMenu == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWaiting;
      RelativeLayout layoutWaiting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWithDraw;
      CardView layoutWithDraw = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (layoutWithDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgBarWait;
      ProgressBar prgBarWait = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (prgBarWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvHistoryWithdraw;
      RecyclerView rcvHistoryWithdraw = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvHistoryWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvEmptyHistory;
      TextView tvEmptyHistory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMessageDialogWait;
      TextView tvMessageDialogWait = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDialogWait == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views. The cast of rootView to
      // LinearLayout fails with ClassCastException if bind is given a root of another class.
      return new WithdrawBinding((LinearLayout) rootView, ic1, ic2, ic3, imvBack, layoutCardWithDraw,
          layoutContentHistoryWithdraw, layoutHistoryWithdraw, layoutSelectMenu, layoutWaiting,
          layoutWithDraw, prgBarWait, rcvHistoryWithdraw, tvEmptyHistory, tvMessageDialogWait);
    }
    // getResourceName gives the id in package:type/name form, so the error text points at the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
