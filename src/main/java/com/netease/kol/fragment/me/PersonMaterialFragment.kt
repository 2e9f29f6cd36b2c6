/*
 * Shows a user's collected writing materials in a two-column staggered grid and reports card
 * clicks and exposures to usage tracking. On view creation it builds the grid, an exposure tracker
 * sharing the grid's layout manager, and the adapter. It then observes the activity-scoped view
 * model's material data and asks it for the list. Each response fills the grid, or shows the empty
 * layout when it has no items. The isLoading flag links the request and the observer.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.netease.kol.adapter.me.CollectMaterialAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kol.vo.WritingMaterialResponse
import com.netease.kol.vo.lotterydraw.LotteryTaskRecordBean
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FragmentPersonMaterialBinding
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

class PersonMaterialFragment : BaseUsageFragment() {

    val binding by fragmentViewBinding(FragmentPersonMaterialBinding::inflate, this)

    /**
     * Scoped to the hosting activity, so the material data and praise calls are shared with
     * anything else using that activity's MineViewModel.
     */
    private val mineViewModel: MineViewModel by activityViewModels()
    lateinit var materialAdapter: CollectMaterialAdapter
    private val mode = 1 // 1 替换数据 其他 追加数据
    var isLoading = false
    /**
     * Holds the last non-empty response; a null or empty result leaves it unchanged, and its
     * totalSize gates the next query.
     */
    var materialResponse: WritingMaterialResponse? = null
    var exposureHelper : ExposureTracker?=null

    /**
     * Runs after each praise sent from the adapter; when null, a praise only reaches the view
     * model.
     */
    var onRetry: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(2, LinearLayout.VERTICAL)
        // With no gap handling, the layout manager does not shift items afterwards to close gaps
        // between columns.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        exposureHelper = ExposureTracker(binding.rvMaterial, layoutManager)
        val itemPosition = arguments?.getParcelable<LotteryTaskRecordBean>("lottery_task_record")
        // The adapter gets the tracker and the task record stored under "lottery_task_record"; its
        // callback passes the praised item to the view model, then runs onRetry.
        materialAdapter = CollectMaterialAdapter(exposureHelper,itemPosition,requireActivity()) {
            mineViewModel.praiseMaterial(it)
            onRetry?.invoke()
        }
        exposureHelper?.attachScrollListener()

        // 设置布局管理我和适配器
        binding.rvMaterial.apply {
            this.layoutManager = layoutManager
            this.adapter = materialAdapter
            (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            itemAnimator?.changeDuration = 0L
        }
        //观察数据变化
        mineViewModel.writingMaterial.observe(viewLifecycleOwner) {
            isLoading = false
            // For a null or empty result in replace mode, the empty layout is shown; returning
            // here keeps materialResponse and the adapter's items as they were.
            if ((it == null || it.list.size <= 0)) {
                if (1 == mode) { // 刷新
                    // 显示空布局
                    binding.llMaterial.show()
                    binding.rvMaterial.hide()
                }
                return@observe
            }
            materialResponse = it
            if (1 == mode) { // 刷新
                // 使用 setItems 来替换当前列表数据
                materialAdapter.setItems(it.list) // 替换数据
            } else {
                // 使用 appendItems 来追加数据
                materialAdapter.appendItems(it.list) // 追加数据
            }
            binding.llMaterial.hide()
            binding.rvMaterial.show()
        }
        // Only the observer clears the flag, so no new query starts while one is still unanswered.
        if (!isLoading) {
            isLoading = true
            // With mode set to 1, the query is sent when no total is known or the total exceeds 1;
            // a totalSize of 1 stops it. A missing user_id falls back to 0.
            if (materialResponse?.totalSize == null || mode < materialResponse?.totalSize!!
            ) {
                mineViewModel.queryList(
                    mode,
                    arguments?.getLong("user_id") ?: 0L,
                    1
                )
            }
        }

        // A cltType of 1 is labelled as a compilation and any other value as a single material;
        // material types 0, 1 and 2 map to image, video and audio, and any other type maps to an
        // empty string.
        materialAdapter.onItemClickListener = { materialBean ->
            KolUsage.trackButtonClick(
                elementContent = "素材卡片",
                elementId = "mine_creation_material_card",
                screenName = "mine_homepage",
                other = mapOf(
                    "material_id" to materialBean.id.toString(),
                    "game_id" to materialBean.gameId,
                    "show_type" to (if (1 == materialBean.cltType) "合辑" else "单个素材"),
                    "material_type" to (when (materialBean.materialType) {
                        0 -> "图片"
                        1 -> "视频"
                        2 -> "音频"
                        else -> ""
                    })
                )
            )
        }

        exposureHelper?.onExposure = { item ->
            for (index in item) {
                // Positions at or past getDataCount are skipped, so only positions backed by data
                // entries are cast and reported, with the same fields as clicks.
                if(index.position < materialAdapter.getDataCount()){
                    var materialBean = materialAdapter.items[index.position] as WritingMaterialResponse.WritingMaterials
                    KolUsage.trackClickView(
                        elementContent = "素材卡片",
                        elementId = "mine_creation_material_card",
                        screenName = "mine_homepage",
                        other = mapOf(
                            "material_id" to materialBean.id.toString(),
                            "game_id" to materialBean.gameId,
                            "show_type" to (if (1 == materialBean.cltType) "合辑" else "单个素材"),
                            "material_type" to (when (materialBean.materialType) {
                                0 -> "图片"
                                1 -> "视频"
                                2 -> "音频"
                                else -> ""
                            })
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
