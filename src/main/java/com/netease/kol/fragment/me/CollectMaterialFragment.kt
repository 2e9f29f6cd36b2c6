/*
 * Shows the user's collected writing materials in a two-column staggered grid, and requests the
 * list again from the activity-scoped view model on every resume. onViewCreated sets up the grid
 * layout, an exposure tracker and the adapter. It then observes the collected materials to switch
 * between the list and an empty-state message. Card clicks and cards the tracker reports as
 * exposed are both sent to usage tracking with the material and game ids. Praise actions from the
 * adapter go to the view model.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.netease.kol.R
import com.netease.kol.adapter.me.CollectMaterialAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FragmentCollectBinding
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

class CollectMaterialFragment : BaseUsageFragment() {

    val binding: FragmentCollectBinding by fragmentViewBinding(FragmentCollectBinding::inflate, this)
    /**
     * Scoped to the activity, so this fragment shares one MineViewModel instance with any other
     * fragment of the same activity.
     */
    private val viewModel: MineViewModel by activityViewModels()
    var adapter: CollectMaterialAdapter? = null
    private var exposureHelper: ExposureTracker? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Requesting here rather than only in onViewCreated refreshes the list each time the
        // fragment returns to the foreground; the result arrives through the collectMaterials
        // observer.
        viewModel.getCollectMaterial()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val walletRecyclerview = binding.rvCollect
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the layout manager does not move items on its own to close column
        // gaps, so the scroll listener below calls invalidateSpanAssignments to rebalance them.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        walletRecyclerview.layoutManager = layoutManager

        // Created before the adapter because the adapter receives this tracker in its constructor.
        exposureHelper = ExposureTracker(binding.rvCollect, layoutManager).apply {
            attachScrollListener()
        }

        // Null when the fragment has no arguments or no entry under this key; the adapter receives
        // it either way.
        val bean = arguments?.getParcelable<LotteryTaskRecordBean>("lottery_task_record")

        adapter = CollectMaterialAdapter(
            exposureHelper, bean, requireActivity(),
            {
                viewModel.praiseMaterial(it)
            }
        )
        walletRecyclerview.adapter = adapter
        (walletRecyclerview.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations =
            false
        (walletRecyclerview.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
            false
        // With change animations off and a zero change duration, an updated card such as a praised
        // one is redrawn in place without the default cross-fade.
        walletRecyclerview.itemAnimator?.changeDuration = 0
        binding.rvCollect.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Re-balance the staggered columns once scrolling settles
                (binding.rvCollect.layoutManager as StaggeredGridLayoutManager).invalidateSpanAssignments()
            }
        })
        adapter?.onItemClickListener = {
            KolUsage.trackButtonClick(
                "素材卡片",
                "favorties_creation_material_card",
                "mine_favorties",
                mapOf("material_id" to it.id.toString(), "game_id" to it.gameId.toString())
            )
        }

        viewModel.collectMaterials.observe(viewLifecycleOwner, Observer {
            // A null response and a null or empty materialList all show the empty-state text and
            // hide the grid.
            if (it?.materialList.isNullOrEmpty()) {
                binding.rvCollect.hide()
                binding.tvEmptyCourse.show()
                binding.tvEmptyCourse.text = getString(R.string.promotion_no_collected)
            } else {
                binding.rvCollect.show()
                adapter?.setItems(it.materialList)
                binding.tvEmptyCourse.hide()
            }
        })

        exposureHelper?.onExposure = { exposeList ->
            exposeList.forEach { tp ->
                if (adapter != null && tp.position < adapter!!.getDataCount()) {
                    val it = adapter!!.items[tp.position] as WritingMaterialResponse.WritingMaterials
                    KolUsage.trackClickView(
                        "素材卡片",
                        "favorties_creation_material_card",
                        "mine_favorties",
                        mapOf(
                            "material_id" to it.id.toString(),
                            "game_id" to it.gameId.toString()
                        )
                    )
                }
            }
        }
    }
}
