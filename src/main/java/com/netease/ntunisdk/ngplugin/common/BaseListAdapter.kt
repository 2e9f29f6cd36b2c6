/*
 * Holds a RecyclerView adapter's rows in a public list and pairs each change with the matching
 * RecyclerView notification, while the row count is read straight from that list. All the bulk add
 * and replace methods return early when given an empty list.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T> : RecyclerView.Adapter<BaseVH>() {

    val items = arrayListOf<T>()

    fun appendItems(datas: List<T>) {
        if (datas.isEmpty()) return
        val start = items.size
        items.addAll(datas)
        notifyItemRangeInserted(start, datas.size)
    }

    fun replaceItems(datas: List<T>) {
        if (datas.isEmpty()) return
        // The old size is read before clearing so that the removal range covers every old row; an
        // empty input keeps the old rows.
        val start = items.size
        items.clear()
        notifyItemRangeRemoved(0, start)
        items.addAll(datas)
        notifyItemRangeInserted(0, datas.size)
    }

    fun removeItem(position: Int, item: T) {
        // Removes the first element equal to item; position only feeds the notifications, so it
        // has to match that element.
        items.remove(item)
        notifyItemRemoved(position)
        notifyItemRangeChanged(0, items.size)
    }

    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(0, items.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return getDataCount()
    }

    /**
     * 重置列表数据
     */
    fun setItems(datas: List<T>) {
        if (datas.isEmpty()) return
        items.clear()
        items.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * 追加数据
     */
    fun addItems(datas: List<T>) {
        if (datas.isEmpty()) return
        items.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * 插入数据到指定索引
     */
    fun insertItems(index: Int, list: List<T>) {
        if (list.isEmpty()) return
        // Only indexes below the current size are accepted, so inserting at the end, or into an
        // empty list, is silently skipped.
        if (index < items.size) {
            items.addAll(index, list)
            notifyItemRangeInserted(index, list.size)
        }
    }

    /**
     * 获取当前列表数据数量
     */
    fun getDataCount(): Int {
        return items.size
    }
}
