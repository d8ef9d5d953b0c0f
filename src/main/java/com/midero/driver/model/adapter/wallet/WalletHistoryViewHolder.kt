package com.midero.driver.model.adapter.wallet

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHistoryWithdrawalBinding

/**
 * Holds the withdrawal history row binding so WalletHistoryAdapter can reach its views.
 */
class WalletHistoryViewHolder(val binding: ItemHistoryWithdrawalBinding) : RecyclerView.ViewHolder(binding.getRoot())
