/*
 * Shows the wallet top-up history as a paged, vertical list with pull-to-refresh and load-more on
 * scroll. Each page is requested from the presenter through showUploadError with the current page
 * number. Results come back through showUploadedItems, which replaces the adapter's rows, or
 * showPendingUploads, which appends them. The scroll listener, reload and the presenter callbacks
 * share pageNumber and isLoading. While a page loads, a null placeholder row sits at the end of
 * the list and is removed when the page or an error returns.
 */
package com.midero.driver.screen.main.wallet.up

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentWalletUpHistoryBinding
import com.midero.driver.model.adapter.wallet.HistoryWalletUpAdapter
import com.midero.driver.presenter.wallet.up.WalletUpPresenter
import com.midero.driver.presenter.wallet.up.WalletUpPresenterView
import com.midero.driver.presenter.wallet.up.WalletUpView
import com.midero.driver.screen.main.MainActivity
import app.wallet2.TransactionHistory
import app.wallet2.WalletHolder

class WalletUpHistoryFragment: ViewBindingFragment<WalletUpView, MainActivity, FragmentWalletUpHistoryBinding>(WalletUpHistoryInflater), WalletUpPresenterView {

    private lateinit var historyWalletUpAdapter: HistoryWalletUpAdapter
    /**
     * Zero-based index of the last page requested; it is raised before a load-more request and
     * lowered again when that page comes back empty or fails.
     */
    var pageNumber: Int = 0
    /**
     * True while a load-more page is outstanding, or after an empty page to stop further paging;
     * reload, a non-empty showPendingUploads and showError clear it.
     */
    var isLoading = false

    override fun initView(savedInstanceState: Bundle?) {
        historyWalletUpAdapter = HistoryWalletUpAdapter()
        binding.recyclerHistoryWalletUp.adapter = historyWalletUpAdapter
        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerHistoryWalletUp.layoutManager = layoutManager

        mPresenter.showUploadError(pageNumber)

        binding.swipeRefreshHistoryWalletUp.setOnRefreshListener { reload() }

        binding.recyclerHistoryWalletUp.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isLoading) {
                    val lastPosition = layoutManager.findLastVisibleItemPosition()
                    // Fires only when the last visible row is the adapter's last index, meaning
                    // the user reached the bottom; isLoading is set first so later scroll events
                    // don't request the same page again.
                    if (lastPosition == historyWalletUpAdapter.getLastIndex()) {
                        isLoading = true
                        // placeholder item while the next page loads
                        historyWalletUpAdapter.addHistory(null)
                        // Posted because the adapter is changed from inside a scroll callback.
                        binding.recyclerHistoryWalletUp.post { historyWalletUpAdapter.notifyDataSetChanged() }
                        pageNumber += 1
                        mPresenter.showUploadError(pageNumber)
                    }
                }
            }
        })
    }

    override fun createPresenter(
    ): WalletUpView {
        return WalletUpPresenter(this)
    }

    override fun onViewStarted() {

    }

    override fun onViewStopped() {
    }

    override fun showUploadedItems(histories: MutableList<TransactionHistory.HistoryItem?>?) {
        // Null or empty shows the empty-state layout and leaves the adapter's current rows
        // untouched.
        if (histories == null || histories.isEmpty()) {
            binding.layoutEmptyHistoryWallet.visibility = View.VISIBLE
        } else {
            binding.layoutEmptyHistoryWallet.visibility = View.GONE
            historyWalletUpAdapter.replaceHistories(histories)
        }
    }

    override fun showUploadSummary(virtualWallet: WalletHolder) {
    }

    override fun showPendingUploads(histories: List<TransactionHistory.HistoryItem?>?) {
        isLoading = false
        // Drops the null placeholder before appending, so it doesn't stay in the middle of the
        // list.
        historyWalletUpAdapter.removeLastEmptyItem()
        historyWalletUpAdapter.addHistories(histories)
        historyWalletUpAdapter.notifyDataSetChanged()
        // If page 2 returns empty, pageNumber goes back to 1 and isLoading stays true, so
        // scrolling requests no more pages until reload resets both.
        if (histories == null || histories.isEmpty() == true) {
            isLoading = true
            pageNumber--
        }
    }

    /**
     * Pull-to-refresh restarts paging from page 0; the adapter's rows are not cleared here.
     */
    fun reload() {
        pageNumber = 0
        isLoading = false
        mPresenter.showUploadError(pageNumber)
    }

    override fun showError(errorCode: Int, message: String) {
        super<ViewBindingFragment>.showError(errorCode, message)
        // Rolls back only a failed load-more; if page 3 fails, pageNumber becomes 2, so the next
        // scroll to the bottom asks for page 3 again.
        if (isLoading && pageNumber > 0) pageNumber--
        isLoading = false
        historyWalletUpAdapter.removeLastEmptyItem()
        historyWalletUpAdapter.notifyDataSetChanged()
    }

    /**
     * The refresh spinner is shown for every load, load-more included.
     */
    override fun showLoading(notifyId: Int) {
        binding.swipeRefreshHistoryWalletUp.isRefreshing = true
    }

    override fun getViewContext(): Context? {
        return requireContext()
    }

    override fun hideLoading() {
        binding.swipeRefreshHistoryWalletUp.isRefreshing = false
    }


}
