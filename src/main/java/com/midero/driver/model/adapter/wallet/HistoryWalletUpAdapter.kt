/*
 * Shows HistoryItem entries from the second wallet model in a RecyclerView, where a null list
 * entry is the load-more footer row. getItemViewType maps each entry to a view type, and
 * onCreateViewHolder inflates the matching binding and records the parent's context.
 * onBindViewHolder then styles each entry by its type and shows its date or a fixed today label.
 * Callers grow or trim the shared histories list through the add and remove methods and must
 * notify the RecyclerView themselves. replaceHistories is the only method that redraws.
 */
package com.midero.driver.model.adapter.wallet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHistoryWalletBinding
import app.binding.ItemLoadMoreBinding
import com.midero.driver.R
import app.wallet2.TransactionHistory.HistoryItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryWalletUpAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var histories = mutableListOf<HistoryItem?>()

    val itemViewType = 1
    val footerViewType = 0
    /**
     * Set on each onCreateViewHolder call. Reading it before the first holder exists throws
     * because it is lateinit.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        // Only itemViewType gets the entry layout. Any other type code gets the load-more footer.
        return when (viewType) {
            itemViewType -> {
                ItemHistoryWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
                    UpViewHolder(it)
                }
            }
            else -> {
                val binding = ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return PlaceholderViewHolder(binding)
            }
        }
    }

    /**
     * Returns 0 for both an empty list and a one-entry list.
     */
    fun getLastIndex(): Int{
        if (histories.isEmpty()) {
            return 0
        } else {
            return histories.lastIndex
        }
    }

    /**
     * Drops only one trailing null footer marker, if there is one, and does not notify.
     */
    fun removeLastEmptyItem(){
        if(histories.isEmpty()) return
        try{
            if(histories.lastOrNull() == null) {
                histories.removeAt(histories.lastIndex)
            }
        }catch (e: IndexOutOfBoundsException){}
    }

    /**
     * Keeps the given list object itself and redraws every row.
     */
    fun replaceHistories(histories: MutableList<HistoryItem?>) {
        this.histories = histories
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only entry holders are bound, and the entry at that position must be non-null.
        if (holder is UpViewHolder) with(holder){
            with(histories[position]!!) {
                // Type 0 is incoming (green, plus sign). Type 1 is a charge (orange, minus sign).
                // Type 2 is outgoing (red, minus sign, its own icon). Types 0 to 2 assert a
                // non-null amount string.
                when (type) {
                    0 -> {
                        binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_money_in_history)
                        binding.tvDescript.text = content
                        binding.tvDescript.setTextColor(Color.parseColor("#91cc4c"))
                        binding.tvAmountMoney.text = "+ ${getAmountWithCurrency()!!}"
                    }

                    1 -> {
                        binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_charge_history)
                        binding.tvDescript.text = content
                        binding.tvDescript.setTextColor(Color.parseColor("#F5A623"))
                        binding.tvAmountMoney.text = "- ${getAmountWithCurrency()!!}"
                    }

                    2 -> {
                        binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_money_out_history)
                        binding.tvDescript.text = content
                        binding.tvDescript.setTextColor(Color.parseColor("#FF001F"))
                        binding.tvAmountMoney.text = "- ${getAmountWithCurrency()!!}"
                    }

                    else -> {
                        binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_charge_history)
                        binding.tvDescript.text = content
                        binding.tvDescript.setTextColor(Color.parseColor("#F5A623"))
                        // Unlike the other branches, this one passes the amount through without !!
                        // and adds no sign.
                        binding.tvAmountMoney.text = getAmountWithCurrency()
                    }
                }
                // Formats the current moment so its first space-separated part is today's date as
                // dd-MM-yyyy.
                val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy' 'HH:mm:ss")
                @SuppressLint("SimpleDateFormat", "SetTextI18n") val calendar =
                    Calendar.getInstance()
                val outputDate = dateFormat.format(calendar.time)
                val time = formattedTime
                // This is true only for a null time. It returns from onBindViewHolder, and the
                // date and time views keep their earlier text.
                if (time?.trim() == null) return
                // Date and time parts are separated by a space; trailing empty parts are ignored
                val d1 = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val d2 = outputDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // An exact string match of the date parts selects the fixed today label. Otherwise
                // the entry's own date part is shown.
                if (d1[0] == d2[0]) {
                    binding.tvDate.text = "Hôm nay"
                } else{
                    binding.tvDate.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                }
                binding.tvTime.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
            }

        }
    }

    fun addHistory(history: HistoryItem?) {
        histories.add(history)
    }

    /**
     * Ignores null or empty input and does not notify.
     */
    fun addHistories(list: List<HistoryItem?>?) {
        if(list.isNullOrEmpty()) return
        histories.addAll(list)
    }

    override fun getItemCount(): Int {
        return histories.size
    }


    override fun getItemViewType(position: Int): Int {
        return when (histories[position]) {
            null -> footerViewType
            else   -> itemViewType
        }
    }

    class UpViewHolder(val binding: ItemHistoryWalletBinding) :
        RecyclerView.ViewHolder(binding.root)

}
