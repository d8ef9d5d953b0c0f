/*
 * Binds the fragment_wallet_down layout, whose root is a LinearLayout, to seven typed views: a
 * total-money container, a progress bar, a swipe-refresh container, tabs, a view pager and two
 * text views. Callers either inflate the layout here or pass an existing root to bind. Both routes
 * end in bind, which fetches each child by id in a fixed order. One binding refers to exactly one
 * inflated tree, so a new tree needs a new binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midero.driver.ResourceIds;
import com.google.android.material.tabs.TabLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentWalletDownBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutTotalMoney;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWalletDownBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTotalMoney, @NonNull MaterialProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TabLayout tabLayout,
      @NonNull TextView tvMoney, @NonNull TextView tvAvailable, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTotalMoney = layoutTotalMoney;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.tvMoney = tvMoney;
    this.tvAvailable = tvAvailable;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // needs; LayoutInflater would return parent otherwise.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wallet_down, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletDownBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // Each step sets id before searching, so the first view that comes back null decides the
    // error; for example, when the first three are found and the tab layout is not, the exception
    // names tabLayoutWalletDown's resource and the last three lookups never run.
    missingId: {
      id = ResourceIds.ViewIds.layoutTotalMoneyFrgWalletDown;
      // If a view is found under an id but is of another class, the implicit cast on assignment
      // fails with ClassCastException, not with the missing-view error.
      RelativeLayout layoutTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalMoney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progressBarWaiting;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.swipeRefreshWalletDown;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tabLayoutWalletDown;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMonneyOfWalletDown;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWalletDownAvailabale;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewPagerFrgWalletDown;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentWalletDownBinding((LinearLayout) rootView, layoutTotalMoney, progressBar,
          swipeRefresh, tabLayout, tvMoney, tvAvailable, viewPager);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, and that
    // exception would then surface instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
