/*
 * Adapter base that forwards each RecyclerView callback to an abstract hook, so view holder
 * creation, binding, view type and item count all come from the subclass.
 */
package com.midero.driver.base.mvp

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var inflater: LayoutInflater? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A fresh inflater is taken from the parent's context on every call and passed straight to
        // createItemView, so the field only holds the latest one.
        inflater = LayoutInflater.from(parent.context)
        return createItemView(inflater!!, parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //元素的绑定交由子类实现
        bindItem(holder, position)
    }

    /**
     * 兼容不同类型的子项
     * @param position
     * @return
     */
    override fun getItemViewType(position: Int): Int {
        return getItemViewTypeFor(position)
    }

    override fun getItemCount(): Int {
        return dataCount
    }

    /**
     * 将自定义的ViewHolder绑定到控件上
     */
    abstract fun createItemView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder

    //返回数据总数
    abstract val dataCount: Int

    //绑定数据，和ViewHolder绑定
    abstract fun bindItem(holder: RecyclerView.ViewHolder, position: Int)

    //返回样式，如果返回相同，则子项样式同为恢复样式
    abstract fun getItemViewTypeFor(position: Int): Int
}
