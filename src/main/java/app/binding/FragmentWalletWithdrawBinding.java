/*
 * Binds a layout's six child views to typed fields: a Button, an EditText, a LinearLayout, a
 * RelativeLayout, a RecyclerView and a TextView, plus the RelativeLayout root. Creating the tree
 * through inflate always ends in bind, which looks up each child by id, in declaration order,
 * before anything is constructed. The private constructor therefore only receives non-null views.
 * Any returned binding holds all six, and a missing id instead raises a NullPointerException
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnWithdrawFrgWalletWithdraw;

  @NonNull
  public final EditText edtMoneyWithdraw;

  @NonNull
  public final LinearLayout layoutMoneyFrgWalletWithdraw;

  @NonNull
  public final RelativeLayout layoutWaitingWithdraw;

  /**
   * The name is the layout's id as it stands; bind looks it up with
   * ResourceIds.ViewIds.recyclerAcountBank.
   */
  @NonNull
  public final RecyclerView recyclerAcountBank;

  @NonNull
  public final TextView tvTitleAccountBank;

  /**
   * Only bind calls this, after every lookup has succeeded, so it stores references without
   * checking them.
   */
  private FragmentWalletWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnWithdrawFrgWalletWithdraw, @NonNull EditText edtMoneyWithdraw,
      @NonNull LinearLayout layoutMoneyFrgWalletWithdraw,
      @NonNull RelativeLayout layoutWaitingWithdraw, @NonNull RecyclerView recyclerAcountBank,
      @NonNull TextView tvTitleAccountBank) {
    this.rootView = rootView;
    this.btnWithdrawFrgWalletWithdraw = btnWithdrawFrgWalletWithdraw;
    this.edtMoneyWithdraw = edtMoneyWithdraw;
    this.layoutMoneyFrgWalletWithdraw = layoutMoneyFrgWalletWithdraw;
    this.layoutWaitingWithdraw = layoutWaitingWithdraw;
    this.recyclerAcountBank = recyclerAcountBank;
    this.tvTitleAccountBank = tvTitleAccountBank;
  }

  /**
   * Narrows ViewBinding's View return type to the layout's RelativeLayout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-specific layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. This keeps the inflated root as the value
    // handed to bind whether or not it is later added to parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wallet_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes addView throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletWithdrawBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report it below.
    int id;
    // Every break skips the return and goes to the error path. A view that exists under an id but
    // has the wrong class fails its cast with ClassCastException instead.
    missingId: {
      id = ResourceIds.ViewIds.btnWithdrawFrgWalletWithdraw;
      Button btnWithdrawFrgWalletWithdraw = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawFrgWalletWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtMoneyWithdraw;
      EditText edtMoneyWithdraw = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMoneyWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutMoneyFrgWalletWithdraw;
      LinearLayout layoutMoneyFrgWalletWithdraw = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMoneyFrgWalletWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWaitingWithdraw;
      RelativeLayout layoutWaitingWithdraw = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingWithdraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerAcountBank;
      RecyclerView recyclerAcountBank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerAcountBank == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleAccountBank;
      TextView tvTitleAccountBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccountBank == null) {
        break missingId;
      }

      // The root is cast last, so a non-RelativeLayout root is detected only once all six children
      // are present.
      return new FragmentWalletWithdrawBinding((RelativeLayout) rootView,
          btnWithdrawFrgWalletWithdraw, edtMoneyWithdraw, layoutMoneyFrgWalletWithdraw,
          layoutWaitingWithdraw, recyclerAcountBank, tvTitleAccountBank);
    }
    // Resolves the id of the lookup that failed. For example, if only recyclerAcountBank is
    // absent, the fifth lookup breaks and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
