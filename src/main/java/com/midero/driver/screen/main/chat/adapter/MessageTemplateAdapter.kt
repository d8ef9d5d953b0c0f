/*
 * Lists preset message templates from configuration data, one row per entry. Each row is an
 * ItemMessageSampleBinding held by TemplateViewHolder and shows only that entry's content text.
 * There is no click handling or view-type switching here. The list passed in is read by position,
 * and its size sets the row count.
 */
package com.midero.driver.screen.main.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageSampleBinding
import com.midero.driver.network.dto.ConfigData

class MessageTemplateAdapter(private val listMessageTemplate: ArrayList<ConfigData.Message> )
    : RecyclerView.Adapter<TemplateViewHolder>() {

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val binding = holder.binding
        binding.tvMessageSample.text = listMessageTemplate[position].content
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding  = ItemMessageSampleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return TemplateViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return listMessageTemplate.size
    }
}
