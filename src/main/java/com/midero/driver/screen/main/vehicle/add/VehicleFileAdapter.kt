/*
 * Shows each vehicle file as a list row with its name and a status line, whose text and colour are
 * chosen from the file's numeric status. The context is captured when a row is created and is
 * reused when binding.
 */
package com.midero.driver.screen.main.vehicle.add

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryProfileItemBinding
import com.midero.driver.R
import com.midero.driver.network.dto.ObjVehicleInfo

class VehicleFileAdapter(private val listCategory: ArrayList<ObjVehicleInfo.FilesEntity>) : RecyclerView.Adapter<VehicleFileAdapter.FileViewHolder>() {
    inner class FileViewHolder(val binding: CategoryProfileItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Assigned in onCreateViewHolder. RecyclerView creates a holder before binding it, so
     * onBindViewHolder finds it already set.
     */
    private lateinit var mContext: Context

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        val filesEntity = listCategory[position]
        holder.binding.tvItemCategory.text = (filesEntity.name)
        // Statuses -2 and -1 share one colour but show different texts; 0 and 1 each get their own
        // text and colour.
        when (filesEntity.status) {
            -2 -> {
                holder.binding.tvDesctCategory.text = (mContext.getString(R.string.text_not_update))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#FF001F"))
            }
            -1 -> {
                holder.binding.tvDesctCategory.text = (mContext.getString(R.string.text_profile_error))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#FF001F"))
            }
            0 -> {
                holder.binding.tvDesctCategory.text = (mContext.getString(R.string.text_approve_wait))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#F5A623"))
            }
            1 -> {
                holder.binding.tvDesctCategory.text = (mContext.getString(R.string.text_approved))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#91cc4c"))
            }
            else -> {
                // Any other status clears the text but leaves the colour at whatever this recycled
                // holder showed last, since only the text is reset here.
                holder.binding.tvDesctCategory.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        mContext = parent.context
        val binding = CategoryProfileItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return FileViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list passed in is shown as it is; the adapter never adds, removes or reorders its
        // items.
        return listCategory.size
    }


}
