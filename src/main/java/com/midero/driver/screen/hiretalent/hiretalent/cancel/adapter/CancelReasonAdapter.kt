/*
 * Shows a list of cancel reasons as radio-style rows, plus one extra row holding a free-text field
 * for a custom reason. Tapping a reason row stores its position and redraws the list so only that
 * row is checked and highlighted. It also reports the reason's id, text and the reason count to
 * the listener. Choosing the reason whose id is 0 sets a flag that makes the extra row slide its
 * text field into view; each edit there is reported as reason id 0 with the typed text.
 */
package com.midero.driver.screen.hiretalent.hiretalent.cancel.adapter

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import com.midero.driver.network.dto.ConfigData

class CancelReasonAdapter(
    private val mListCancelReasons: List<ConfigData.CancelReason>,
    private val listener: CancelAdapterListener,
    private val mContext: Context
) : RecyclerView.Adapter<CancelReasonAdapter.ReasonViewHolder>() {

    /**
     * Position of the checked reason; NO_POSITION (-1) matches no row, so nothing is checked until
     * the first tap.
     */
    private var selectedPosition = RecyclerView.NO_POSITION
    /**
     * True once the reason with id 0 was tapped; read when the extra row is bound to show or hide
     * the text field.
     */
    private var isOtherSelected = false

    /**
     * One holder type serves both row layouts; findViewById gives null for an id the inflated
     * layout lacks, so every view field is nullable and used with safe calls.
     */
    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var reasonText: TextView? = itemView.findViewById(R.id.tvReasonCancel)
        var radioButton: RadioButton? = itemView.findViewById(R.id.rdbChecked)
        var itemLayout: RelativeLayout? = itemView.findViewById(R.id.layoutItem)
        var inputText: EditText? = itemView.findViewById(R.id.edtInputReasonCancel)
        /**
         * Watcher now attached to the text field, kept so a rebind can detach it before adding a
         * new one.
         */
        var inputWatcher: TextWatcher? = null
    }

    private fun selectItem(view: View) {
        // The tag holds the row position, set on both the row and its radio button during binding,
        // so either view can be the click source.
        selectedPosition = view.tag as Int
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // The extra last row is the free-text input for a custom reason
        if (position == mListCancelReasons.size) {
            if (isOtherSelected) {
                holder.inputText?.visibility = View.VISIBLE
                // Starts the field one height below its place and slides it up over 500 ms,
                // keeping the end position.
                val animation = TranslateAnimation(0F, 0F, holder.inputText!!.height.toFloat(), 0F)
                animation.duration = 500
                animation.fillAfter = true
                holder.inputText?.startAnimation(animation)
                // Detach the previous watcher so rebinding does not stack watchers that would each
                // report the same edit.
                holder.inputWatcher?.let { holder.inputText?.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                        listener.onReasonSelected(0, charSequence.toString())
                    }

                    override fun afterTextChanged(editable: Editable) {
                    }

                }
                holder.inputWatcher = watcher
                holder.inputText?.addTextChangedListener(watcher)
            } else {
                holder.inputText?.visibility = View.GONE
                val animation = TranslateAnimation(0F, 0F, 0F, holder.inputText!!.height.toFloat())
                animation.duration = 500
                holder.inputText?.startAnimation(animation)
            }
        } else {
            val reason = mListCancelReasons[position]
            holder.reasonText?.text = reason.content
            holder.radioButton?.isChecked = position == selectedPosition
            if (holder.radioButton?.isChecked == true) {
                holder.itemLayout?.background = mContext.getDrawable(R.drawable.bg_item_reason_pressed)
                holder.reasonText?.setTextColor(Color.BLACK)
            } else {
                holder.itemLayout?.background = mContext.getDrawable(R.drawable.bg_item_reason_normal)
                holder.reasonText?.setTextColor(Color.WHITE)
            }
            holder.itemLayout?.tag = position
            holder.radioButton?.tag = position

            holder.radioButton?.setOnClickListener {
                selectItem(it)
                listener.onReasonBound(reason.cancelReasonId, reason.content, mListCancelReasons.size)
                // notifyDataSetChanged only schedules the rebind, so the extra row is bound with
                // this updated flag.
                isOtherSelected = reason.cancelReasonId == 0
            }

            holder.itemLayout?.setOnClickListener {
                selectItem(it)
                listener.onReasonBound(reason.cancelReasonId, reason.content, mListCancelReasons.size)
                isOtherSelected = reason.cancelReasonId == 0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // View type 0 is a reason row and 1 is the input row; with 3 reasons, positions 0-2 use
        // item_cancel_order and position 3 uses item_cancel_input.
        val view = if (viewType == 0)
            LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_order, parent, false)
        else LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_input, parent, false)
        return ReasonViewHolder(view)
    }

    override fun getItemCount(): Int {
        // One more than the reasons for the trailing input row; an empty list still shows that
        // row.
        return mListCancelReasons.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == mListCancelReasons.size) 1
        else 0
    }
}
