/*
 * Binds the wallet top-up history layout, rooted at a RelativeLayout, to an empty-state
 * LinearLayout, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree and passes it to
 * bind. bind finds each child by id in order and returns a binding only if all three exist;
 * otherwise it throws with the name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

public final class FragmentWalletUpHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.layout_empty_history_wallet; the field name is spelled differently from
   * that resource id.
   */
  @NonNull
  public final LinearLayout layoutEmptyHistoryWallet;

  @NonNull
  public final RecyclerView recyclerHistoryWalletUp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHistoryWalletUp;

  private FragmentWalletUpHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEmptyHistoryWallet,
      @NonNull RecyclerView recyclerHistoryWalletUp,
      @NonNull SwipeRefreshLayout swipeRefreshHistoryWalletUp) {
    this.rootView = rootView;
    this.layoutEmptyHistoryWallet = layoutEmptyHistoryWallet;
    this.recyclerHistoryWalletUp = recyclerHistoryWalletUp;
    this.swipeRefreshHistoryWalletUp = swipeRefreshHistoryWalletUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletUpHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentWalletUpHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_up_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletUpHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This id uses underscores while the others use camel case, so renaming it in the layout
      // also means changing this line.
      id = R.id.layout_empty_history_wallet;
      LinearLayout layoutEmptyHistoryWallet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHistoryWallet == null) {
        break missingId;
      }

      id = R.id.recyclerHistoryWalletUp;
      RecyclerView recyclerHistoryWalletUp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistoryWalletUp == null) {
        break missingId;
      }

      // Looked up after the RecyclerView, so when both are missing the reported id is
      // recyclerHistoryWalletUp, not this one.
      id = R.id.swipeRefreshHistoryWalletUp;
      SwipeRefreshLayout swipeRefreshHistoryWalletUp = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshHistoryWalletUp == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentWalletUpHistoryBinding((RelativeLayout) rootView, layoutEmptyHistoryWallet,
          recyclerHistoryWalletUp, swipeRefreshHistoryWalletUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
