/*
 * Hosts a two-tab wallet screen in MainActivity: the tabs are added first, then setupTabs builds a
 * two-page adapter and links tab and pager both ways. While shown, the fragment locks the drawer
 * and hides the action bar, and onPause restores both. The back image pops the activity's back
 * stack. refreshUpFragment lets a caller such as WalletDownFragment reload page 1.
 */
package com.midero.driver.screen.main.wallet.content

import android.content.Context
import android.os.Bundle
import android.view.View
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.WalletBinding
import com.midero.driver.model.adapter.wallet.WalletContentPagerAdapter
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.wallet.up.WalletUpFragment
import com.google.android.material.tabs.TabLayout

class WalletContentFragment :
    ViewBindingFragment<WalletContentView, MainActivity, WalletBinding>(WalletBinding::inflate),
    WalletContentPresenter {
    private var pagerTypeWalletAdapter: WalletContentPagerAdapter? = null

    private fun setupTabs() {
        // The page count 2 matches the two tabs, so tab position n maps to page n.
        pagerTypeWalletAdapter = WalletContentPagerAdapter(
                childFragmentManager,
                2,
            )
        binding.viewPagerFrgWallet.setAdapter(pagerTypeWalletAdapter)
        // Swipes select the matching tab, and the listener below does the reverse for taps.
        binding.viewPagerFrgWallet.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayoutTypeWallet,
            ),
        )
        binding.tabLayoutTypeWallet.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPagerFrgWallet.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity!!.setDrawerLocked(true)
        baseActivity!!.setActionBarVisible(false)
        // Tabs are added before setupTabs so both positions exist when the pager starts driving
        // the tab layout; tav_up sits at position 1, the page that refreshUpFragment casts to
        // WalletUpFragment.
        val tab_down =
            binding.tabLayoutTypeWallet.newTab().setText("  Ví dưới  ")
        val tav_up = binding.tabLayoutTypeWallet.newTab().setText("  Ví trên   ")
        binding.tabLayoutTypeWallet.addTab(tab_down)
        binding.tabLayoutTypeWallet.addTab(tav_up)
        setupTabs()
        binding.imgBackFrgWallet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackClicked(view)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Repeated here because onPause undoes these settings whenever the fragment leaves the
        // screen.
        baseActivity!!.setDrawerLocked(true)
        baseActivity!!.setActionBarVisible(false)
    }

    override fun onPause() {
        super.onPause()
        baseActivity!!.setDrawerLocked(false)
        baseActivity!!.setActionBarVisible(true)
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    fun goBack() {
        baseActivity!!.popBackStack()
    }

    override fun getAppContext(): Context? {
        return context
    }

    override fun showProgress(notifyId: Int) {
    }

    override fun hideProgress() {
    }

    override fun showError(errorCode: Int, message: String) {
    }

    override fun onEmpty() {
    }

    override fun createPresenter(): WalletContentView {
        return WalletContentPresenterImpl(this)
    }

    /**
     * A null adapter before setupTabs runs, or a page 1 that is not a WalletUpFragment, throws,
     * and the catch hides it from callers.
     */
    fun refreshUpFragment() {
        try {
            (pagerTypeWalletAdapter!!.getItem(1) as WalletUpFragment).refreshWallet()
        } catch (e: Exception) {
        }
    }
}
