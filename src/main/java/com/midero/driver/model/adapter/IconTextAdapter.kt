/*
 * Shows a list of icon-and-text pairs, one row each. Each row's image is set from the item's
 * drawable resource id and its label from the item's text. HistoryAdapter builds one of these per
 * trip card to list the trip's waypoints with origin, intermediate and destination icons.
 */
package com.midero.driver.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddressItemBinding
import entity.IconTextItem

class IconTextAdapter(private val listAddress: List<IconTextItem>) : RecyclerView.Adapter<IconTextAdapter.IconTextViewHolder>() {

    inner class IconTextViewHolder(val binding: AddressItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = listAddress.size
    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): IconTextViewHolder {
        val binding = AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconTextViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IconTextViewHolder, position: Int) {
        val conf = listAddress[position]
        holder.binding.apply {
            imvAddressItem.setImageResource(conf.iconRes)
            tvNameAddressItem.text = conf.text
        }
    }
}
