/*
 * Holds the item list behind RecyclerView adapters and pairs each list change with the matching
 * notify call. Subclasses supply view holders, binding and item count, and read or change dataList
 * directly.
 */
package com.netease.kol.adapter.commonAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/*
* 通用列表adapter
* */

abstract class BaseAdapter<T> : RecyclerView.Adapter<BaseVH>() {

    protected var dataList = ArrayList<T>()

    /*
    * 在列表中添加数据
    */
    fun addDatas(datas: List<T>) {
        val count = dataList.size
        dataList.addAll(datas)
        // count is read before addAll, so the inserted range starts at the old end: 3 items plus 2
        // notifies range (3, 2).
        notifyItemRangeInserted(count, datas.size)
    }

    /*
    * 切换添加新的数据
    */
    fun clearAndAddNotifyChanged(datas: List<T>) {
        dataList.clear();
        dataList.addAll(datas)
        notifyDataSetChanged();

    }

    fun cleanAndChangeDatas(datas: List<T>) {
        val count = dataList.size
        dataList.clear()
        // Removal is reported before the new items go in, so the count removed and the count
        // inserted each match the list at that moment.
        notifyItemRangeRemoved(0, count)
        dataList.addAll(datas)
        notifyItemRangeInserted(0, datas.size)
    }

    fun getDataCount(): Int {
        return dataList.size
    }

    fun getDataListAsList(): List<T> {
        return dataList;
    }

    abstract override fun getItemCount(): Int

    fun removeData(pos: Int, data: T) {
        // Removes the first element equal to data, but notifies pos as given, so pos should be
        // that element's index.
        dataList.remove(data)
        notifyItemRemoved(pos)
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH
    abstract override fun onBindViewHolder(holder: BaseVH, position: Int)
}
