/*
 * Binds the wallet screen layout under a LinearLayout root. Its children are a total-money
 * RelativeLayout, a MaterialProgressBar, a SwipeRefreshLayout, a TabLayout, two text views and a
 * ViewPager. inflate builds the tree from the layout resource and passes it to bind, which finds
 * the seven children by id in constructor order. Either all seven are found and exposed as final
 * fields, or a NullPointerException names the first id that was not found. The class configures
 * none of these widgets itself.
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
import androidx.viewpager.widget.ViewPager;

import com.midero.driver.ResourceIds;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class FragmentWalletUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout totalMoneyLayout;

  /**
   * The field is typed to the MaterialProgressBar library class. The layout must use that widget
   * under this id, or bind fails on the cast.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalMoneyText;

  @NonNull
  public final TextView availableText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names are the layout ids, and each one is stored in a field with a readable name.
   * For example, tvMonneyOfWalletUp is stored in totalMoneyText.
   */
  private FragmentWalletUpBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutTotalMoneyFrgWalletUp,
      @NonNull MaterialProgressBar progressBarWaiting,
      @NonNull SwipeRefreshLayout swipeRefreshWalletUp, @NonNull TabLayout tabLayoutWalletUp,
      @NonNull TextView tvMonneyOfWalletUp, @NonNull TextView tvWalletUpAvailabale,
      @NonNull ViewPager viewPagerFrgWalletUp) {
    this.root = rootView;
    this.totalMoneyLayout = layoutTotalMoneyFrgWalletUp;
    this.progressBar = progressBarWaiting;
    this.swipeRefresh = swipeRefreshWalletUp;
    this.tabLayout = tabLayoutWalletUp;
    this.totalMoneyText = tvMonneyOfWalletUp;
    this.availableText = tvWalletUpAvailabale;
    this.viewPager = viewPagerFrgWalletUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWalletUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a given parent supply layout parameters without attaching the view.
    // The next lines attach it by hand, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wallet_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a null result the break leaves id naming that
    // view. For example, a layout lacking only the TabLayout stops at the fourth step with id
    // equal to tabLayoutWalletUp.
    missingId: {
      id = ResourceIds.ViewIds.layoutTotalMoneyFrgWalletUp;
      RelativeLayout layoutTotalMoneyFrgWalletUp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalMoneyFrgWalletUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.progressBarWaiting;
      MaterialProgressBar progressBarWaiting = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarWaiting == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.swipeRefreshWalletUp;
      SwipeRefreshLayout swipeRefreshWalletUp = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshWalletUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tabLayoutWalletUp;
      TabLayout tabLayoutWalletUp = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWalletUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMonneyOfWalletUp;
      TextView tvMonneyOfWalletUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonneyOfWalletUp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWalletUpAvailabale;
      TextView tvWalletUpAvailabale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletUpAvailabale == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewPagerFrgWalletUp;
      ViewPager viewPagerFrgWalletUp = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFrgWalletUp == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentWalletUpBinding((LinearLayout) rootView, layoutTotalMoneyFrgWalletUp,
          progressBarWaiting, swipeRefreshWalletUp, tabLayoutWalletUp, tvMonneyOfWalletUp,
          tvWalletUpAvailabale, viewPagerFrgWalletUp);
    }
    // getResourceName gives the name for id, so the exception text shows the resource name rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
