/*
 * Shows address strings as timeline rows, marking the first stop and hiding the connector lines at
 * the two ends. The constructor pads a list with one entry with a placeholder drop-off string,
 * which changes the caller's own list. onBindViewHolder and getItemCount both read that same list,
 * so the row count follows its size.
 */
package com.midero.driver.screen.main.electroniccontract.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlaceWaitingItemBinding
import com.midero.driver.R

class AddressListAdapter(
    private val listPalce: ArrayList<String>,
    private val mContext: Context
) : RecyclerView.Adapter<AddressListAdapter.AddressViewHolder>() {

    /**
     * An empty list, or one with two or more entries, is left as it is.
     */
    init {
        // Only a pickup address: append a placeholder for the missing drop-off
        if (listPalce.size == 1) {
            listPalce.add(mContext.getString(R.string.no_address_drofoff))
        }
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.binding.tvPlaceItem.text = listPalce[position]

        // Every row first resets its icon and both lines to their defaults, because recycled
        // holders keep the state of earlier positions.
        holder.binding.imvIconPlaceItem.background =
            ContextCompat.getDrawable(
                mContext,
                R.drawable.shape_circle_primeri_color
            )
        holder.binding.lineTopItem.visibility = View.VISIBLE
        holder.binding.lineBottomItem.visibility = View.VISIBLE
        // Example: for two addresses, row 0 gets the primary colour and no top line, and row 1
        // gets no bottom line, so the lines only join the two stops.
        if (position == 0) {
            // This plain colour fill replaces the circle drawable set above for the first row
            // only.
            holder.binding.imvIconPlaceItem.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorPrimary
                )
            )
            holder.binding.lineTopItem.visibility = View.INVISIBLE
        }
        if (position == listPalce.size - 1) {
            holder.binding.lineBottomItem.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding =
            PlaceWaitingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listPalce.size
    }

    inner class AddressViewHolder(val binding: PlaceWaitingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
