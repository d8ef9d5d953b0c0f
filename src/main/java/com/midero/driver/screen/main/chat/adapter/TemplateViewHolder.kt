/*
 * Keeps the inflated template-row binding so the adapter can set its text on bind.
 */
package com.midero.driver.screen.main.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageSampleBinding

class TemplateViewHolder (val binding: ItemMessageSampleBinding) : RecyclerView.ViewHolder(binding.root)
