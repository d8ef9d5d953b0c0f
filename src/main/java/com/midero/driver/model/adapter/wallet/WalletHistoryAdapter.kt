/*
 * Binds withdrawal history entries into rows and passes a tapped entry to a
 * WalletSelectionListener. Each row shows the amount, formatted with the "#,###" pattern and
 * followed by the currency, and the time as returned by DateUtils.convertGmtToLocal. It also shows
 * a status label with its own colour. Statuses 0, 1 and -1 each get a fixed text and colour, and
 * only -1 strikes through the amount.
 */
package com.midero.driver.model.adapter.wallet

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.model.response.HistoryCardWithDraw
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.NumberUtils
import app.binding.ItemHistoryWithdrawalBinding

class WalletHistoryAdapter(
    var mContext: Context,
    var listTransaction: List<HistoryCardWithDraw.HistoryItem>,
    var callback: WalletSelectionListener
) : RecyclerView.Adapter<WalletHistoryViewHolder>() {

    private fun onItemClicked(item: HistoryCardWithDraw.HistoryItem, view: View) {
        callback.onItemSelected(item)
    }

    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        val item = listTransaction[position]
        holder.binding.tvAmount.text = NumberUtils.formatPrice((item.amount.toString()), "#,###") + " " + item.currency
        holder.binding.tvDescription.text = DateUtils.convertGmtToLocal(item.time)
        val status = item.status
        // The strike is cleared on every bind first, so a recycled row that showed a failed entry
        // doesn't keep it; only status -1 sets it again.
        holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        // A null status or any value other than 0, 1 and -1 leaves the status text and colour as
        // the reused view last had them.
        if (status != null)
            when (status) {
                0 -> {
                    holder.binding.tvStatus.text = "Đang xử lý"
                    holder.binding.tvStatus.setTextColor(Color.parseColor("#F0B700"))
                }
                1 -> {
                    holder.binding.tvStatus.text = "Thành công"
                    holder.binding.tvStatus.setTextColor(Color.parseColor("#0D87D2"))
                }
                -1 -> {
                    holder.binding.tvStatus.text = "Không thành công"
                    holder.binding.tvStatus.setTextColor(Color.parseColor("#F31D00"))
                    holder.binding.tvAmount.paintFlags = holder.binding.tvAmount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

        // The listener is replaced on each bind so a recycled row passes on the entry now at its
        // position.
        holder.itemView.setOnClickListener { view ->  onItemClicked(item,view)   }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryViewHolder {
        val binding: ItemHistoryWithdrawalBinding = ItemHistoryWithdrawalBinding.inflate((LayoutInflater.from(parent.context)), parent, false)
        return WalletHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listTransaction.size
    }

}
