/*
 * Binds the fragment_history layout, rooted in a RelativeLayout, to typed fields for its back
 * image, action bar, tab layout, title text and view pager. Both inflate overloads inflate without
 * attaching, optionally add the result to a parent, and pass the inflated root to bind. bind
 * checks the five child ids in a fixed order and throws NullPointerException naming the first one
 * not found, so every field of an existing instance is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.midero.driver.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The type History fragment binding.
 */
public final class HistoryFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final RelativeLayout actionBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    private HistoryFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imvBack, @NonNull RelativeLayout layoutActionBar,
            @NonNull TabLayout tabLayoutHistory, @NonNull TextView tvTitle,
            @NonNull ViewPager viewPagerHistory) {
        this.rootView = rootView;
        this.backImage = imvBack;
        this.actionBar = layoutActionBar;
        this.tabLayout = tabLayoutHistory;
        this.titleText = tvTitle;
        this.viewPager = viewPagerHistory;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryFragmentBinding bind(@NonNull View rootView) {
                // id tracks the latest lookup, so the message names the first missing view in
                // order. With imvBack and layoutActionBar present but tabLayoutHistory absent,
                // control breaks out with id set to tabLayoutHistory, and the later views are
                // never looked up.
                int id;
                missingId: {
                    id = R.id.imvBack;
                    ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imvBack != null) {
                        id = R.id.layoutActionBar;
                        RelativeLayout layoutActionBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (layoutActionBar != null) {
                            id = R.id.tabLayoutHistory;
                            TabLayout tabLayoutHistory = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tabLayoutHistory != null) {
                                id = R.id.tvTitle;
                                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvTitle != null) {
                                    id = R.id.viewPagerHistory;
                                    ViewPager viewPagerHistory = (ViewPager) ViewBindings.findChildViewById(rootView, id);
                                    if (viewPagerHistory != null) {
                                        // The root is cast only after all five children are found;
                                        // a root that is not a RelativeLayout throws
                                        // ClassCastException here instead of the missing-view
                                        // exception.
                                        return new HistoryFragmentBinding((RelativeLayout) rootView, imvBack,
                                                layoutActionBar, tabLayoutHistory, tvTitle, viewPagerHistory);
                                    }
                                } else break missingId;
                            } else break missingId;
                        } else break missingId;
                    } else break missingId;
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate history fragment binding.
     *
     * @param inflater the inflater
     * @return the history fragment binding
     */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes get no LayoutParams from a
        // parent, and the view stays detached for the caller to place.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate history fragment binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the history fragment binding
     */
    @NonNull
    public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false: parent, when given, only supplies LayoutParams for the
        // root. This way inflate returns the inflated root that bind expects rather than the
        // parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
