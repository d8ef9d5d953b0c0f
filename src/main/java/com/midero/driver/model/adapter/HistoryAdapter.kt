/*
 * Shows trip history as cards, with an optional load-more footer marked by a null entry. Callers
 * grow or trim the shared list through addAll, addItem, removeItem and removeLastIfNull. None of
 * these notify the RecyclerView, so the caller must do so afterwards. updateFee patches one trip's
 * fee fields and redraws everything. Each card shows the date and time, the formatted price and a
 * nested waypoint list, with the price area laid out by mode.
 */
package com.midero.driver.model.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import com.midero.driver.model.response.HistoryDataResponse
import com.midero.driver.model.response.HistoryDataResponse.ItemHistories
import com.midero.driver.model.response.SendFeeResponse
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.NumberUtils
import app.binding.HistoryItemBinding
import app.binding.ItemLoadMoreBinding
import entity.IconTextItem

/**
 * A null entry in histories stands for the load-more footer row. Every other entry is a trip, laid
 * out according to MODE_DONE or MODE_CANCELLED.
 */
class HistoryAdapter(
    private val histories: ArrayList<ItemHistories?>,
    private val mode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onCreateViewHolder and read with !! while binding, which works because a holder is
     * always created before it is bound.
     */
    private var context: Context? = null

    inner class HistoryItemViewHolder(var binding: HistoryItemBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    inner class HistoryFooterViewHolder(var binding: ItemLoadMoreBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        /**
         * getItemViewType returns VIEW_TYPE_FOOTER for null entries, so every other view type gets
         * the load-more layout.
         */
        if (viewType == VIEW_TYPE_ITEM) {
            val binding = HistoryItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HistoryItemViewHolder(binding)
        } else {
            val binding = ItemLoadMoreBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return HistoryFooterViewHolder(binding)
        }
    }

    fun addAll(histories: ArrayList<ItemHistories?>) {
        for (item in histories) {
            this.histories.add(item)
        }
    }

    /**
     * Removes only a trailing footer placeholder. An empty list, or a non-null last entry, leaves
     * the list unchanged.
     */
    fun removeLastIfNull() {
        try {
            if (histories.isNotEmpty() && histories.last() == null) {
                histories.removeAt(histories.size - 1)
            }
        } catch (ignored: IndexOutOfBoundsException) {

        }
    }

    /**
     * Copies the fee fields into the trip at position, turning totalPrice and discount into
     * strings. A null entry at position is skipped by ?. calls. Any exception, such as a null
     * field hit by !!, is swallowed and the redraw is skipped, while fields already copied stay in
     * place.
     */
    fun updateFee(data: SendFeeResponse, position: Int) {
        try {
            histories[position]?.totalPrice = data.totalPrice!!.toString() + ""
            histories[position]?.discount = data.discount!!.toString() + ""
            histories[position]?.surcharge = data.surcharge!!
            histories[position]?.currency = data.currency
            histories[position]?.paid = data.paid!!
            notifyDataSetChanged()
        } catch (ex: Exception) {
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryItemViewHolder) {
            val item = histories[position]

            // bookTime is split on spaces, using the converted local value when conversion returns
            // non-null and the raw value otherwise. Either way it needs at least two parts: index
            // 0 goes to the date label and index 1 to the time label.
            val gmt: String? = DateUtils.convertGmtToLocal(item!!.bookTime)
            val date: String
            val hour: String
            if (gmt != null) {
                val strings: Array<String> =
                    gmt.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                date = strings[0]
                hour = strings[1]

            } else {
                item.bookTime.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().let {

                        date = it[0]
                        hour = it[1]
                    }

            }
            holder.binding.tvDateHistory.text = date
            holder.binding.tvTimeHistory.text = hour

            // totalPrice is held as a string, so it is formatted with the "#,###" pattern and the
            // currency is appended after a space.
            val totalPrice: String = NumberUtils.formatPrice("" + item.totalPrice, "#,###")
            holder.binding.tvTotalBalanceHistory.text = totalPrice + " " + item.currency

            //Get addresses
            val itemList = ArrayList<IconTextItem>()
            val waypoints: List<HistoryDataResponse.Waypoints>? = item.waypoints
            // Builds one icon row per waypoint: origin icon first, destination icon last, and the
            // intermediate icon for any in between. With 4 waypoints, index 0 gets origin, indices
            // 1 and 2 (1..<3) get intermediate, and index 3 gets destination. A single waypoint
            // gets only the origin row, and a null or empty list gives no rows.
            if(waypoints.isNullOrEmpty().not()){
                when(waypoints!!.size) {
                    1->{
                        itemList.add(IconTextItem(R.drawable.ic_orogin3x, waypoints[0].geocode))
                    }
                    2->{
                        itemList.add(IconTextItem(R.drawable.ic_orogin3x, waypoints[0].geocode))
                        itemList.add(IconTextItem(R.drawable.ic_destination3x, waypoints[1].geocode))
                    }
                    else ->{
                        with(waypoints) {
                            itemList.add(IconTextItem(R.drawable.ic_orogin3x, this[0].geocode))
                            for (i in 1..<size - 1) {
                                itemList.add(
                                    IconTextItem(
                                        R.drawable.ic_among_destination, this[i].geocode
                                    )
                                )
                            }
                            itemList.add(IconTextItem(R.drawable.ic_destination3x, this[size - 1].geocode))
                        }

                    }
                }

            }


            // A new nested adapter and layout manager are set on every bind, so a recycled card
            // never keeps the previous trip's addresses.
            val iconAdapter = IconTextAdapter(itemList)
            holder.binding.rcAddressNameHistory.adapter = iconAdapter

            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.binding.rcAddressNameHistory.layoutManager = layoutManager
            // Any mode other than MODE_DONE or MODE_CANCELLED leaves these views as the layout or
            // an earlier bind left them.
            when (mode) {
                MODE_DONE -> {
                    holder.binding.tvTotalBalanceHistory.visibility = View.VISIBLE
                    holder.binding.tvCancelHistory.visibility = View.INVISIBLE
                    // When typeCharged is 3 and paid is 0, the label shows not_send_fee in
                    // colorPrimary and the total is hidden. Every other case in this mode shows a
                    // fixed black label beside the total.
                    if (item.typeCharged == 3) {
                        if (item.paid == 0) {
                            holder.binding.tvBalanceItem.text =
                                context!!.getString(R.string.not_send_fee)
                            holder.binding.tvBalanceItem.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.colorPrimary
                                )
                            )
                            holder.binding.tvTotalBalanceHistory.visibility = View.INVISIBLE
                        } else {
                            holder.binding.tvBalanceItem.text = "Giá cước"
                            holder.binding.tvBalanceItem.setTextColor(
                                ContextCompat.getColor(
                                    context!!, R.color.black
                                )
                            )
                            holder.binding.tvBalanceItem.visibility = View.VISIBLE
                        }
                    } else {
                        holder.binding.tvBalanceItem.text = "Giá cước"
                        holder.binding.tvBalanceItem.setTextColor(
                            ContextCompat.getColor(
                                context!!, R.color.black
                            )
                        )
                        holder.binding.tvBalanceItem.visibility = View.VISIBLE
                    }
                }

                MODE_CANCELLED -> {
                    holder.binding.tvTotalBalanceHistory.visibility = View.INVISIBLE
                    holder.binding.tvBalanceItem.visibility = View.INVISIBLE
                    holder.binding.tvCancelHistory.visibility = View.VISIBLE
                }
            }
        } else if (holder is HistoryFooterViewHolder) {
        }
    }

    fun addItem(histories: ItemHistories?) {
        this.histories.add(histories)
    }

    val lastIndex: Int
        get() = histories.size - 1

    /**
     * An out-of-range position is ignored instead of thrown. Like addItem, this does not notify
     * the RecyclerView.
     */
    fun removeItem(position: Int) {
        try {
            histories.removeAt(position)
        } catch (ignored: IndexOutOfBoundsException) {

        }
    }

    override fun getItemCount(): Int {
        return histories.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (histories[position] == null) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    companion object {
        const val VIEW_TYPE_ITEM = 10
        const val VIEW_TYPE_FOOTER = 11
        const val MODE_DONE = 1
        const val MODE_CANCELLED = 2
    }

}
