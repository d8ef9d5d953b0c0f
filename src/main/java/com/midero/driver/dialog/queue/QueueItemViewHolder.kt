/*
 * Wraps an inflated queue-item binding so the adapter can reach the row's views.
 */
package com.midero.driver.dialog.queue

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemQueueBinding

class QueueItemViewHolder(val binding: ItemQueueBinding) :
    RecyclerView.ViewHolder(binding.root)
