/*
 * Shows each report from the given list as a row whose button text is the report's content. It
 * reuses the row layout and ReasonViewHolder that CancelReasonAdapter uses.
 */
package com.midero.driver.model.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.model.response.HistoryDataResponse
import app.binding.ItemListReasonsDescriptionReasonBinding

class ReportAdapter(private val listReport: ArrayList<HistoryDataResponse.Report>) :
    RecyclerView.Adapter<ReasonViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // Tạo một View mới bằng cách sử dụng ViewBinding

        val binding = ItemListReasonsDescriptionReasonBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ReasonViewHolder(binding)
    }

    /**
     * Rows are read by position straight from the list, so the list must not shrink unless the
     * adapter is notified.
     */
    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val reason = listReport[position]
        holder.binding.reasonButton.text =
            reason.content
    }

    override fun getItemCount(): Int {
        return listReport.size
    }
}
