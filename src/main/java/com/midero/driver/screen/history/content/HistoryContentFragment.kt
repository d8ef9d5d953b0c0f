/*
 * Shows one kind of trip history, done or cancelled, in a paged list that the presenter fills, and
 * lets the user open each entry in HistoryDetailFragment. initViews asks the presenter for the
 * first page. The reply comes back through showHistoryData or showHistoryPage, which build the
 * adapter and attach the scroll and click listeners. Scrolling to the last row adds a null
 * placeholder row, sets loading and asks for the next page. showHistoryItems or showHistoryEmpty
 * then removes that placeholder and clears loading. Opening a done entry sets this fragment as its
 * target with request code 139, so a fee entered there comes back through onActivityResult.
 */
package com.midero.driver.screen.history.content

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentContentHistoryBinding
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.model.adapter.HistoryAdapter
import com.midero.driver.model.response.HistoryDataResponse
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.screen.history.HistoryActivity
import com.midero.driver.screen.history.detail.HistoryDetailFragment
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.utils.RecyclerItemClickListener
import com.midero.driver.utils.toast.ToastUtils

/**
 * historyType picks the list: 1 loads the SUCCESS_KEY history and 2 the CANCEL_KEY history. Any
 * other value loads nothing and only shows an error text. The type is kept in the arguments too,
 * as the system rebuilds a restored page through the constructor without arguments.
 */
