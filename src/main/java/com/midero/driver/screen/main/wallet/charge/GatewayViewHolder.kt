/*
 * Holds a BankItemBinding so the adapter can reach each row's views directly.
 */
package com.midero.driver.screen.main.wallet.charge

import androidx.recyclerview.widget.RecyclerView
import app.binding.BankItemBinding

class GatewayViewHolder(val binding: BankItemBinding) : RecyclerView.ViewHolder(binding.root) {

}
