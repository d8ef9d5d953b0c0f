/*
 * Shows a trip-cancellation dialog at the bottom of the screen that lists cancel reasons and
 * reports the driver's choice through CancelReasonListener. initViews fills the RecyclerView from
 * the supplied list, and initListeners wires the cancel button. Tapping a reason with id 0 opens
 * an InputTextDialog for free text. Any other id opens a ConfirmDialog that shows the reason's
 * content. Both paths end in onReasonSelected. While a request runs, the owner can call
 * showLoading to show a waiting overlay and disable the button and the list.
 */
package com.midero.driver.dialog.canceltrip

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LayoutFragmentOnTripListReasonsBinding
import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.inputtext.InputTextDialog
import com.midero.driver.dialog.inputtext.InputTextListener
import com.midero.driver.model.adapter.CancelReasonAdapter
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.utils.RecyclerItemClickListener

class CancelTripDialog(
    private val mContext: Context,
    private var listCancelReasons : ArrayList<ConfigData.CancelReason>,
    private val cancelTripCallback: CancelReasonListener
) : ViewBindingDialog<LayoutFragmentOnTripListReasonsBinding>(mContext, LayoutFragmentOnTripListReasonsBinding::inflate) {

    /**
     * On construction, this stretches the window to full width and content height and anchors it
     * to the bottom.
     */
    init {
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBottomPosition()
    }

    private var reasonInputDialog: InputTextDialog? = null
    private var confirmDialog: ConfirmDialog? = null

    /**
     * The list is changed in place, so the caller's list also gains the id 0 entry. The list must
     * not be empty, because reading list[list.size - 1] on an empty list throws
     * IndexOutOfBoundsException.
     */
    private fun populateReasons(list : ArrayList<ConfigData.CancelReason>) {
        // Append the free-text "other reason" entry (id 0) unless the list already ends with one
        val lastReason = ConfigData.CancelReason()
        lastReason.cancelReasonId = 0
        lastReason.content = MainObj.getAppContext().getString(ResourceIds.RString.text_other_reason_cancel)
        if (list[list.size - 1].cancelReasonId != 0) {
            list.add(lastReason)
        }

        val adapter = CancelReasonAdapter(list)
        binding.recyclerViewReasons.adapter = adapter
        // The adapter shows this same list, so list[position] is the tapped reason, including the
        // appended id 0 row at the end.
        binding.recyclerViewReasons.addOnItemTouchListener(RecyclerItemClickListener(mContext) { view: View, position: Int ->
            val reason = list[position]
            // Id 0 asks the driver to type a reason, any other id asks for confirmation
            if (reason.cancelReasonId == 0) {
                reasonInputDialog = InputTextDialog(
                        mContext,
                        mContext.getString(ResourceIds.RString.title_dialog_cancel_trip),
                        context.getString(ResourceIds.RString.message_cancel_reason),
                        mContext.getString(ResourceIds.RString.text_ignore),
                        callback = object : InputTextListener{
                            // A free-text reason is reported with id 0 and the typed string as its
                            // content.
                            override fun onSubmit(s: String) {
                                cancelTripCallback.onReasonSelected(0, s)
                            }

                            override fun onCancel() {

                            }
                        })
                reasonInputDialog!!.show()
            } else {
                // A predefined reason passes its own id and content only when the ConfirmDialog's
                // negativeCallback runs; otherwise nothing is reported.
                confirmDialog = ConfirmDialog(
                    mContext,
                    mContext.getString(ResourceIds.RString.text_ignore),
                    mContext.getString(ResourceIds.RString.text_accept),
                    mContext.getString(ResourceIds.RString.title_dialog_cancel_trip),
                    reason.content,
                    negativeCallback = {
                        cancelTripCallback.onReasonSelected(reason.cancelReasonId, reason.content)
                    }
                )
                confirmDialog!!.show()
            }
        })

        val layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewReasons.layoutManager = layoutManager
    }

    fun showLoading() {
        binding.layoutWaitingDialogCancelTrip.visibility = View.VISIBLE
        binding.btnCancel.isEnabled = false
        binding.recyclerViewReasons.isEnabled = false
    }

    override fun isCentered(): Boolean = false
    override fun isCancelable(): Boolean = true
    override fun isCanceledOnTouchOutside(): Boolean = false

    override fun isMatchWidth(): Boolean = false
    override fun isMatchWrapHeight(): Boolean = false

    override fun initViews() {
        setCanceledOnTouchOutside(false)
        populateReasons(listCancelReasons)
    }

    override fun initListeners() {
        binding.btnCancel.setOnClickListener {
            cancel()
        }
    }
}
