/*
 * Holds the inflated reason row binding for FraudReasonAdapter.
 */
package com.midero.driver.dialog.reasonviolation

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFraudReasonBinding

class FraudReasonViewHolder (val binding: ItemFraudReasonBinding) : RecyclerView.ViewHolder(binding.root)
