/*
 * Holds the inflated row binding so the adapter can reach the row's views directly.
 */
package com.midero.driver.screen.main.servicemanagement

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemServiceBinding

class ChildServiceViewHolder(
    val binding: ItemServiceBinding
) : RecyclerView.ViewHolder(binding.root)
