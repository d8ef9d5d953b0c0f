/*
 * Holds a favorite-point row's binding so ClickableListAdapter can reach the row's views while
 * binding.
 */
package com.midero.driver.model.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemFavoritePointBinding

class ItemViewHolder(val binding: ItemFavoritePointBinding) :
    RecyclerView.ViewHolder(binding.root)
