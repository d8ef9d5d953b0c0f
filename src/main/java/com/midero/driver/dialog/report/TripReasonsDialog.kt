/*
 * Shows the trip report reasons as a list in a bottom-positioned dialog and hands the chosen
 * reason to a ReportListener. bindReasons appends a catch-all entry with id 0, binds the list to a
 * ReportAdapter and routes each row tap to onReasonClicked. A regular reason is passed on at once
 * with its id and content. The id 0 entry opens an InputTextDialog instead, and the typed text is
 * passed on with id 0, throttled by lastClickTime. The list is the caller's ArrayList, changed in
 * place, so the caller also sees the added entry.
 */
package com.midero.driver.dialog.report

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LayoutFragmentOnTripListReasonsBinding
import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import com.midero.driver.dialog.inputtext.InputTextDialog
import com.midero.driver.dialog.inputtext.InputTextListener
import com.midero.driver.model.adapter.ReportAdapter
import com.midero.driver.model.response.HistoryDataResponse
import com.midero.driver.utils.RecyclerItemClickListener
import com.midero.driver.utils.clickWithDebounce

class TripReasonsDialog(
    private val mContext: Context,
    var listReport: ArrayList<HistoryDataResponse.Report>,
    private val reportCallback: ReportListener
) : ViewBindingDialog<LayoutFragmentOnTripListReasonsBinding>(mContext,
        LayoutFragmentOnTripListReasonsBinding::inflate){

    /**
     * SystemClock.elapsedRealtime() value of the last accepted free-text submit. Starting at 0
     * lets the first submit through once the device has been up for more than two seconds.
     */
    private var lastClickTime: Long = 0
    private var reasonDialog: InputTextDialog? = null

    init {
        setBottomPosition()
    }

    override fun isCentered(): Boolean = false
    override fun isCancelable(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = false
    override fun isMatchWidth(): Boolean = false
    override fun isMatchWrapHeight(): Boolean = true
    override val windowAnimation: Int? get() = null

    override fun initViews() {
        bindReasons(listReport)
    }

    override fun initListeners() {
        binding.btnCancel.clickWithDebounce {
            cancelDialog()
        }
    }

    override fun setTransparentBackground() {
        window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    private fun bindReasons(listReport: ArrayList<HistoryDataResponse.Report>) {
        // Id 0 marks this entry as the free-text reason that onReasonClicked handles on its own.
        val reportOther = HistoryDataResponse.Report(0, MainObj.getAppContext().getString(ResourceIds.RString.text_other_reason_cancel))

        // Append the "other reason" entry unless it is already last
        if (listReport.isEmpty() || listReport[listReport.size - 1].reportId != 0)
            // For example, ids [3, 7] become [3, 7, 0]. Binding [3, 7, 0] again leaves it
            // unchanged, so the entry is not added twice at the end.
            listReport.add(reportOther)

        binding.recyclerViewReasons.adapter = ReportAdapter(listReport)
        binding.recyclerViewReasons.addOnItemTouchListener(
            RecyclerItemClickListener(mContext) { view, i ->
                onReasonClicked(listReport, this, view, i)
            }
        )

        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewReasons.layoutManager = layoutManager
    }

    private fun onReasonClicked(
        listReport: ArrayList<HistoryDataResponse.Report>,
        getContext: TripReasonsDialog,
        view: View?,
        i: Int
    ) {
        // The index comes from the touch listener, and the adapter holds the same list, so
        // positions match rows.
        val report = listReport[i]
        if (report.reportId == 0) {
            val context = getContext.mContext
            val title = context.getString(ResourceIds.RString.title_dialog_report_trip)
            val titleHint = getContext.getContext().getString(ResourceIds.RString.please_input_reason)
            val textBtnOk = getContext.mContext.getString(ResourceIds.RString.text_ignore)

            reasonDialog = InputTextDialog(
                context, title, titleHint, textBtnOk, null,
                false, false, false, false,
                object : InputTextListener {
                    override fun onCancel() {}

                    override fun onSubmit(str: String) {
                        // Throttles free-text submits to one per 2000 ms. Submits at 10000 and
                        // 11500 leave 1500, so the second is dropped. A submit at 12100 is
                        // accepted. Only accepted submits update lastClickTime.
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        getContext.reportCallback.onReportSubmitted(0, str)
                    }
                }
            )
            reasonDialog?.show()
        } else {
            // This path has no throttle, so each tap on a listed reason calls the listener.
            getContext.reportCallback.onReportSubmitted(report.reportId, report.content)
        }
    }

    /**
     * Shows the waiting layout and disables the cancel button and the list. Nothing in this class
     * enables them again.
     */
    fun showLoading() {
        binding.layoutWaitingDialogCancelTrip.visibility = View.VISIBLE
        binding.btnCancel.isEnabled = false
        binding.recyclerViewReasons.isEnabled = false
    }

    fun cancelDialog() {
        cancel() // Dismiss the dialog
    }
}