class HistoryContentFragment(var historyType: Int = 0) : ViewBindingFragment<HistoryContentView, HistoryActivity, FragmentContentHistoryBinding>(
    FragmentContentHistoryBinding::inflate
), HistoryContentPresenterView {
    init {
        arguments = Bundle().apply { putInt(HistoryArgs.INSTANCES_KEY, historyType) }
    }

    /**
     * Reads back the type written in init; requireArguments throws if the fragment has no
     * arguments.
     */
    override fun readArguments() {
        historyType = requireArguments().getInt(HistoryArgs.INSTANCES_KEY)
    }

    private var adapter: HistoryAdapter? = null
    /**
     * True from the moment the scroll listener asks for another page until showHistoryItems or
     * showHistoryEmpty runs; while it is set, more scrolling starts no second request.
     */
    var loading: Boolean = false
    /**
     * Built on the first showNoInternet and reused after that. onDetach clears it, so the next
     * showNoInternet builds a fresh one.
     */
    private var errorDialog: DialogConfirmWithIcon? = null

    /**
     * Keys shared by the fragment arguments, the presenter's type mapping and the bundles passed
     * to and from the detail fragment.
     */
    interface HistoryArgs {
        companion object {
            const val INSTANCES_KEY = "HISTORY_INTANCES"
            const val SUCCESS_KEY = "HISTORY_SUCCESS"
            const val CANCEL_KEY = "HISTORY_CANCEL"
            const val ITEM_POS_KEY = "ITEM_POS"
        }
    }
    override fun createPresenter(): HistoryContentView {
        return HistoryContentPresenter(this)
    }

    override fun onRetry() {

    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun hideLoading() {
        binding.layoutWaitingHistory.visibility = View.GONE
    }

    /**
     * state is not read; every call shows the same waiting layout.
     */
    override fun showLoading(state: Int) {
       binding.layoutWaitingHistory.visibility = View.VISIBLE
    }

    /**
     * page is 0 here because the fragment never advances it. The presenter keeps its own counter
     * for the pages that follow.
     */
    override fun initViews() {
           when (historyType){
               1 ->{
                   mPresenter.showHistoryStatus(page, HistoryArgs.SUCCESS_KEY)
               }
               2 -> {
                   mPresenter.showHistoryStatus(page, HistoryArgs.CANCEL_KEY)
               }
               else ->{
                   binding.tvHistoryError.visibility = View.VISIBLE
                   binding.tvHistoryError.text = getString(R.string.get_history_error)
               }
           }
    }

    /**
     * Called with each later page. It drops the null placeholder row added by the scroll listener
     * before appending, so the new items follow the real last item.
     */
    override fun showHistoryItems(history: ArrayList<HistoryDataResponse.ItemHistories?>) {
        adapter?.removeLastIfNull()
        adapter?.addAll(history)
        adapter?.notifyDataSetChanged()
        loading = false
    }

    private var page = 0
    /**
     * Handles the first page of done history. It stores the reports globally even when the view is
     * not yet created, and only then returns.
     */
    override fun showHistoryData(data: HistoryDataResponse) {
        MainObj.getInstance().setReports(data.reports)
        if (!isViewCreated2) return
        if(data.histories == null || data.histories!!.isEmpty()){
            binding.layoutEmptyHistory.visibility = View.VISIBLE
            return
        }

        // Each item click opens the entry at that position in this first response's list.
        adapter = HistoryAdapter(data.histories!!,HistoryAdapter.MODE_DONE)
        binding.recyclerHistory.adapter = adapter
        binding.recyclerHistory.addOnItemTouchListener(RecyclerItemClickListener(requireContext(), object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                this@HistoryContentFragment.openSuccessDetail(data, this@HistoryContentFragment, view, position)
            }
        }))

        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerHistory.layoutManager = linearLayoutManager

        binding.recyclerHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // load the next page once the last item is reached
                if (!loading && linearLayoutManager != null) {
                    // For example, with 10 rows lastIndex is 9; when row 9 becomes visible, a null
                    // row is added, making 11, and the next page is requested.
                    if (adapter != null && linearLayoutManager.findLastVisibleItemPosition() == adapter!!.lastIndex) {
                        loading = true 
                        adapter?.addItem(null)
                        adapter?.notifyDataSetChanged()
                        // The SUCCESS_KEY makes the presenter fetch type 1, the same type as this
                        // list.
                        mPresenter.showHistoryError(HistoryArgs.SUCCESS_KEY)
                    }
                }
            }
        })



    }

    /**
     * Same flow as showHistoryData, but for cancelled history: it uses the cancelled adapter mode,
     * opens details without a result target, and asks for more pages with CANCEL_KEY.
     */
    override fun showHistoryPage(data: HistoryDataResponse) {
        MainObj.getInstance().setReports(data.reports)
        if (!isViewCreated2) return
        if(data.histories == null || data.histories!!.isEmpty()){
            binding.layoutEmptyHistory.visibility = View.VISIBLE
            return
        }

        adapter = HistoryAdapter(data.histories!!,HistoryAdapter.MODE_CANCELLED)
        binding.recyclerHistory.adapter = adapter
        binding.recyclerHistory.addOnItemTouchListener(RecyclerItemClickListener(requireContext(), object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                this@HistoryContentFragment.openCancelDetail(data, this@HistoryContentFragment, view, position)
            }
        }))

        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerHistory.layoutManager = linearLayoutManager

        binding.recyclerHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // load the next page once the last item is reached
                if (!loading && linearLayoutManager != null) {
                    if (adapter != null && linearLayoutManager.findLastVisibleItemPosition() == adapter!!.lastIndex) {
                        loading = true 
                        adapter?.addItem(null)
                        adapter?.notifyDataSetChanged()
                        mPresenter.showHistoryError(HistoryArgs.CANCEL_KEY)
                    }
                }
            }
        })



    }

    /**
     * Cancels any open no-internet dialog before the fragment leaves its host. Clearing the field
     * makes the next showNoInternet build a new dialog with a fresh context.
     */
    override fun onDetach() {
        if(errorDialog != null){
            errorDialog!!.cancel()
        }
        errorDialog = null
        super.onDetach()
    }

    override fun showNoInternet() {
        if (errorDialog != null) errorDialog!!.show()
        else {
            errorDialog = DialogConfirmWithIcon(
                requireContext(), false, false, R.drawable.ic_alert_error_network, getString(
                    R.string.text_no_internet
                ), getString(R.string.text_message_no_internet), getString(R.string.text_retry), {onRetry() })
            errorDialog!!.show()
        }
    }

    /**
     * Codes 140 and 201 show the message, start StartActivity and finish the host. Code 999 is
     * what the presenter sends for unexpected exceptions. Any other code is ignored.
     */
    override fun showError(errorCode: Int, message: String) {
        when (errorCode) {
            140 -> {
                context?.let { ToastUtils.error(it, message, 0, true).show() }
                val intent = Intent(baseActivity, StartActivity::class.java)
                baseActivity?.startActivity(intent)
                baseActivity?.finish()
            }
            201 -> {
                context?.let { ToastUtils.error(it, message, 0, true).show() }
                val intent = Intent(baseActivity, StartActivity::class.java)
                baseActivity?.startActivity(intent)
                baseActivity?.finish()
            }
            999 -> {
                binding.tvHistoryError.visibility = View.VISIBLE
                binding.tvHistoryError.text = getString(R.string.text_no_internet)
            }
        }
    }

    /**
     * Ends a load-more request that gave no items or failed. It removes the placeholder row and
     * clears loading, so a later scroll to the end can ask again.
     */
    override fun showHistoryEmpty() {
        adapter?.removeLastIfNull()
        adapter?.notifyDataSetChanged()
        loading = false
    }

    /**
     * The detail gets only the cancelled entry under CANCEL_KEY. No target fragment is set, so
     * this fragment gets no result back from it.
     */
    private fun openCancelDetail(data: HistoryDataResponse, historyContentFragment1:HistoryContentFragment, view: View, position: Int) {
        val historyCancelResponse = data.histories!!.get(position)
        val historyDetailFragment : HistoryDetailFragment = HistoryDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable(HistoryArgs.CANCEL_KEY, historyCancelResponse)
        historyDetailFragment.arguments = bundle
        baseActivity?.addFragment(historyDetailFragment, true)
    }

    /**
     * Passes both the entry and its position, so a returned fee can be applied to the same row.
     */
    private fun openSuccessDetail(data: HistoryDataResponse, historyContentFragment1:HistoryContentFragment, view: View, position: Int) {
        val historyCancelResponse = data.histories!!.get(position)
        val historyDetailFragment : HistoryDetailFragment = HistoryDetailFragment()
        val bundle = Bundle()
        bundle.putParcelable(HistoryArgs.SUCCESS_KEY, historyCancelResponse)
        bundle.putInt(HistoryArgs.ITEM_POS_KEY, position)
        historyDetailFragment.arguments = bundle
        historyDetailFragment.setTargetFragment(
            historyContentFragment1,
            139
        )
        // Request code 139 must match the check in onActivityResult.
        baseActivity?.addFragment(historyDetailFragment, true)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A result with no intent is dropped. The fee is read from the DATA_SEND_FEE parcelable
        // inside the ENTER_PRICE_BUNDLE extra.
        if (requestCode == 139 && resultCode == Activity.RESULT_OK) {
            if(data == null) return
            val bundle = data.getBundleExtra("ENTER_PRICE_BUNDLE")
            val sendFeeResponse = bundle?.getParcelable<SendFeeResponse>("DATA_SEND_FEE")
            // -1 is the default when the position extra is absent; in that case no row is updated.
            val pos = data.getIntExtra(HistoryArgs.ITEM_POS_KEY, -1)
            if (pos != -1) {
                adapter!!.updateFee(sendFeeResponse!!, pos)
            }
        }
    }

}
