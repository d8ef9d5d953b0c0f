/*
 * Gives typed access to eight child views of an inflated layout whose root is a RelativeLayout.
 * inflate builds the view hierarchy and hands it to bind. bind resolves each child by id in
 * declaration order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it passes all the views to the private constructor, and the resulting object holds
 * final references and never searches the hierarchy again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class DialogWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnWithdDraw;

  @NonNull
  public final EditText edtEnterPrice;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private DialogWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnWithdDraw, @NonNull EditText edtEnterPrice, @NonNull EditText edtPassword,
      @NonNull ImageView imvBack, @NonNull TextView tvDetail1, @NonNull TextView tvDetail2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnWithdDraw = btnWithdDraw;
    this.edtEnterPrice = edtEnterPrice;
    this.edtPassword = edtPassword;
    this.imvBack = imvBack;
    this.tvDetail1 = tvDetail1;
    this.tvDetail2 = tvDetail2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attach.
   */
  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is attached by hand below, so both
    // branches return a binding over the same root view.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static DialogWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Each step writes the target id into id before searching, so a break leaves id pointing at
      // the missing view. With btnAccept present and btnWithdDraw absent, the message names
      // btnWithdDraw.
      id = ResourceIds.ViewIds.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnWithdDraw;
      Button btnWithdDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdDraw == null) {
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

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDetail1;
      TextView tvDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDetail2;
      TextView tvDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWithdrawBinding((RelativeLayout) rootView, btnAccept, btnWithdDraw,
          edtEnterPrice, edtPassword, imvBack, tvDetail1, tvDetail2, tvTitle);
    }
    // Converts the failed numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
