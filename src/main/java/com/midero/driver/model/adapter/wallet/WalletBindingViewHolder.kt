/*
 * Wraps a BankWithdrawBinding so that its root view can serve as a RecyclerView row.
 */
package com.midero.driver.model.adapter.wallet

import androidx.recyclerview.widget.RecyclerView
import app.binding.BankWithdrawBinding

class WalletBindingViewHolder(val binding: BankWithdrawBinding) :
    RecyclerView.ViewHolder(binding.root) {
}
