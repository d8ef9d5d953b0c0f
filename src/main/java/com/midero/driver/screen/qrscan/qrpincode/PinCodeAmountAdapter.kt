/*
 * Shows a horizontal row of three tip chips and reports the chosen tip amount to a
 * PinCodeListener. Tapping an unselected chip sends that chip's fixed amount and makes it the only
 * selected chip. Tapping the selected chip clears the selection and reports 0. The selection is
 * kept in selectedPosition and is applied again each time a chip is bound.
 */
package com.midero.driver.screen.qrscan.qrpincode

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.MoneyMemberCardBinding

class PinCodeAmountAdapter(var callback: PinCodeListener) : RecyclerView.Adapter<PinCodeViewHolder>() {
    /**
     * These labels are only for display. The amount sent comes from the chip's position in the
     * click handler, not from this text.
     */
    var amounts = listOf("đ10K", "đ20K", "đ50K")

    /**
     * NO_POSITION never equals a bound position, so every chip starts unselected.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinCodeViewHolder {
        val binding = MoneyMemberCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PinCodeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PinCodeViewHolder, position: Int) {
        holder.binding.btnMonneyMode.text = amounts[position]
        // Recycled holders keep the state of their previous item, so the selection is set again on
        // every bind.
        holder.binding.btnMonneyMode.isSelected = position == selectedPosition

        holder.binding.btnMonneyMode.setOnClickListener{
            // When a chip is deselected, only this holder changes and 0 is reported. No other chip
            // is selected at that point, so nothing else needs a rebind.
            if(holder.binding.btnMonneyMode.isSelected){
                holder.binding.btnMonneyMode.isSelected = false
                selectedPosition = RecyclerView.NO_POSITION
                callback.onPinDigitEntered(0)
            }else{
                // The amount is chosen by position. For example, tapping position 1 reports 20000.
                when(position){
                    0 -> {
                        callback.onPinDigitEntered(10000)
                    }
                    1 -> {
                        callback.onPinDigitEntered(20000)
                    }
                    2 -> {
                        callback.onPinDigitEntered(50000)
                    }
                }
                selectedPosition = position
                holder.binding.btnMonneyMode.isSelected = true
                // Rebinding every item turns off the chip that was selected before, so only one
                // chip shows as selected.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return amounts.size
    }
}
