/*
 * Lists a booking's waypoints as titled rows: the first is labelled pick-up, the last drop-off,
 * and those between are numbered by position. Each row shows the waypoint's geocode, on
 * alternating backgrounds.
 */
package com.midero.driver.screen.ontrip.waiting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import app.binding.AddressWaitingBookingItemBinding
import com.midero.driver.model.response.NewTripBooking

class WaitingAddressAdapter(listAddress: ArrayList<NewTripBooking.Waypoint>) :
    RecyclerView.Adapter<AddressViewHolder>() {

    val addresses = listAddress
    /**
     * Set in onCreateViewHolder, which runs for a holder before it is ever bound, so
     * onBindViewHolder can read it.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val location = addresses[holder.absoluteAdapterPosition]
        holder.binding.apply {
            // Position 0 is tested first, so a one-waypoint list shows pick-up; with four
            // waypoints, rows 1 and 2 get the numbered title with 1 and 2.
            when (position) {
                0 -> {
                    tvTitle.text = context.getString(R.string.text_title_pick_up)
                }
                addresses.lastIndex -> {
                    tvTitle.text =
                        context.getString(R.string.text_title_drop_off)
                }
                else -> {
                    tvTitle.text = context.getString(
                        R.string.text_title_drop_off_position,
                        position
                    )
                }

            }
            tvContent.text = location.geocode
            // Odd rows get a shaded background
            if (position % 2 != 0) {
                layoutMainItem.setBackgroundResource(R.color.gray_f0)
            } else {
                // Clearing the background matters because a recycled shaded holder may be bound to
                // an even row.
                layoutMainItem.setBackgroundResource(0)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {

        context = parent.context

        val binding =
            AddressWaitingBookingItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return addresses.size
    }
}
