/*
 * Lists earnings summaries mixed with other entries in one RecyclerView. getItemViewType sends
 * DateStats and WeekStats objects to the summary layout and anything else to the button layout.
 * onCreateViewHolder inflates the matching binding and records the parent's context, which
 * onBindViewHolder then needs for string resources. Summary rows show time, trip count and amount,
 * and their history button calls the TripClickListener given to the constructor.
 */
package com.midero.driver.screen.main.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import app.binding.ItemStatisticMonneyDriverBinding
import app.binding.TripStatisticItemBinding
import com.midero.driver.network.dto.EarningSummary
import com.midero.driver.utils.NumberUtils
import java.util.ArrayList

class TripSummaryAdapter(
    private val listObj: ArrayList<Any>,
    private val clickButtonViewHolder: TripClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder, which always runs before any bind, so the non-null assertions in
     * onBindViewHolder rely on that order.
     */
    private var mContext: Context? = null

    fun interface TripClickListener {
        fun onSummaryClick()
    }

    /**
     * The two constants must match between getItemViewType and onCreateViewHolder; any value other
     * than summaryViewType falls through to the button layout.
     */
    interface ViewTypes {
        companion object {
            val summaryViewType = 0
            val buttonViewType = 1
        }
    }

    /**
     * Button rows are inflated but never bound, so they show the layout as it is.
     */
    inner class ButtonViewHolder(val binding: TripStatisticItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SummaryViewHolder(val binding: ItemStatisticMonneyDriverBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        mContext = parent.context
        return if (viewType == ViewTypes.summaryViewType) {
            val binding = ItemStatisticMonneyDriverBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
            SummaryViewHolder(binding)
        } else {
            val binding = TripStatisticItemBinding.inflate(
                LayoutInflater.from(mContext), parent,
                false
            )
            ButtonViewHolder(binding)
        }
    }

    /**
     * The view type is chosen by the runtime class of each entry, so the list can hold any
     * objects.
     */
    override fun getItemViewType(position: Int): Int {
        return when (listObj[position]) {
            is EarningSummary.DateStats -> ViewTypes.summaryViewType
            is EarningSummary.WeekStats -> ViewTypes.summaryViewType
            else -> ViewTypes.buttonViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder.itemViewType) {
            ViewTypes.summaryViewType -> {
                val viewHolder = holder as SummaryViewHolder
                val data = listObj[position]
                when (data) {
                    is EarningSummary.DateStats -> viewHolder.binding.apply {
                        tvDateItemStatisticMonney.setText(R.string.today)
                        // This treats time as minutes; with integer time, 135 gives hour 2 and
                        // minute 15, shown with the localized hour and minute words between them.
                        val hour = (data.time) / 60
                        val minute = (data.time) % 60
                        val time =
                            "$hour ${mContext!!.getString(R.string.hour)} $minute ${mContext!!.getString(R.string.text_min)}"
                        tvTotalTimeItemStatisticMonney.text = time
                        val tripText = "${data.quantity} ${mContext!!.getString(R.string.trip)}"
                        tvTotalTripItemStatisticMonney.text = tripText
                        // The formatted amount is followed by a space and the item's own currency
                        // code.
                        val amount = NumberUtils.formatPrice(data.amount, "#,###")
                        val currency = "$amount ${data.currency}"
                        tvTotalBalanceItemStatisticMonney.text = currency
                        // Every summary row's button triggers the same callback, with no row data
                        // passed.
                        btnGoToHistoryItemStatisticMonney.setOnClickListener {
                            clickButtonViewHolder.onSummaryClick()
                        }
                    }

                    is EarningSummary.WeekStats -> viewHolder.binding.apply {
                        tvDateItemStatisticMonney.setText(R.string.week)
                        val hour = (data.time) / 60
                        val minute = (data.time) % 60
                        val time =
                            "$hour ${mContext!!.getString(R.string.hour)} $minute ${mContext!!.getString(R.string.text_min)}"
                        tvTotalTimeItemStatisticMonney.text = time
                        val tripText = "${data.quantity} ${mContext!!.getString(R.string.trip)}"
                        tvTotalTripItemStatisticMonney.text = tripText
                        val amount = NumberUtils.formatPrice(data.amount, "#,###")
                        val currency = "$amount ${data.currency}"
                        tvTotalBalanceItemStatisticMonney.text = currency
                        btnGoToHistoryItemStatisticMonney.setOnClickListener {
                            clickButtonViewHolder.onSummaryClick()
                        }
                    }

                    else -> {}
                }
            }

            else -> ViewTypes.buttonViewType
        }
    }

    override fun getItemCount(): Int {
        return listObj.size
    }

}
