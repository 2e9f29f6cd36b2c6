/*
 * Bottom sheet that lists task races to choose from. A vertical RecyclerView shows the list given
 * to the constructor, through an ItemAsyncTaskRaceAdapter built with the caller's listener. The
 * listener reports item actions, and the cancel button just closes the sheet.
 */
package com.netease.kol.view.dialog
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.adapter.worksinfo.ItemAsyncTaskRaceAdapter
import com.netease.kol.databinding.DialogWorkAsyncTaskRaceSelectBinding
import com.netease.kol.vo.TaskSyncChoose

class WorkAsyncTaskRaceDialog(
    val actionListener: ItemAsyncTaskRaceAdapter.ItemAsyncTaskRaceListener,
    val taskRaceList: List<TaskSyncChoose>,
) : BaseBottomSheetFragment() {

    /**
     * Inflated in onCreateView and used by initViews after the view exists.
     */
    private lateinit var binding: DialogWorkAsyncTaskRaceSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogWorkAsyncTaskRaceSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // A new adapter is made each time the view is created, so a recreated view is refilled
        // from taskRaceList.
        val adapter = ItemAsyncTaskRaceAdapter(actionListener)
        binding.rvRaceList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRaceList.adapter = adapter
        // Rows are added after the adapter is attached to the list.
        adapter.addDatas(taskRaceList)
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
