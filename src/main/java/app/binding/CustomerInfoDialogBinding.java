/*
 * Binds the customer info dialog layout to seven typed child views plus its RelativeLayout root,
 * so dialog code never does its own lookups. The inflate overloads inflate dialog_info_customer
 * and hand the root to bind, and bind also accepts a view inflated elsewhere. bind checks the
 * children one at a time and throws on the first one absent. A returned binding therefore has
 * every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CustomerInfoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CircleImageView imvAvatar;

  @NonNull
  public final ImageView imvQrPhoneNumber;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutInfo;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every child has been checked as non-null.
   */
  private CustomerInfoDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull CircleImageView imvAvatar, @NonNull ImageView imvQrPhoneNumber,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutInfo,
      @NonNull TextView tvBody, @NonNull TextView tvName) {
    this.root = rootView;
    this.cardView = cardView;
    this.imvAvatar = imvAvatar;
    this.imvQrPhoneNumber = imvQrPhoneNumber;
    this.layoutContainer = layoutContainer;
    this.layoutInfo = layoutInfo;
    this.tvBody = tvBody;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CustomerInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params from a parent; the caller adds it to a window
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root rather than the parent,
    // which bind needs in order to search the right tree.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_info_customer, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since it is only optional when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // Some fields are not named like their ids: cardView is bound from cardV, layoutContainer from
    // layout1 and layoutInfo from layout2, so errors name those ids.
    missingId: {
      id = ResourceIds.ViewIds.cardV;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvAvatar;
      // The declared type is inferred from the assignment; a view with this id of another class
      // raises ClassCastException here rather than reaching the null check.
      CircleImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvQrPhoneNumber;
      ImageView imvQrPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (imvQrPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layout1;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layout2;
      RelativeLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Even after all seven children are found, a root that is not a RelativeLayout makes this
      // cast throw.
      return new CustomerInfoDialogBinding((RelativeLayout) rootView, cardView, imvAvatar,
          imvQrPhoneNumber, layoutContainer, layoutInfo, tvBody, tvName);
    }
    // Holds the id of the first failed lookup; if only tvName is absent, all six earlier checks
    // pass and the message carries tvName's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
