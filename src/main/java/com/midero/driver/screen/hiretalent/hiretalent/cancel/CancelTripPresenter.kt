/*
 * Builds the list of cancellation reasons from the rental config and routes the driver's choice
 * back to the view. onCancelled creates the adapter with this presenter as its listener, so the
 * adapter's callbacks arrive in onReasonSelected and onReasonBound.
 */
package com.midero.driver.screen.hiretalent.hiretalent.cancel

import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.screen.hiretalent.hiretalent.cancel.adapter.CancelAdapterListener
import com.midero.driver.screen.hiretalent.hiretalent.cancel.adapter.CancelReasonAdapter

class CancelTripPresenter(view: HireTalentCancelPresenterView) : BasePresenter<HireTalentCancelPresenterView>(
    view
),
    HireTalentCancelView, CancelAdapterListener {

    private var reasonAdapter: CancelReasonAdapter? = null

    override fun onCancelled() {
        val rs = ArrayList<ConfigData.CancelReason>()
        rs.addAll(MainObj.instance.config.cancelReasonRental)

        val cancel = ConfigData.CancelReason()
        cancel.cancelReasonId = 0

        cancel.content = MainObj.instance.getString(R.string.text_other_reason_cancel)

        // Adds the "other reason" entry with id 0 unless the configured list already ends with id
        // 0, so the entry never appears twice.
        if(rs[rs.size-1].cancelReasonId!=0)
            rs.add(cancel)

        reasonAdapter = CancelReasonAdapter(rs, this, context!!)
        view.showCancelReasons(reasonAdapter!!)
    }

    override fun onReasonSelected(reasonId: Int, reason: String?) {
        // A reason is accepted only if it has at least 5 characters and is not blank. Five spaces
        // have length 5 but trim to empty, so the dialog is shown again.
        if (reason!!.length >= 5 && !reason.trim().isEmpty()) {
            view.showCancelSuccess()
            view.showCancelError(reasonId, reason)
        } else {

            view.showCancelDialog()
        }
    }

    override fun onReasonBound(reasonId: Int, otherReason: String, code: Int) {
        // Id 0 is the appended "other reason" entry: it opens the dialog and passes the code. Any
        // other id reports success and the reason directly.
        if (reasonId == 0) {
            view.showCancelDialog()
            view.showCancelCode(code)
        } else {
            view.showCancelSuccess()
            view.showCancelError(reasonId, otherReason)
        }
    }
}
