package com.midero.driver.screen.main.wallet.down

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentWalletHistoryBinding
import app.wallet.RealWallet
import app.wallet.WalletHistory
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.adapter.wallet.HistoryWalletDownAdapter
import com.midero.driver.presenter.wallet.down.WalletDownPresenter
import com.midero.driver.presenter.wallet.down.WalletDownPresenterView
import com.midero.driver.presenter.wallet.down.WalletDownView
import com.midero.driver.screen.main.MainActivity

/**
 * Pages through the lower (income) wallet history, page 0 of WalletDownPagerAdapter. pageNumber is
 * the last page requested, and isLoading blocks further page requests while one is pending.
 */
class WalletHistoryFragment : ViewBindingFragment<WalletDownView, MainActivity, FragmentWalletHistoryBinding>(
    FragmentWalletHistoryBinding::inflate), WalletDownPresenterView {

    private lateinit var historyWalletDownAdapter: HistoryWalletDownAdapter
    var pageNumber: Int = 0
    var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        historyWalletDownAdapter = HistoryWalletDownAdapter()
        binding.recyclerHistoryWallet.adapter = historyWalletDownAdapter
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerHistoryWallet.layoutManager = layoutManager

        // The first load requests page 0; later pages come from the scroll listener below.
        mPresenter.showDownloadError(pageNumber)

        binding.swipeRefreshHistoryWalletDown.setOnRefreshListener { refreshHistory() }

        binding.recyclerHistoryWallet.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading && layoutManager.findLastVisibleItemPosition() == historyWalletDownAdapter.getLastIndex()) {
                    isLoading = true
                    // placeholder row while the next page loads
                    historyWalletDownAdapter.addHistory(null)
                    binding.recyclerHistoryWallet.post { historyWalletDownAdapter.notifyDataSetChanged() }
                    pageNumber += 1
                    mPresenter.showDownloadError(pageNumber)
                }
            }
        })
    }

    override fun createPresenter(): WalletDownView {
        return WalletDownPresenter(this)
    }

    /**
     * Page 0: replaces the list, or shows the empty layout when there is nothing.
     */
    override fun showPendingItems(histories: MutableList<WalletHistory.History?>?) {
        if (histories.isNullOrEmpty()) {
            binding.layoutEmptyHistoryWallet.visibility = View.VISIBLE
            historyWalletDownAdapter.replaceHistories(mutableListOf())
        } else {
            binding.layoutEmptyHistoryWallet.visibility = View.GONE
            historyWalletDownAdapter.replaceHistories(histories)
        }
    }

    /**
     * Later pages: the placeholder goes, the rows are appended. An empty page stops paging until
     * refreshHistory().
     */
    override fun showDownloadedItems(histories: MutableList<WalletHistory.History?>?) {
        isLoading = false
        historyWalletDownAdapter.removeLastEmptyItem()
        historyWalletDownAdapter.addHistories(histories)
        historyWalletDownAdapter.notifyDataSetChanged()
        if (histories.isNullOrEmpty()) {
            isLoading = true
            pageNumber--
        }
    }

    override fun showDownloadSummary(wallet: RealWallet) {
    }

    /**
     * Reloads from page 0 (swipe to refresh, and the parent's refresh after a transfer).
     */
    fun refreshHistory() {
        pageNumber = 0
        isLoading = false
        mPresenter.showDownloadError(pageNumber)
    }

    override fun showError(errorCode: Int, message: String) {
        super<ViewBindingFragment>.showError(errorCode, message)
        // Clears the placeholder so the next scroll to the end asks again.
        if (isLoading) pageNumber--
        isLoading = false
        historyWalletDownAdapter.removeLastEmptyItem()
        historyWalletDownAdapter.notifyDataSetChanged()
    }

    override fun showLoading(notifyId: Int) {
        binding.swipeRefreshHistoryWalletDown.isRefreshing = true
    }

    override fun hideLoading() {
        binding.swipeRefreshHistoryWalletDown.isRefreshing = false
    }

    override fun getViewContext(): Context? {
        return context
    }
}
