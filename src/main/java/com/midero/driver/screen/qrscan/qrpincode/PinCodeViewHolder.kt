package com.midero.driver.screen.qrscan.qrpincode

import androidx.recyclerview.widget.RecyclerView
import app.binding.MoneyMemberCardBinding

/**
 * Keeps one tip chip's binding so the adapter can reach btnMonneyMode directly.
 */
class PinCodeViewHolder(val binding: MoneyMemberCardBinding) :
    RecyclerView.ViewHolder(binding.root)
