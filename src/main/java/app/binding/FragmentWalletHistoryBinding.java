/*
 * Binds a RelativeLayout root and four child views: an empty-state layout, a recycler list, a
 * swipe-refresh container and a text view. inflate creates the hierarchy and always delegates to
 * bind. bind looks each child up in turn and throws a NullPointerException naming the first id it
 * cannot resolve. The private constructor runs only once all four views are in hand.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentWalletHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyHistoryWallet;

  @NonNull
  public final RecyclerView recyclerHistoryWallet;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHistoryWalletDown;

  @NonNull
  public final TextView tvNoHistoryWalletDown;

  /**
   * Private. Every argument here has already passed bind's null checks.
   */
  private FragmentWalletHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEmptyHistoryWallet,
      @NonNull RecyclerView recyclerHistoryWallet,
      @NonNull SwipeRefreshLayout swipeRefreshHistoryWalletDown,
      @NonNull TextView tvNoHistoryWalletDown) {
    this.rootView = rootView;
    this.layoutEmptyHistoryWallet = layoutEmptyHistoryWallet;
    this.recyclerHistoryWallet = recyclerHistoryWallet;
    this.swipeRefreshHistoryWalletDown = swipeRefreshHistoryWalletDown;
    this.tvNoHistoryWalletDown = tvNoHistoryWalletDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters; attaching is done below,
    // not by the inflater.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wallet_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      // This id is spelled with underscores while the field uses camel case. Renaming either one
      // must keep this lookup pointing at the same resource.
      id = ResourceIds.ViewIds.layout_empty_history_wallet;
      LinearLayout layoutEmptyHistoryWallet = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHistoryWallet == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so it always names the view whose lookup is running.
      // If recyclerHistoryWallet is missing, the message names recyclerHistoryWallet even though
      // the layout lookup before it succeeded.
      id = ResourceIds.ViewIds.recyclerHistoryWallet;
      RecyclerView recyclerHistoryWallet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryWallet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.swipeRefreshHistoryWalletDown;
      SwipeRefreshLayout swipeRefreshHistoryWalletDown = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHistoryWalletDown == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNoHistoryWalletDown;
      TextView tvNoHistoryWalletDown = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistoryWalletDown == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though all
      // four children were found.
      return new FragmentWalletHistoryBinding((RelativeLayout) rootView, layoutEmptyHistoryWallet,
          recyclerHistoryWallet, swipeRefreshHistoryWalletDown, tvNoHistoryWalletDown);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
