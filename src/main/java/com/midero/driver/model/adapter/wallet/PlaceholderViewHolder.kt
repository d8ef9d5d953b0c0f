/*
 * Holds the inflated load-more binding for the footer rows of both wallet history adapters.
 */
package com.midero.driver.model.adapter.wallet

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLoadMoreBinding

internal class PlaceholderViewHolder(val binding: ItemLoadMoreBinding) :
    RecyclerView.ViewHolder(binding.root)
