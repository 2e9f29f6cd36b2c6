/*
 * Shows a list of task cards and reports clicks and on-screen cards as usage events. A boolean
 * argument picks which query fills the list: all tasks or registered tasks. onViewCreated reads
 * that flag, builds the layout manager, the exposure tracker and the adapter, then observes the
 * view model's task list. onResume runs the chosen query each time the fragment resumes, so the
 * list reloads when the user returns.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import com.netease.kol.R
import com.netease.kol.adapter.me.TaskListAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.TaskDetail
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FragmentCollectBinding
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

class MineCollectEventFragment : BaseUsageFragment() {
    private val binding by fragmentViewBinding(FragmentCollectBinding::inflate)
    private val viewModel: MineViewModel by viewModels()
    private var adapter: TaskListAdapter? = null
    private var exposureHelper: ExposureTracker? = null


    /**
     * Defaults to true until onViewCreated reads "key_flag". Because onResume runs after
     * onViewCreated, the query always uses the flag from the arguments.
     */
    private var keyFlag = true
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The result arrives through taskDetails, which the observer set up in onViewCreated then
        // applies.
        if (keyFlag) viewModel.queryAllTaskList()
        else viewModel.queryAllRegisterTaskList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        keyFlag = arguments?.getBoolean("key_flag") ?: true
        val manager = LinearCompletelyLayoutManager(requireContext(), 1)
        binding.rvCollect.layoutManager = manager

        exposureHelper = ExposureTracker(binding.rvCollect, manager)
        // The tracker is created first because the adapter takes it as a non-null value.
        adapter = TaskListAdapter(exposureHelper!!,keyFlag)
        exposureHelper?.attachScrollListener()
        binding.rvCollect.adapter = adapter
        // Horizontal margins are zeroed on the params, which are then assigned back so the change
        // applies.
        val layoutParams = binding.rvCollect.layoutParams as LinearLayout.LayoutParams
        layoutParams.leftMargin = 0
        layoutParams.rightMargin = 0
        binding.rvCollect.layoutParams = layoutParams
        viewModel.taskDetails.observe(viewLifecycleOwner){
            // A null or empty list hides the RecyclerView and shows the no-data text, and the
            // adapter keeps its old items.
            if(!it.isNullOrEmpty()){
                binding.rvCollect.show()
                binding.tvEmptyCourse.hide()
                adapter?.setItems(it)
            }else {
                binding.rvCollect.hide()
                binding.tvEmptyCourse.show()
                binding.tvEmptyCourse.text = getString(R.string.content_status_dy_no_data)
            }
        }
        adapter?.onItemClickListener = { bean: TaskDetail ->
            KolUsage.trackButtonClick("活动卡片","favorties_activity_card","mine_favorties",
                    mapOf("activity_id" to bean.id.toString(),
                    "game_id" to bean.gameId.toString()))
        }
        exposureHelper?.onExposure = { list ->
            for (item in list) {
                adapter?.let {
                    // Positions at or past the data count are skipped; for example, with 3 tasks,
                    // position 3 is ignored.
                    if (item.position < it.getDataCount()) {
                        val taskDetail = adapter!!.items[item.position] as TaskDetail
                        KolUsage.trackClickView("活动卡片","favorties_activity_card","mine_favorties",
                                mapOf("activity_id" to taskDetail.id.toString(),
                                "game_id" to taskDetail.gameId.toString()))
                    }
                }
            }
        }
    }
}
