/*
 * Lists child services in a RecyclerView, one row per item, with a switch that writes the new
 * state into the item and then calls checkItem. Rows are recycled, so every bind resets the
 * listener, the checked state and the visibility of both the switch and the status label. Items
 * with allowChange false show an active or inactive label instead of the switch.
 */
package com.midero.driver.screen.main.servicemanagement

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import com.midero.driver.network.dto.ServiceConfigList.ChildServiceItem
import app.binding.ItemServiceBinding

class ChildServiceAdapter(
    val listItem: List<ChildServiceItem>,
    val checkItem: (ChildServiceItem) -> Unit
) :
    RecyclerView.Adapter<ChildServiceViewHolder>() {

    override fun onBindViewHolder(holder: ChildServiceViewHolder, position: Int) {
        val item = listItem[position]
        val b = holder.binding
        b.tvTitle.text= item.name

        // The old listener is cleared first so that setting isChecked on a recycled row does not
        // fire the callback of the item it showed before.
        b.checkButton.setOnCheckedChangeListener(null)
        b.checkButton.isChecked = item.isOn

        // The new state is written to item.isOn before checkItem runs, so the callback sees the
        // switched value.
        b.checkButton.setOnCheckedChangeListener { _, isChecked ->
            item.isOn = isChecked
            checkItem(item)
        }
        // Services that cannot be changed show a read-only status label instead of the switch
        if (!item.allowChange) {
            b.checkButton.visibility = View.GONE
            b.tvStatus.visibility = View.VISIBLE
            if(item.isOn){
                b.tvStatus.text = holder.binding.tvStatus.context.getString(R.string.text_lable_active)
                b.tvStatus.setTextColor(Color.parseColor("#91cc4c"))
            }else{
                b.tvStatus.text = holder.binding.tvStatus.context.getString(R.string.text_lable_inactive)
                b.tvStatus.setTextColor(Color.parseColor("#FF001F"))
            }
        } else {
            // Both visibilities are set in each branch because a recycled holder may still carry
            // the other row's layout.
            b.checkButton.visibility = View.VISIBLE
            b.tvStatus.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChildServiceViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemServiceBinding.inflate(layoutInflater, parent, false)
        return ChildServiceViewHolder(binding)
    }

    override fun getItemCount(): Int = listItem.size
}
