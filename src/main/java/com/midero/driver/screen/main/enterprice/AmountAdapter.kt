/*
 * Shows each amount string as a button with grouped digits. Tapping a button sends the same
 * formatted text to the callback's showFeeMessage, so the message matches what the driver saw on
 * the button.
 */
package com.midero.driver.screen.main.enterprice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MonneyModeItemBinding
import com.midero.driver.utils.NumberUtils

class AmountAdapter(
    var mContext: Context,
    var listItem: ArrayList<String>,
    var callback: EnterpriseNavigator
) : RecyclerView.Adapter<AmountViewHolder>() {
    override fun onBindViewHolder(holder: AmountViewHolder, position: Int) {
        holder.binding.btnMonneyMode.text = NumberUtils.formatPrice(listItem[position], "#,###")

        // The click reads the list at the position captured when the row was bound, so it stays
        // right only if the list is not changed without rebinding.
        holder.binding.btnMonneyMode.setOnClickListener { view: View? ->
            callback.showFeeMessage(
                NumberUtils.formatPrice(
                    listItem[position],
                    "#,###"
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountViewHolder {
        val binding =
            MonneyModeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmountViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listItem.size
    }
}
