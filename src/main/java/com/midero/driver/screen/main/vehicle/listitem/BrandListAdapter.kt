/*
 * Shows brand names in a RecyclerView, with one ItemAttributeVehicleBinding row for each NamedItem
 * in listBrand. onCreateViewHolder inflates a row and keeps the parent's context, and
 * onBindViewHolder copies the item's name into the row's text view. The list is held by reference,
 * so whoever changes it must notify the adapter.
 */
package com.midero.driver.screen.main.vehicle.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAttributeVehicleBinding
import com.midero.driver.network.dto.NamedList

class BrandListAdapter(private val listBrand : ArrayList<NamedList.NamedItem> ): RecyclerView.Adapter<BrandListAdapter.BrandViewHolder>() {

    private var context: Context? = null

    inner class BrandViewHolder (val binding: ItemAttributeVehicleBinding) : RecyclerView.ViewHolder(binding.root) {

    }


    /**
     * RecyclerView passes a position below getItemCount; binding a recycled holder overwrites the
     * text it showed before.
     */
    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val items = listBrand[position]
        val bd = holder.binding
        bd.tvItemAttributeVehicle.text = items.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout params be resolved.
        val binding = ItemAttributeVehicleBinding.inflate(layoutInflater, parent, false)
        return BrandViewHolder(binding)
    }

    override fun getItemCount(): Int = listBrand.size
}
