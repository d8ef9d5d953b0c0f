/*
 * Shows vehicle colours in a RecyclerView, one ColorAttributeVehicleBinding row for each CodedItem
 * in listColor. Each row tints a circle image with the colour parsed from the item's code and
 * shows the item's name beside it. onCreateViewHolder inflates the row and stores the parent's
 * context, and getItemCount returns the list's size.
 */
package com.midero.driver.screen.main.vehicle.listitem

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ColorAttributeVehicleBinding
import com.midero.driver.network.dto.CodedList

class ColorListAdapter (private val listColor : ArrayList<CodedList.CodedItem>) : RecyclerView.Adapter<ColorListAdapter.ColorViewHolder>() {

    private var context: Context? = null
    inner class ColorViewHolder (val binding: ColorAttributeVehicleBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
        val items = listColor[position]
        val c = holder.binding
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a code it cannot parse, so each code must be in one of
        // those forms.
        c.circleImgColorAttribute.setColorFilter(Color.parseColor(items.code))
        c.tvNameColorAttribute.text=items.name


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ColorAttributeVehicleBinding.inflate(layoutInflater, parent, false)
        return ColorViewHolder(binding)
    }

    override fun getItemCount(): Int {
       return listColor.size
    }
}
