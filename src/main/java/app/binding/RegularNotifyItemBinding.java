/*
 * Binds one notification row, R.layout.regular_notify_item, exposing two images, a nested content
 * layout and three text views. inflate builds the row and delegates to bind, which requires six
 * child ids and a ConstraintLayout root. The root is exposed both through getRoot and as
 * regularNotifyItem. Any missing id ends bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegularNotifyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * checkSeenNotify and newNotify are the images under ids imvCheckSeenNotify and imv_new_notify.
   */
  @NonNull
  public final ImageView checkSeenNotify;

  @NonNull
  public final ImageView newNotify;

  /**
   * Nested layout found under id layoutContent, distinct from the root.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as root, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout regularNotifyItem;

  @NonNull
  public final TextView bodyNotify;

  /**
   * timeNotify and titleNotify come from tvTimeNotifyMessage and tvTitleNotifyMessage; bodyNotify
   * comes from tvBodyNotify.
   */
  @NonNull
  public final TextView timeNotify;

  @NonNull
  public final TextView titleNotify;

  private RegularNotifyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCheckSeenNotify, @NonNull ImageView imvNewNotify,
      @NonNull ConstraintLayout layoutContent, @NonNull ConstraintLayout regularNotifyItem,
      @NonNull TextView tvBodyNotify, @NonNull TextView tvTimeNotifyMessage,
      @NonNull TextView tvTitleNotifyMessage) {
    this.root = rootView;
    this.checkSeenNotify = imvCheckSeenNotify;
    this.newNotify = imvNewNotify;
    this.contentLayout = layoutContent;
    this.regularNotifyItem = regularNotifyItem;
    this.bodyNotify = tvBodyNotify;
    this.timeNotify = tvTimeNotifyMessage;
    this.titleNotify = tvTitleNotifyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RegularNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegularNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation lets bind receive the row root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.regular_notify_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegularNotifyItemBinding bind(@NonNull View rootView) {
    int id;
    // id must be assigned before each lookup so that a break leaves it naming the view just
    // searched.
    missingId: {
      id = R.id.imvCheckSeenNotify;
      ImageView imvCheckSeenNotify = ViewBindings.findChildViewById(rootView, id);
      if (imvCheckSeenNotify == null) {
        break missingId;
      }

      id = R.id.imv_new_notify;
      ImageView imvNewNotify = ViewBindings.findChildViewById(rootView, id);
      if (imvNewNotify == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // Sits between lookups but performs none, so id is left unchanged. The cast throws
      // ClassCastException if the row root is not a ConstraintLayout.
      ConstraintLayout regularNotifyItem = (ConstraintLayout) rootView;

      id = R.id.tvBodyNotify;
      TextView tvBodyNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyNotify == null) {
        break missingId;
      }

      id = R.id.tvTimeNotifyMessage;
      TextView tvTimeNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNotifyMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleNotifyMessage;
      TextView tvTitleNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNotifyMessage == null) {
        break missingId;
      }

      return new RegularNotifyItemBinding((ConstraintLayout) rootView, imvCheckSeenNotify,
          imvNewNotify, layoutContent, regularNotifyItem, tvBodyNotify, tvTimeNotifyMessage,
          tvTitleNotifyMessage);
    }
    // Only reached by a break; the thrown NullPointerException carries the resource name of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
