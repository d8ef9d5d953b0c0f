/*
 * Binds a layout whose RelativeLayout root holds a back image, an action-bar RelativeLayout, a
 * TabLayout and a ViewPager, each required and typed exactly. bind checks the four children in
 * field order and throws on the first missing one, and the inflate overloads create the tree and
 * pass its root to bind. An instance only holds references, with no state beyond the views
 * themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midero.driver.ResourceIds;
import com.google.android.material.tabs.TabLayout;

public final class WalletBinding implements ViewBinding {

    @NonNull private final RelativeLayout rootView;

    @NonNull public final android.widget.ImageView imgBackFrgWallet;
    @NonNull public final RelativeLayout layoutActionBarFrgWallet;
    /**
     * The tab layout and the pager are only held here, and nothing in this class links them, so
     * any connection between tabs and pages must be made by the code using the binding.
     */
    @NonNull public final TabLayout tabLayoutTypeWallet;
    @NonNull public final ViewPager viewPagerFrgWallet;

    private WalletBinding(
            @NonNull RelativeLayout rootView,
            @NonNull android.widget.ImageView imgBackFrgWallet,
            @NonNull RelativeLayout layoutActionBarFrgWallet,
            @NonNull TabLayout tabLayoutTypeWallet,
            @NonNull ViewPager viewPagerFrgWallet) {
        this.rootView = rootView;
        this.imgBackFrgWallet = imgBackFrgWallet;
        this.layoutActionBarFrgWallet = layoutActionBarFrgWallet;
        this.tabLayoutTypeWallet = tabLayoutTypeWallet;
        this.viewPagerFrgWallet = viewPagerFrgWallet;
    }

    /**
     * Runs four lookups in field order. If, say, both the tab layout and the pager are missing,
     * only tabLayoutTypeWallet is named, because the throw ends the method before the pager is
     * checked.
     */
    @NonNull
    public static WalletBinding bind(@NonNull View rootView) {
        int id;

        id = ResourceIds.ViewIds.imgBackFrgWallet;
        android.widget.ImageView imgBackFrgWallet = ViewBindings.findChildViewById(rootView, id);
        if (imgBackFrgWallet == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.layoutActionBarFrgWallet;
        RelativeLayout layoutActionBarFrgWallet = ViewBindings.findChildViewById(rootView, id);
        if (layoutActionBarFrgWallet == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.tabLayoutTypeWallet;
        TabLayout tabLayoutTypeWallet = ViewBindings.findChildViewById(rootView, id);
        if (tabLayoutTypeWallet == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        id = ResourceIds.ViewIds.viewPagerFrgWallet;
        ViewPager viewPagerFrgWallet = ViewBindings.findChildViewById(rootView, id);
        if (viewPagerFrgWallet == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root cast comes last, so a root that is not a RelativeLayout fails with
        // ClassCastException only after all four children were found.
        return new WalletBinding(
                (RelativeLayout) rootView,
                imgBackFrgWallet,
                layoutActionBarFrgWallet,
                tabLayoutTypeWallet,
                viewPagerFrgWallet);
    }

    @NonNull
    public static WalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with a false attach flag returns the layout root itself, which bind needs.
        // When attachToParent is true the root is added afterwards, and a null parent then throws
        // from addView.
        View root = inflater.inflate(ResourceIds.LayoutIds.fragment_wallet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
