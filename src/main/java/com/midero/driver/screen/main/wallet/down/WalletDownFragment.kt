/*
 * Shows the lower wallet: a balance summary that WalletDownPresenter delivers to
 * showDownloadSummary, plus a two-tab pager. onActivityCreated builds the tabs, then the pager,
 * starts the first load and hooks up swipe-to-refresh. Each refresh path reruns the presenter and
 * asks page 0 to reload its history. Results come back through showProgress, hideProgress,
 * showDownloadSummary and showError. Error codes 140 and 201 end the session and return to
 * StartActivity.
 */
package com.midero.driver.screen.main.wallet.down

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.wallet.RealWallet
import app.wallet.WalletHistory
import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentWalletDownBinding
import com.midero.driver.model.adapter.wallet.WalletDownPagerAdapter
import com.midero.driver.presenter.wallet.down.WalletDownPresenter
import com.midero.driver.presenter.wallet.down.WalletDownPresenterView
import com.midero.driver.presenter.wallet.down.WalletDownView
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.wallet.content.WalletContentFragment
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.services.ForegroundService
import com.midero.driver.utils.toast.ToastUtils
import com.google.android.material.tabs.TabLayout

/**
 * Lower wallet: a balance summary plus a two-page pager whose page 0 is cast to
 * WalletHistoryFragment.
 */
class WalletDownFragment : ViewBindingFragment<WalletDownView, MainActivity, FragmentWalletDownBinding>(
    FragmentWalletDownBinding::inflate), WalletDownPresenterView {
    /**
     * Set in setupViewPager; onRefresh and refreshWallet read it, so they must not run before
     * onActivityCreated has called setupViewPager.
     */
    private lateinit var walletDownAdapter: WalletDownPagerAdapter

    private fun setupTabs() {
        // Icon order matches tab order: index 0 is history and index 1 is withdraw.
        val icons = intArrayOf(
            ResourceIds.RDrawable.item_wallet_history_selector,
            ResourceIds.RDrawable.item_wallet_withdraw_selector,
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(getString(ResourceIds.RString.wallet_history))
                .setIcon(icons[0]),
        )
        binding.tabLayout.addTab(
            binding.tabLayout.newTab()
                .setText(getString(ResourceIds.RString.wallet_withdraw))
                .setIcon(icons[1]),
        )
    }

    private fun onRefresh() {
        mPresenter.onRetry()
        (walletDownAdapter.getItem(0) as WalletHistoryFragment).refreshHistory()
        // The swipe spinner is cleared right away, not when the presenter's load finishes;
        // showProgress and hideProgress drive the separate progressBar.
        binding.swipeRefresh.isRefreshing = false
    }

    private fun onLogoutConfirmed(di: DialogInterface, i: Int) {
        // Starts StartActivity and finishes the host activity, so back does not return to the
        // wallet after the session ends.
        requireActivity().startActivity(Intent(context, StartActivity::class.java))
        requireActivity().finish()
    }

    private fun setupViewPager() {
        walletDownAdapter = WalletDownPagerAdapter(
            childFragmentManager,
            2,
        )
        binding.viewPager.adapter = walletDownAdapter
        binding.viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(
                binding.tabLayout,
            ),
        )
        binding.viewPager.currentItem = 0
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
        // setupTabs must run before setupViewPager so the page-change listener finds both tabs.
        // The swipe listener is attached last, once walletDownAdapter is initialized.
        setupTabs()
        setupViewPager()
        mPresenter.onRetry()
        binding.swipeRefresh.setOnRefreshListener { onRefresh() }
    }

    /**
     * Errors are swallowed. Steps before a failing one, such as the cast to WalletContentFragment, have
     * already run.
     */
    fun refreshWallet() {
        try {
            mPresenter.onRetry()
            (walletDownAdapter.getItem(0) as WalletHistoryFragment).refreshHistory()
            (parentFragment as WalletContentFragment).refreshUpFragment()
        } catch (e: Exception) {
        }
    }

    override fun showProgress(notifyId: Int) {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        // The base handling runs first for every error code, before the session check below.
        super<ViewBindingFragment>.showError(errorCode, message)
        when (errorCode) {
            // session is over: stop the service and send the driver back to the start screen
            140, 201 -> {
                requireContext().stopService(Intent(context, ForegroundService::class.java))
                val mBuilder = AlertDialog.Builder(requireContext())
                    .setMessage(ResourceIds.RString.message_dialog_activity_main_your_session_is_over)
                    .setPositiveButton(ResourceIds.RString.text_button_ok,
                        DialogInterface.OnClickListener { di, i -> onLogoutConfirmed(di, i) })

                val mAlertDialog = mBuilder.create()
                mAlertDialog.setCanceledOnTouchOutside(false)
                mAlertDialog.show()
                // The session is cleared as soon as the dialog is shown, before the driver presses
                // OK.
                MainObj.getInstance().clearSession()
            }
            else -> {
                // Blanks the balance so a stale amount is not left showing next to the warning
                // toast.
                binding.tvMoney.text = ""
                ToastUtils.warning(requireContext(), message, Toast.LENGTH_SHORT, true).show()
            }
        }
    }

    override fun showPendingItems(histories: MutableList<WalletHistory.History?>?) {
    }

    override fun showDownloadedItems(histories: MutableList<WalletHistory.History?>?) {
    }

    override fun onEmpty() {
    }

    override fun showDownloadSummary(realWallet: RealWallet) {
        // If realWallet.realWallet is null, the block is skipped and both views keep their
        // previous contents.
        realWallet.realWallet?.apply {
            // Only the value 1 hides tvAvailable; for example, 0 or 2 takes the else branch. Both
            // branches set the same formatted amount.
            if (this.available == 1) {
                binding.tvAvailable.visibility = View.GONE
                binding.tvMoney.text = this.formatAmount()
            } else {
                // tvAvailable is shown here and hidden again when a later summary has
                // available == 1.
                binding.tvAvailable.visibility = View.VISIBLE
                binding.tvMoney.text = this.formatAmount()
            }
        }
    }

    override fun createPresenter(): WalletDownView {
        return WalletDownPresenter(this)
    }

    override fun onComplete() {
    }

    override fun getAppContext(): Context? {
        return context
    }
}
