/*
 * Binds driver service config items to list rows, each showing a label, an on/off switch or a
 * read-only status, and an optional nested list of child services. Switch and child toggles go out
 * through the ServiceManagementCallback: rows without children report through changeService, and
 * rows with children through onServiceChanged. updateList replaces the whole backing list and
 * redraws every row.
 */
package com.midero.driver.screen.main.servicemanagement

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.ResourceIds
import com.midero.driver.network.dto.ServiceConfigList
import app.binding.ServiceItemBinding

class ServiceListAdapter (
    private var listData: ArrayList<ServiceConfigList.DriverServiceConfigItem>,
    val serviceListeners: ServiceManagementCallback
) : RecyclerView.Adapter<ServiceListAdapter.ServiceViewHolder>() {

    /**
     * Set in onCreateViewHolder, so it is ready by the time onBindViewHolder builds a child layout
     * manager with it.
     */
    lateinit var mContext: Context

    fun updateList(ls: ServiceConfigList) {
        listData = ls
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        mContext = parent.context
        val binding = ServiceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }
    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        // The item is read through the holder's absolute adapter position rather than the position
        // argument.
        val item = listData[holder.absoluteAdapterPosition]
        holder.binding.run {
            tvTitleService.text = item.label
            val childs = item.childServices
            if (!childs.isNullOrEmpty()) {
                // Each child toggle reports the parent item, that child and the child's current
                // isOn value.
                rvListService.adapter = ChildServiceAdapter(childs) { child ->
                    serviceListeners.onServiceChanged(item, child, child.isOn)
                }
                rvListService.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            } else {
                // Clearing the nested adapter keeps a recycled holder from showing another row's
                // children.
                rvListService.adapter = null
            }
            switchCarRental.run {
                // Detach the listener of a previous binding so setting the state does not report a change
                setOnCheckedChangeListener(null)
                isChecked = item.isOn
                setOnCheckedChangeListener { buttonView, isChecked ->
                    // A row without services is a config of its own (auto-accept), set by its key.
                    if (childs.isNullOrEmpty()) serviceListeners.changeService(item, isChecked)
                    else serviceListeners.onServiceChanged(item, null, isChecked)
                }
            }
            // Visibility is reset on every bind because holders are reused; a locked row
            // (allowChange false) then swaps the switch for a green active or red inactive label.
            switchCarRental.visibility = View.VISIBLE
            tvStatus.visibility = View.GONE
            if (!item.allowChange) {
                switchCarRental.visibility = View.GONE
                tvStatus.run {
                    visibility = View.VISIBLE
                    if (item.isOn) {
                        text = context.getString(ResourceIds.RString.text_lable_active)
                        setTextColor(Color.parseColor("#91cc4c"))
                    } else {
                        text = context.getString(ResourceIds.RString.text_lable_inactive)
                        setTextColor(Color.parseColor("#FF001F"))
                    }
                }
            }
        }
    }


    inner class ServiceViewHolder(val binding: ServiceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
