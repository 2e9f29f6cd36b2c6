/*
 * Lists task options by title and reports a tap on a title to the listener passed in. Each bind
 * replaces the click listener, so the callback always receives the item currently shown in that
 * row.
 */
package com.netease.kol.adapter.worksinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import com.netease.kol.adapter.commonAdapter.BaseAdapter
import com.netease.kol.adapter.commonAdapter.BaseVH
import com.netease.kol.databinding.ItemAsyncTaskRaceBinding
import com.netease.kol.vo.TaskSyncChoose

class ItemAsyncTaskRaceAdapter(val actionListener: ItemAsyncTaskRaceListener) :
    BaseAdapter<TaskSyncChoose>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAsyncTaskRaceVH {
        return ItemAsyncTaskRaceVH(
            ItemAsyncTaskRaceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val holderItem = holder as ItemAsyncTaskRaceVH
        val bindData = dataList[position] as TaskSyncChoose
        holderItem.binding.tvRaceName.text = bindData.title
        // Only the title view is clickable; a tap elsewhere in the row triggers nothing here.
        holderItem.binding.tvRaceName.setOnClickListener { actionListener.onRaceItemClick(bindData) }

    }

    override fun getItemCount() = getDataCount()

    class ItemAsyncTaskRaceVH(val binding: ItemAsyncTaskRaceBinding) :
        BaseVH(binding, binding.root)

    /**
     * Callback for the owner of the adapter, which receives the tapped TaskSyncChoose.
     */
    interface ItemAsyncTaskRaceListener {
        fun onRaceItemClick(bean: TaskSyncChoose)
    }
}
