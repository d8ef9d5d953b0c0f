/*
 * Shows a list of tracking records in a RecyclerView, one row per LctTrackingEntity, with its stt,
 * coordinates, insert time, a coloured state label and a coloured socket-connection label.
 * onCreateViewHolder saves the parent's Context in ct, and onBindViewHolder reads colours through
 * ct, so binding relies on a holder having been created first. updateList swaps the held list's
 * contents in place and redraws every row.
 */
package com.midero.driver.screen.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTrackingBinding
import app.entity.LctTrackingEntity
import com.midero.driver.ResourceIds

class TrackingAdapter(private var mValues: MutableList<LctTrackingEntity>) :
    RecyclerView.Adapter<TrackingAdapter.TripViewHolder>() {
    /**
     * Set on each onCreateViewHolder call. Being lateinit, reading it before any holder is created
     * throws UninitializedPropertyAccessException.
     */
    lateinit var ct: Context

    inner class TripViewHolder(val binding: FragmentTrackingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackingAdapter.TripViewHolder {
        ct = parent.context
        val rowView = FragmentTrackingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TripViewHolder(rowView)
    }

    override fun onBindViewHolder(holder: TrackingAdapter.TripViewHolder, position: Int) {
        val item = mValues[position]
        holder.binding.run {
            content0.text = "${item.stt}"
            // Latitude and longitude joined by one space, for example 21.0 and 105.8 give "21.0
            // 105.8".
            val latAndLng = "${item.latitude} ${item.longitude}"
            content1.text = latAndLng
            content2.text = item.timeInsert
            // Only states 0 to 3 set content3. For any other value nothing is set, so a recycled
            // row keeps the text and colour it last showed.
            when (item.state) {
                0 -> {
                    content3.text = "Không sẵn sàng"
                    content3.setTextColor(ct.resources.getColor(ResourceIds.ColorIds.red_lotus))
                }
                1 -> {
                    content3.text = "Đang ss chờ khách"
                    content3.setTextColor(ct.resources.getColor(ResourceIds.ColorIds.LawnGreen))
                }
                2 -> {
                    content3.text = "Đang đi đón khách"
                    content3.setTextColor(ct.resources.getColor(ResourceIds.ColorIds.pink))
                }
                3 -> {
                    content3.text = "Đang trong hành trình"
                    content3.setTextColor(ct.resources.getColor(ResourceIds.ColorIds.colorPrimaryLight))
                    // For state 3 content1 is rewritten with distance and price appended, for
                    // example "21.0 105.8 | 3.5 | 50000".
                    val distance = "${item.distance}"
                    val price = "${item.price}"
                    content1.text = "$latAndLng | $distance | $price"
                }
            }

            val checkSocket = item.socket

            if (checkSocket) {
                content4.text = "Socket kết nối"
                content4.setTextColor(ct.resources.getColor(ResourceIds.ColorIds.blue))
            } else {
                content4.text = "Socket mất kết nối"
                content4.setTextColor(ct.resources.getColor(ResourceIds.ColorIds.red))
            }
        }
    }

    fun updateList(list_: List<LctTrackingEntity>) {
        // The list object given to the constructor is cleared and refilled rather than replaced,
        // so every holder of that reference sees the new rows.
        mValues.clear()
        mValues.addAll(list_.toList())
        // A full rebind, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mValues.size
    }
}
