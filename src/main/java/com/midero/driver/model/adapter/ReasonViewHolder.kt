/*
 * Holds a reason row's binding; CancelReasonAdapter and ReportAdapter both use it to set the row's
 * button text.
 */
package com.midero.driver.model.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListReasonsDescriptionReasonBinding

class ReasonViewHolder(var binding: ItemListReasonsDescriptionReasonBinding) :
    RecyclerView.ViewHolder(binding.root)
