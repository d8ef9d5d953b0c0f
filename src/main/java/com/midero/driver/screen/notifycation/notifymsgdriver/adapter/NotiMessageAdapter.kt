/*
 * Shows driver notification messages as RecyclerView rows: each row is inflated with its own
 * binding, filled with the message text and a formatted send time, and reports the tapped message
 * through the callback. The list is kept by reference, so changes to it show up only after the
 * adapter is notified.
 */
package com.midero.driver.screen.notifycation.notifymsgdriver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageNotifyDriverBinding
import com.midero.driver.screen.notifycation.notifymsgdriver.ObjMsgNotifyDriver
import com.midero.driver.utils.DateUtils

class NotiMessageAdapter(
    var mContext: Context,
    var listNotiMessage: ArrayList<ObjMsgNotifyDriver.MessageNotifyDriver>,
    var callBack: NotifyItemClickListener
) : RecyclerView.Adapter<NotiMessageAdapter.MessageViewHolder>() {

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    inner class MessageViewHolder(val binding: ItemMessageNotifyDriverBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches each row itself.
         */
        return MessageViewHolder(ItemMessageNotifyDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return listNotiMessage.size
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val item = listNotiMessage[position]
        holder.binding.root.setOnClickListener { callBack.onItemClick(listNotiMessage[position]) }
        with(item) {
            holder.binding.tvContentMessage.text = content
            // A missing sentDate leaves the time blank. The quoted ' - ' is literal text,
            // giving hour:minute, a dash, then day/month/year.
            holder.binding.tvTimeMessage.text = sentDate?.let { DateUtils.formatMillisWithPattern(it, "HH:mm' - 'dd/MM/yyyy") } ?: ""
        }
    }
}
