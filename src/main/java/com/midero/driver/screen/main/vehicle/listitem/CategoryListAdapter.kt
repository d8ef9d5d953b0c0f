/*
 * Lists vehicle categories in a RecyclerView, one ItemAttributeVehicleBinding row for each
 * VehicleType in listCategoryVehicle, with each row showing only the type's name. Rows are
 * inflated in onCreateViewHolder, which also stores the parent's context, and filled in
 * onBindViewHolder. The item count comes straight from the list's size, and the list is not
 * copied.
 */
package com.midero.driver.screen.main.vehicle.listitem

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAttributeVehicleBinding
import com.midero.driver.network.dto.VehicleType

class CategoryListAdapter (private val listCategoryVehicle : ArrayList<VehicleType> ): RecyclerView.Adapter<CategoryListAdapter.CategoryViewHolder>() {

    private var context: Context? = null
    inner class CategoryViewHolder (val binding: ItemAttributeVehicleBinding) : RecyclerView.ViewHolder(binding.root){
    }

    /**
     * Each bind replaces the text of a possibly recycled row, so no earlier value is left behind.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        val items = listCategoryVehicle[position]
      val bd = holder.binding
        bd.tvItemAttributeVehicle.text = items.name
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemAttributeVehicleBinding.inflate(layoutInflater, parent, false)
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int = listCategoryVehicle.size
}
