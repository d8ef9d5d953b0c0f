/*
 * Renders a chat thread in a RecyclerView with two row layouts. Each message's own viewType picks
 * the layout: 1 gives a received-message row, and any other value gives a sent-message row.
 * Binding fills the message text and a status line under it. That line shows a formatted time with
 * a check mark, a sending label or an error label. Whether it is visible depends on the read
 * state, the timestamp, the error flags and whether the row is the last in the list. The adapter
 * only reads the list it was given, so callers that change it must notify the adapter themselves.
 */
package com.midero.driver.screen.main.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatDriverBinding
import app.binding.ItemChatCustomerBinding
import com.midero.driver.ResourceIds
import com.midero.driver.utils.DateUtils
import message.ChatMessage
import java.util.Date

class ChatMessageAdapter(private val messages: ArrayList<ChatMessage>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder, which RecyclerView runs before a holder is
     * bound, so the context!! reads in onBindViewHolder find it set.
     */
    private var context: Context? = null

    inner class ReceivedMessageViewHolder(val binding: ItemChatCustomerBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SentMessageViewHolder(val binding: ChatDriverBinding) : RecyclerView.ViewHolder(binding.root)

    // View type 1: received message, otherwise: sent message
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        /**
         * A view type of 1 gets the received layout and every other value gets the sent layout,
         * though onBindViewHolder only fills types 1 and 2.
         */
        return if (viewType == 1) {
            val binding = ItemChatCustomerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ReceivedMessageViewHolder(binding)
        } else {
            val binding = ChatDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SentMessageViewHolder(binding)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                val binding = (holder as ReceivedMessageViewHolder).binding
                binding.tvContentTextChatCustomer.text = messages[position].content
                // Hidden first because holders are recycled and may still show the indicator from
                // an earlier message.
                binding.tvIndicateCustomerChat.visibility = View.GONE

                if(messages[position].isRead) {
                    val date = Date(messages[position].time)
                    binding.tvIndicateCustomerChat.visibility = View.VISIBLE
                    binding.tvIndicateCustomerChat.text = DateUtils.formatTime(date)+" ✓"
                } else {
                    binding.tvIndicateCustomerChat.visibility = View.GONE
                }

                // The newest row shows its time even when unread, as long as a timestamp exists;
                // for example, the last of 5 messages (position 4) with time 0 keeps whatever the
                // read check above set.
                if((position == messages.size - 1) && messages[position].time != 0L){
                    val date = Date(messages[position].time)
                    binding.tvIndicateCustomerChat.visibility = View.VISIBLE
                    binding.tvIndicateCustomerChat.text = DateUtils.formatTime(date)+" ✓"
                }
            }

            2 -> {
                val binding = (holder as SentMessageViewHolder).binding
                binding.tvContentTextChatDriver.text = messages[position].content
                // White is restored on every bind because an isErrorDelete message bound earlier
                // may have turned this recycled view red.
                binding.tvIndicateDriverChat.setTextColor(Color.parseColor("#ffffff"))

                // A time of 0 means no timestamp yet, so the sending label replaces the time text.
                if(messages[position].time != 0L){
                    val date = Date(messages[position].time)
                    binding.tvIndicateDriverChat.text = DateUtils.formatTime(date) +" ✓"
                } else {
                    binding.tvIndicateDriverChat.text = context!!.getString(ResourceIds.RString.sending)
                }

                // Before the overrides below, a read message shows its time, an unread message
                // with a time hides the line, and an unread message without a time keeps the
                // sending label visible.
                if(messages[position].isRead) {
                    binding.tvIndicateDriverChat.visibility = View.VISIBLE
                } else {
                    if(messages[position].time !=0L) {
                        binding.tvIndicateDriverChat.visibility = View.GONE
                    } else {
                        binding.tvIndicateDriverChat.visibility = View.VISIBLE
                    }
                }
                // The last row always shows its status, whatever its read state.
                if(position == messages.size - 1) {
                    binding.tvIndicateDriverChat.visibility = View.VISIBLE
                }
                // The error checks run last so their text replaces the time or sending label; when
                // both flags are set, the delete error's text and red color are what remain.
                if(messages[position].isError) {
                    binding.tvIndicateDriverChat.visibility = View.VISIBLE
                    binding.tvIndicateDriverChat.text = context!!.getString(ResourceIds.RString.send_message_error)
                }
                if(messages[position].isErrorDelete) {
                    binding.tvIndicateDriverChat.visibility = View.VISIBLE
                    binding.tvIndicateDriverChat.text = context!!.getString(ResourceIds.RString.send_message_error_delete)
                    binding.tvIndicateDriverChat.setTextColor(Color.parseColor("#ff0000"))
                }
            }
        }
    }

    override fun getItemCount(): Int { return messages.size }

    /**
     * Each message carries its own type, which RecyclerView passes to onCreateViewHolder and
     * exposes as holder.itemViewType in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int { return messages[position].viewType }
}
