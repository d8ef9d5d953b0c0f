/*
 * Binds a list of profile files to rows that show each file's name and a status text whose color
 * is chosen from its numeric status. The list is copied into the adapter's own files in init. The
 * Context needed for string lookups is taken from the parent in onCreateViewHolder, which
 * RecyclerView calls to create each holder before that holder is bound.
 */
package com.midero.driver.screen.main.profile.category

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryProfileItemBinding
import com.midero.driver.ResourceIds
import com.midero.driver.network.dto.CategoryProfile.FilesEntity

class CategoryProfileAdapter(listCategoryProfile: ArrayList<FilesEntity>) : RecyclerView.Adapter<CategoryProfileAdapter.CategoryViewHolder>() {
    private var context: Context? = null
    private val files: ArrayList<FilesEntity> = ArrayList<FilesEntity>()
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val file = files[position]
        holder.binding.tvItemCategory.setText(file.name)
        // Status: -2 not updated, -1 error, 0 waiting for approval, 1 approved
        when (file.status) {
            -2 -> {
                // Statuses -2 and -1 share one text color and differ only in their string.
                holder.binding.tvDesctCategory.setText(
                    context!!.getString(
                        ResourceIds.RString.text_not_update))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#FF001F"))
            }
            -1 -> {
                holder.binding.tvDesctCategory.setText(
                    context!!.getString(
                        ResourceIds.RString.text_profile_error))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#FF001F"))
            }
            0 -> {
                holder.binding.tvDesctCategory.setText(
                    context!!.getString(
                        ResourceIds.RString.text_approve_wait))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#F5A623"))
            }
            1 -> {
                holder.binding.tvDesctCategory.setText(
                    context!!.getString(
                        ResourceIds.RString.text_approved))
                holder.binding.tvDesctCategory.setTextColor(Color.parseColor("#91cc4c"))
            }
            else -> {
                // Any other status clears the text, so a recycled holder does not keep the
                // previous row's status.
                holder.binding.tvDesctCategory.setText("")
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): CategoryViewHolder {
        context = viewGroup.context
        val binding = CategoryProfileItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return CategoryViewHolder(binding)
    }

    fun getItem(position: Int): FilesEntity? {
        // Positions outside 0 until size give null instead of throwing; with three files, position
        // 3 returns null.
        return try {
            files[position]
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    override fun getItemCount(): Int {
        return files!!.size
    }

    inner class CategoryViewHolder(val binding: CategoryProfileItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * The elements are added to a new list, so later changes to the caller's list do not reach
         * the rows.
         */
        files!!.addAll(listCategoryProfile!!)
    }
}
