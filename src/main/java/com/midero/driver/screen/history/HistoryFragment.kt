/*
 * Builds the history screen's two tabs and, only when the device has a connection, binds a
 * two-page pager adapter and keeps tabs and pager in step in both directions. Without a connection
 * it shows a non-cancelable dialog whose retry button runs the same setup again. The dialog
 * reference is kept so it can be cancelled when the view is destroyed.
 */
package com.midero.driver.screen.history

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.base.mvp.BaseView
import com.midero.driver.base.mvp.BaseView2
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.HistoryFragmentBinding
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.model.adapter.HistoryPagerAdapter
import com.google.android.material.tabs.TabLayout
import app.network.NetworkUtils

class HistoryFragment : ViewBindingFragment<BaseView, HistoryActivity, HistoryFragmentBinding>(
    HistoryFragmentBinding::inflate
), BaseView2<BaseView>, BaseView3 {

    private var pagerHistoryAdapter: HistoryPagerAdapter? = null
    /**
     * Held so onDestroyView can cancel a dialog that is still open.
     */
    var dialogLostNetwork: DialogConfirmWithIcon? = null

    override fun setupListeners() {

    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Tabs are added here once; setupTabs only wires the pager to them, so a retry does not
        // duplicate tab titles.
        setHasOptionsMenu(true)
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.title_tab_history_success)))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(R.string.title_tab_history_cancel)))

        binding.backImage.setOnClickListener {
            onBackPressed()
        }

        setupTabs()
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun showNetworkErrorDialog() {
        val context: Context = requireContext()

        dialogLostNetwork = DialogConfirmWithIcon(
            mContext = context,
            cancelTouchOutside = false,

            cancelable = false,
            iconResId = R.drawable.ic_alert_error_network,
            titleText = getString(R.string.text_no_internet),
            message = getString(R.string.text_message_no_internet),
            rightButtonText = getString(R.string.text_retry),
            onRightClick = {
                setupTabs()
            })

        dialogLostNetwork?.show()
    }


    private fun setupTabs() {
        // Checked on every call, so a retry from the dialog either builds the pager or shows the
        // dialog again.
        if (NetworkUtils.isConnected(baseActivity)) {
            val fragmentActivity: FragmentActivity? = activity
            pagerHistoryAdapter =
                HistoryPagerAdapter(fragmentActivity?.supportFragmentManager, 2)

            binding.viewPager.adapter = pagerHistoryAdapter
            // Pager swipes move the tab indicator; the tab listener below does the reverse,
            // switching the page when a tab is tapped.
            binding.viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout)
            )

            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

        } else {
            showNetworkErrorDialog()
        }
    }


    override fun onBackPressed(): Boolean {
        // Back closes the whole host activity instead of popping the fragment.
        baseActivity?.finish()

        return true
    }

    override fun createPresenter(): BaseView {
        return BasePresenter(this)
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away so the dialog does not outlive the fragment's view,
        // and cleared so the old instance is not kept.
        dialogLostNetwork?.cancel()
        dialogLostNetwork = null
        super.onDestroyView()
    }

}
