/*
 * Binds each queue entry's name and address into a row and forwards the row's two buttons to a
 * QueueActionListener. The join button passes that entry. The other button calls onRefresh, which
 * carries no entry.
 */
package com.midero.driver.dialog.queue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemQueueBinding
import app.queue.GetQueueResponse
import com.midero.driver.utils.setOnSingleClickListener

/**
 * listQueue is held by reference; ShowQueueDialog hands in its own list and later refills that
 * same object, which this adapter then reads.
 */
class QueueListAdapter(
    var listQueue: ArrayList<GetQueueResponse.Queue>,
    var callback_: QueueActionListener
) :
    RecyclerView.Adapter<QueueItemViewHolder>() {

    override fun onBindViewHolder(holder: QueueItemViewHolder, position: Int) {
        holder.binding.tvNameQueue.text = listQueue[position].name
        holder.binding.tvAddressQueue.text = listQueue[position].address

        // The lambda captures the position of this bind, so it passes the entry that was at that
        // index when the row was bound.
        holder.binding.btnJoinItemQueue.setOnSingleClickListener {
            callback_.onQueueItemAction(listQueue[position])
        }

        holder.binding.btnNotJoinItemQueue.setOnSingleClickListener {
            callback_.onRefresh()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueueItemViewHolder {
        val binding =
            ItemQueueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QueueItemViewHolder(binding)
    }

    /**
     * Reads the live list size, so in-place changes to listQueue show up after a notify call.
     */
    override fun getItemCount(): Int {
        return listQueue.size
    }
}
