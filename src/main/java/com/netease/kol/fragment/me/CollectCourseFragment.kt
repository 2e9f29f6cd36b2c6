/*
 * Shows the user's collected courses in a vertical list, or an empty hint when there are none, and
 * reports card clicks and card exposures to usage tracking. onViewCreated wires the layout
 * manager, exposure tracker and adapter, then observes the activity-scoped view model's
 * collected-course data. onResume asks that view model to reload, and the observer then toggles
 * the views and refills the adapter. The exposure callback reads courses from the same adapter the
 * observer fills.
 */
package com.netease.kol.fragment.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.adapter.me.CollectCourseAdapter
import com.netease.kol.base.fragmentViewBinding
import com.netease.kol.viewmodel.MineViewModel
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.FragmentCollectBinding
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.showView

class CollectCourseFragment : BaseUsageFragment() {

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    private val binding by fragmentViewBinding(FragmentCollectBinding::inflate, this)
    private val viewModel: MineViewModel by activityViewModels()
    private var adapter: CollectCourseAdapter? = null
    private var exposureHelper: ExposureTracker? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list reflects changes made on other screens.
        viewModel.getCollectCourse()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding.rvCollect.layoutManager = mLayoutManager
        // The tracker is built before the adapter, which takes it as a required argument.
        exposureHelper = ExposureTracker(binding.rvCollect, mLayoutManager)
        adapter = CollectCourseAdapter(exposureHelper!!)
        exposureHelper?.attachScrollListener()
        binding.rvCollect.adapter = adapter

        // Show the empty hint when there are no collected courses
        viewModel.collectCourses.observe(viewLifecycleOwner) {
            // A null result and a null or empty course list both count as empty.
            if (it == null || it.courseList.isNullOrEmpty()) {
                binding.tvEmptyCourse.showView()
                binding.rvCollect.hideView()
            } else {
                binding.tvEmptyCourse.hideView()
                binding.rvCollect.showView()
                // This branch runs only with a non-empty list, which replaces the adapter's items.
                adapter?.setItems(it.courseList!!)
            }
        }
        adapter.apply {
            // Each card click sends the course id as a string under "lesson_id".
            adapter?.courseClickListener = {
                mapOf(
                    "lesson_id" to it.id.toString()
                ).apply {
                    KolUsage.trackButtonClick(
                        "课程卡片",
                        "favorties_creation_lesson_card",
                        "mine_favorties", this
                    )
                }
            }
        }
        // Report each course card that became visible
        exposureHelper?.onExposure = { exposedTargets ->
            for (target in exposedTargets) {
                // Skips positions outside the loaded data; with 3 courses, position 3 is skipped,
                // and a null adapter gives a count of 0.
                if (adapter == null || target.position >= (adapter?.getDataCount() ?: 0)) {
                    continue
                }
                val course = adapter?.items!![target.position]
                mapOf("lesson_id" to course.id.toString()).apply {
                    KolUsage.trackClickView(
                        "课程卡片",
                        "favorties_creation_lesson_card",
                        "mine_favorties", this
                    )
                }
            }
        }
    }
}
