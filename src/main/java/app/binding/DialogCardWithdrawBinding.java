/*
 * Wraps one inflated layout and gives typed access to its RelativeLayout root and fourteen child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated view to bind, and both paths end in bind. bind looks up every child by id in a
 * fixed order and calls the private constructor only after all of them are found. A lookup that
 * returns null stops the chain and becomes a NullPointerException naming that id, so no instance
 * ever exists with an unset view field.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class DialogCardWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy. It is kept private and exposed only through getRoot, which
   * returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field below is final and is set once by the constructor, using a view that
   * bind has already checked for null.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final EditText edtEnterPrice;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView ic11;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutCardWithDraw;

  @NonNull
  public final CardView layoutWithDraw;

  @NonNull
  public final RecyclerView rcvListBank;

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
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * does no checks of its own.
   */
  private DialogCardWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull EditText edtEnterPrice, @NonNull EditText edtPassword, @NonNull ImageView ic11,
      @NonNull ImageView imvBack, @NonNull LinearLayout layoutCardWithDraw,
      @NonNull CardView layoutWithDraw, @NonNull RecyclerView rcvListBank,
      @NonNull TextView tvDetail2, @NonNull TextView tvMessage, @NonNull TextView tvNameBank1,
      @NonNull TextView tvNameCustomer1, @NonNull TextView tvSTK1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.edtEnterPrice = edtEnterPrice;
    this.edtPassword = edtPassword;
    this.ic11 = ic11;
    this.imvBack = imvBack;
    this.layoutCardWithDraw = layoutCardWithDraw;
    this.layoutWithDraw = layoutWithDraw;
    this.rcvListBank = rcvListBank;
    this.tvDetail2 = tvDetail2;
    this.tvMessage = tvMessage;
    this.tvNameBank1 = tvNameBank1;
    this.tvNameCustomer1 = tvNameCustomer1;
    this.tvSTK1 = tvSTK1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCardWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent is passed only so the root's
    // layout parameters can be generated from it. Attaching happens separately below, so bind sees
    // the same root whichever branch runs.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_card_withdraw, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fourteen ids. The root itself must be a
   * RelativeLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static DialogCardWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // For example, if btnAccept and edtEnterPrice are found but edtPassword is not, the thrown
      // message names edtPassword's resource.
      id = ResourceIds.ViewIds.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtEnterPrice;
      EditText edtEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPrice == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic11;
      ImageView ic11 = ViewBindings.findChildViewById(rootView, id);
      if (ic11 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCardWithDraw;
      LinearLayout layoutCardWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardWithDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWithDraw;
      CardView layoutWithDraw = ViewBindings.findChildViewById(rootView, id);
      if (layoutWithDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvListBank;
      RecyclerView rcvListBank = ViewBindings.findChildViewById(rootView, id);
      if (rcvListBank == null) {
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

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new DialogCardWithdrawBinding((RelativeLayout) rootView, btnAccept, edtEnterPrice,
          edtPassword, ic11, imvBack, layoutCardWithDraw, layoutWithDraw, rcvListBank, tvDetail2,
          tvMessage, tvNameBank1, tvNameCustomer1, tvSTK1, tvTitle);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
