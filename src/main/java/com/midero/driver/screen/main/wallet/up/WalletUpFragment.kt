/*
 * Shows the top-up wallet's balance above a tabbed pager. onActivityCreated builds the tabs first,
 * then the pager and the two-way link between them, and only then asks the presenter for the
 * balance. The answer comes back through showUploadSummary or showError. refreshWallet repeats the
 * balance request and also reloads the history page of the pager.
 */
package com.midero.driver.screen.main.wallet.up

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.FragmentWalletUpBinding
import app.wallet2.TransactionHistory
import app.wallet2.WalletHolder
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.adapter.wallet.WalletMainPagerAdapter
import com.midero.driver.presenter.wallet.up.WalletUpPresenter
import com.midero.driver.presenter.wallet.up.WalletUpPresenterView
import com.midero.driver.presenter.wallet.up.WalletUpView
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.toast.ToastUtils
import com.google.android.material.tabs.TabLayout

/**
 * Upper (top-up) wallet, page 1 of WalletContentPagerAdapter: the balance plus a two-page pager,
 * top-up gateways at page 0 and the top-up history at page 1.
 */
class WalletUpFragment : ViewBindingFragment<WalletUpView, MainActivity, FragmentWalletUpBinding>(
    FragmentWalletUpBinding::inflate), WalletUpPresenterView {
    /**
     * Set in setupViewPager. Until then, refreshWallet cannot reach it.
     */
    private lateinit var walletMainAdapter: WalletMainPagerAdapter

    /**
     * The tabs are added in pager order: top-up first, history second. The tab index is used
     * directly as the pager index.
     */
    private fun setupTabs() {
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(getString(ResourceIds.RString.wallet_charge_monney))
                .setIcon(ResourceIds.RDrawable.item_wallet_charge_selector),
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(getString(ResourceIds.RString.wallet_history))
                .setIcon(ResourceIds.RDrawable.item_wallet_history_selector),
        )
    }

    private fun setupViewPager() {
        walletMainAdapter = WalletMainPagerAdapter(childFragmentManager)
        binding.viewPager.adapter = walletMainAdapter
        // The pager moves the tab indicator, and the listener below moves the pager when a tab is
        // picked, so swipes and taps stay in step.
        binding.viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.viewPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tabs must exist before setupViewPager attaches the pager to the tab layout.
        setupTabs()
        setupViewPager()
        // First balance request. Its progress shows through showLoading and hideLoading on
        // progressBar.
        mPresenter.onRetry()
        binding.swipeRefresh.setOnRefreshListener {
            refreshWallet()
            // The swipe spinner stops at once, because progress is shown by progressBar instead.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * Reloads the balance and the top-up history. Called by WalletContentFragment.refreshUpFragment
     * after a transfer from the lower wallet.
     */
    fun refreshWallet() {
        // Any exception is swallowed. That covers walletMainAdapter not yet being set, or page 1
        // not being a WalletUpHistoryFragment. In those cases the history is not reloaded, and if
        // the adapter was not set, neither is the balance.
        try {
            mPresenter.onRetry()
            (walletMainAdapter.getItem(1) as WalletUpHistoryFragment).reload()
        } catch (e: Exception) {
        }
    }

    override fun showLoading(notifyId: Int) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        super<ViewBindingFragment>.showError(errorCode, message)
        // Clears the balance so an old amount is not left showing after a failed load.
        binding.totalMoneyText.text = ""
        ToastUtils.warning(requireContext(), message, Toast.LENGTH_SHORT, true).show()
    }

    override fun showUploadSummary(wallet: WalletHolder) {
        // Nothing changes when the holder carries no wallet.
        wallet.wallet?.apply {
            binding.totalMoneyText.text = this.formattedAmount
            // An available value of 1 hides the availability note. Any other value shows it.
            binding.availableText.visibility = if (this.available == 1) View.GONE else View.VISIBLE
        }
    }

    override fun showPendingUploads(pendingItems: MutableList<TransactionHistory.HistoryItem?>?) {
    }

    override fun showUploadedItems(uploadTransactions: MutableList<TransactionHistory.HistoryItem?>?) {
    }

    override fun createPresenter(): WalletUpView {
        return WalletUpPresenter(this)
    }

    override fun getAppContext(): Context? {
        return context
    }
}
