/*
 * Shows a list of ConfigData.PaymentGateway entries as RecyclerView rows with a single-selection
 * highlight. Construction clears every item's selected flag. A row click reports the gateway to
 * the callback, then marks only that position selected and redraws all rows. Binding reads the
 * flag to show the check mark and the selected state.
 */
package com.midero.driver.screen.main.wallet.charge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import app.binding.BankItemBinding
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.utils.ImageUtils

class PaymentGatewayAdapter(
    mContext: Context,
    listItem: ArrayList<ConfigData.PaymentGateway>,
    callback: PaymentGatewayCallback
) : RecyclerView.Adapter<GatewayViewHolder>() {
    var context = mContext
    //Lists chứa các item truyền vào adapter
    var items = listItem

    //Biến truy cập method có sẵn của Interface
    var callback: PaymentGatewayCallback = callback

    /**
     * This changes the item objects passed in, so a gateway left selected by an earlier adapter
     * starts unselected here.
     */
    init {
        for (item in listItem) {
            item.selected = false
        }
    }

    /**
     * The callback runs before the selection flags change, so at that moment the list still holds
     * the previous selection.
     */
    private fun onItemClick(temp: ConfigData.PaymentGateway, position : Int, view : View ){
        callback.onGatewaySelected(temp, position)
        for(i in items.indices) {
            items[i].selected = (i == position)
        }
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GatewayViewHolder, position: Int){
        val temp = items[position]
        ImageUtils.loadImage(
            context,
            temp.icon,
            holder.binding.imvLogoBank,
            R.drawable.ic_error_outline_white_48dp,
            R.drawable.ic_error_outline_white_48dp
        )

        if (temp.selected) {
            holder.binding.imvCheckedItemBank.visibility = View.VISIBLE
            holder.binding.layoutItemBank.isSelected = true
        } else {
            holder.binding.imvCheckedItemBank.visibility = View.INVISIBLE
            holder.binding.layoutItemBank.isSelected = false
        }
        holder.binding.tvNameBank.text = temp.name
        holder.binding.tvFullNameBank.text = temp.text

        // The listener captures this bind's item and position, which onItemClick uses to pick the
        // single selected row.
        holder.itemView.setOnClickListener { onItemClick(temp, position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GatewayViewHolder {
        val binding = BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GatewayViewHolder(binding)
    }


    override fun getItemCount(): Int {
       return items.size
    }
}
