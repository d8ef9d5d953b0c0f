/*
 * Shows wallet History entries in a RecyclerView, where a null entry in the list stands for the
 * load-more footer row. getItemViewType maps each entry to a view type, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder then fills only the entry rows. All methods
 * share the histories list, and only replaceHistories notifies the RecyclerView itself.
 */
package com.midero.driver.model.adapter.wallet

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHistoryWalletBinding
import app.binding.ItemLoadMoreBinding
import com.midero.driver.R
import app.wallet.WalletHistory.History
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryWalletDownAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the entries and the null footer markers in display order. After replaceHistories, this
     * is the caller's own list object.
     */
    var histories = mutableListOf<History?>()

    val itemViewType = 1
    val footerViewType = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            footerViewType -> {
                val binding =
                    ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PlaceholderViewHolder(binding)
            }

            else   -> {
                val binding =
                    ItemHistoryWalletBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DownViewHolder(binding)
            }
        }
    }


    /**
     * Returns 0 both for an empty list and for a one-entry list.
     */
    fun getLastIndex(): Int {
        if (histories.isEmpty()) {
            return 0
        } else {
            return histories.lastIndex
        }
    }

    /**
     * Removes at most one trailing null marker and keeps a non-null last entry. It does not notify
     * the RecyclerView.
     */
    fun removeLastEmptyItem(){
        if(histories.isEmpty()) return
        try{
            if(histories.lastOrNull() == null){
                histories.removeAt(histories.lastIndex)
            }
        }catch (e:IndexOutOfBoundsException){}
    }

    fun replaceHistories(histories: MutableList<History?>) {
        this.histories = histories
        notifyDataSetChanged()
    }


    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders get no binding. Entry positions must hold a non-null History, or the !!
        // throws.
        if (holder is DownViewHolder) {
            with(holder) {
                with(histories[position]!!) {
                    // Types 0 and 2 show the incoming icon in green with a plus sign. Type 1 shows
                    // the charge icon in orange with a minus sign. Any other type shows the charge
                    // icon with the bare amount.
                    when (type) {
                        0, 2 -> {
                            binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_money_in_history)
                            binding.tvDescript.text = content
                            binding.tvDescript.setTextColor(Color.parseColor("#91cc4c"))
                            binding.tvAmountMoney.text = "+ ${formatAmount()}"
                        }

                        1 -> {
                            binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_charge_history)
                            binding.tvDescript.text = content
                            binding.tvDescript.setTextColor(Color.parseColor("#F5A623"))
                            binding.tvAmountMoney.text = "- ${formatAmount()}"
                        }

                        else -> {
                            binding.imvIcon.setImageResource(R.drawable.ic_wallet_item_charge_history)
                            binding.tvDescript.text = content
                            binding.tvDescript.setTextColor(Color.parseColor("#F5A623"))
                            binding.tvAmountMoney.text = formatAmount()
                        }
                    }
                    // The current moment formatted this way has the dd-MM-yyyy date as its first
                    // space-separated part.
                    val dateFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy' 'HH:mm:ss")
                    @SuppressLint("SimpleDateFormat", "SetTextI18n") val calendar =
                        Calendar.getInstance()
                    val outputDate = dateFormat.format(calendar.time)
                    val time = getFormattedTime()
                    // This is true only when time is null. The return leaves onBindViewHolder, so
                    // the date and time views keep what they showed before.
                    if (time?.trim() == null) return

                    // Date and time parts are separated by a space; trailing empty parts are ignored
                    val d1 = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val d2 = outputDate.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The fixed label appears only when the entry's first part exactly equals the
                    // current date string. Otherwise the entry's own date part is shown.
                    if (d1[0] == d2[0]) {
                        binding.tvDate.text = "Hôm nay"
                    } else{
                        binding.tvDate.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                    }
                    // The second space-separated part of the entry time is shown as the clock
                    // time.
                    binding.tvTime.text = time.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                }

            }
        }
    }


    /**
     * Appends without notifying the RecyclerView. A null argument adds a footer marker.
     */
    fun addHistory(history: History?) {
        histories.add(history)
    }

    /**
     * Null or empty input leaves the list unchanged. Callers must notify the RecyclerView
     * themselves.
     */
    fun addHistories(list: List<History?>?) {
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

    private class DownViewHolder(val binding: ItemHistoryWalletBinding) :
        RecyclerView.ViewHolder(binding.root)

}
