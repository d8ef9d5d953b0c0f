/*
 * Lists favorite points, each row showing the point's text and geocode, and reports taps through
 * the AdapterCallback. When isActionVisible is true, each row swaps its second icon for a delete
 * view, and tapping that view reports the item and its bind-time position to onItemClick. A tap
 * anywhere on the row reports the item to onItemLongClick. updateData replaces the whole list and
 * redraws every row.
 */
package com.midero.driver.model.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.model.response.FavoriteResponse.FavoritePoint
import app.binding.ItemFavoritePointBinding

class ClickableListAdapter(
    var mContex: Context,
    var listData: List<FavoritePoint>,
    var isActionVisible: Boolean = false,
    var callback: AdapterCallback
) :
    RecyclerView.Adapter<ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemFavoritePointBinding.inflate(
            LayoutInflater.from(
                mContex
            ), parent, false
        )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = listData.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = listData[position]
        holder.binding.apply {
            tvName1.text = item.text
            tvName2.text = item.geocode

            // Both branches set both views' visibility because holders are reused, and a recycled
            // row would otherwise keep the last row's state. INVISIBLE still reserves the view's
            // space.
            if (isActionVisible) {
                tvDelete.visibility = View.VISIBLE
                ic2.visibility = View.INVISIBLE

                tvDelete.setOnClickListener {
                    callback.onItemClick(item, position)
                }
            } else {
                tvDelete.visibility = View.INVISIBLE
                ic2.visibility = View.VISIBLE
            }

            this.root.setOnClickListener {
                callback.onItemLongClick(item)
            }
        }
    }

    fun updateData(data: List<FavoritePoint>) {
        listData = data
        notifyDataSetChanged()
    }
}
