/*
 * Shows each cancel reason from the given list as one row, putting the reason's content on the
 * row's button. Rows are read by index from that same list, and its size is the row count. If the
 * caller changes the list, the adapter must be notified before the rows reflect it.
 */
package com.midero.driver.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import com.midero.driver.network.dto.ConfigData
import app.binding.ItemListReasonsDescriptionReasonBinding

class CancelReasonAdapter(private val listCancelReasons: ArrayList<ConfigData.CancelReason>) :
    RecyclerView.Adapter<ReasonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // Tạo một View mới bằng cách sử dụng ViewBinding
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_list_reasons_description_reason, parent, false)
        // The row is inflated through view binding with attachToParent false, because RecyclerView
        // attaches item views itself.
        val binding = ItemListReasonsDescriptionReasonBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        // Bind dữ liệu lý do hủy từ danh sách vào View
        val reason = listCancelReasons[position]
        holder.binding.reasonButton.text =
            reason.content
    }

    override fun getItemCount(): Int {
        return listCancelReasons.size
    }
}
