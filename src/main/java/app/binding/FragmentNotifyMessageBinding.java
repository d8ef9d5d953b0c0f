/*
 * Binds a RelativeLayout root and seven child views: a back image, an empty-state layout and text,
 * a progress bar, a recycler list, a toolbar container and a title. Both inflate overloads funnel
 * into bind, which resolves the children one at a time in a fixed order. bind reports the first
 * absent id through a NullPointerException. Only a complete set of views reaches the private
 * constructor, so every public field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentNotifyMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final LinearLayout layoutEmptyNotifyMessage;

  @NonNull
  public final ProgressBar prgWaitFrgNotifyMessage;

  @NonNull
  public final RecyclerView recyclerViewListNotifyMessage;

  /**
   * Typed as RelativeLayout like the root, but it is a separate child found by its own id, not the
   * root view.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvEmptyNotifyMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with all seven lookups already confirmed non-null.
   */
  private FragmentNotifyMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBack, @NonNull LinearLayout layoutEmptyNotifyMessage,
      @NonNull ProgressBar prgWaitFrgNotifyMessage,
      @NonNull RecyclerView recyclerViewListNotifyMessage, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvEmptyNotifyMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.layoutEmptyNotifyMessage = layoutEmptyNotifyMessage;
    this.prgWaitFrgNotifyMessage = prgWaitFrgNotifyMessage;
    this.recyclerViewListNotifyMessage = recyclerViewListNotifyMessage;
    this.toolbar = toolbar;
    this.tvEmptyNotifyMessage = tvEmptyNotifyMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's own root rather than the
    // parent. That root is what bind needs for the cast to RelativeLayout.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_notify_message, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException at the constructor call if the root is not a RelativeLayout, even
   * when every child is found.
   */
  @NonNull
  public static FragmentNotifyMessageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // Order matters only for reporting. If imvBack and layoutEmptyNotifyMessage both lack their
      // ids, the message names imvBack, because the first failed lookup ends the block.
      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutEmptyNotifyMessage;
      LinearLayout layoutEmptyNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyNotifyMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgWaitFrgNotifyMessage;
      ProgressBar prgWaitFrgNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (prgWaitFrgNotifyMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerViewListNotifyMessage;
      RecyclerView recyclerViewListNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewListNotifyMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvEmptyNotifyMessage;
      TextView tvEmptyNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNotifyMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new FragmentNotifyMessageBinding((RelativeLayout) rootView, imvBack,
          layoutEmptyNotifyMessage, prgWaitFrgNotifyMessage, recyclerViewListNotifyMessage, toolbar,
          tvEmptyNotifyMessage, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, so the name matches that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
