/*
 * Renders the fraud reasons as a single-choice list, storing the choice in each reason's isChecked
 * flag. The first item starts checked. A row click reports the reason, marks only that position as
 * checked and redraws every row. Because the flags live on the passed objects, the caller's items
 * change too.
 */
package com.midero.driver.dialog.reasonviolation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFraudReasonBinding
import com.midero.driver.network.dto.FraudReasonResponse
import com.midero.driver.utils.ViewClickUtils

class FraudReasonAdapter(
    var reasons: List<FraudReasonResponse.FraudReason>?,
    val onClickItem: (FraudReasonResponse.FraudReason) -> Unit
) :
    RecyclerView.Adapter<FraudReasonViewHolder>() {
    init {
        // Makes the first row show its check icon before any click.
        reasons?.firstOrNull()?.isChecked = true
    }
    override fun onBindViewHolder(holder: FraudReasonViewHolder, position: Int) {
        val model = reasons?.get(position)
        model?.let {
            holder.binding.apply {
                // The icon visibility is set in both branches, so recycled views never keep a
                // stale check.
                this.icChecked.visibility = if (it.isChecked) View.VISIBLE else View.GONE
                this.tvReason.text = model.name
            }
        }
        ViewClickUtils.setOnClickListener(holder.itemView) {
            model?.let {
                onClickItem.invoke(it)
            }
            // Example: clicking position 2 of 4 sets flags to false, false, true, false.
            reasons?.forEachIndexed { index, reason ->
                reason.isChecked = index == position
            }
            // Redraws all rows so the previously checked row also loses its icon.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FraudReasonViewHolder {
        return FraudReasonViewHolder(
            ItemFraudReasonBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return reasons?.size ?: 0
    }
}
