/*
 * Holds the inflated amount-button binding so AmountAdapter can reach its button directly.
 */
package com.midero.driver.screen.main.enterprice

import androidx.recyclerview.widget.RecyclerView
import app.binding.MonneyModeItemBinding

class AmountViewHolder(val binding: MonneyModeItemBinding) :
    RecyclerView.ViewHolder(binding.root)
