/*
 * Lists queues and reports the one the user joins to a QueueListener, then closes itself. The
 * companion keeps a single instance and rebuilds it only when a different Context asks for it.
 * Otherwise it swaps the callback and refills the list in place. The adapter shares the dialog's
 * listQueue object, so a refill followed by notifyDataSetChanged updates the rows.
 */
package com.midero.driver.dialog.queue

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogShowQueueBinding
import app.queue.GetQueueResponse
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingDialog

class ShowQueueDialog(
    context: Context,
    var listQueue: ArrayList<GetQueueResponse.Queue>,
    var callback_: QueueListener
) : ViewBindingDialog<DialogShowQueueBinding>(context, DialogShowQueueBinding::inflate){

    companion object {
        var instance: ShowQueueDialog? = null

        /**
         * Builds the dialog on the first call or when the context changes. Later calls from the same
         * context take the new callback and swap the list contents. This function never displays the dialog; the caller must
         * show it.
         */
        fun show(context: Context, listQueue_: ArrayList<GetQueueResponse.Queue>, callback_: QueueListener): ShowQueueDialog? {
            // Compares by reference, so a recreated host Context gets a fresh dialog instead of
            // one tied to the old window.
            if (instance == null || instance!!.hostContext !== context) {
                // Initialize and create the dialog
                instance = ShowQueueDialog(context, listQueue_, callback_)
            } else {
                // An instance already exists, reuse it
                instance!!.callback_ = callback_
                // Skipped when the caller passes the dialog's own list, because clear() would
                // empty it before addAll could copy from it.
                if (instance!!.listQueue !== listQueue_) {
                    instance!!.listQueue.clear()
                    instance!!.listQueue.addAll(listQueue_)
                }
                // queueAdapter is null until initViews has built it. In that case nothing is
                // notified, and the adapter picks up the refilled list when it is created.
                instance!!.queueAdapter?.notifyDataSetChanged()
            }
            return instance
        }
    }

    private val hostContext: Context = context

    var queueAdapter: QueueListAdapter? = null

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isCentered(): Boolean {
        return true
    }

    override fun isMatchWidth(): Boolean {
        return false
    }

    override fun isMatchWrapHeight(): Boolean {
        return true
    }

    override val windowAnimation: Int? get() {
        return null
    }

    override fun initViews() {
        queueAdapter = QueueListAdapter(listQueue, object : QueueActionListener {
            override fun onQueueItemAction(itQueue: GetQueueResponse.Queue) {
                // Reads the dialog's callback_ at click time, so a callback swapped in by show()
                // also applies to rows already on screen.
                callback_.onQueueItemSelected(itQueue)
                cancel()
            }
            // The second row button only closes the dialog and sends nothing to the QueueListener.
            override fun onRefresh() {
                cancel()
            }
        })
        binding.queueList.layoutManager = LinearLayoutManager(context)
        binding.queueList.adapter = queueAdapter
    }

    override fun setTransparentBackground() {
        window!!.setBackgroundDrawableResource(ResourceIds.ColorIds.transparent)
    }

    override fun initListeners() {
    }
}
