/*
 * Bottom sheet listing the settings of one course, looked up in CourseDataMgr by the "courseId"
 * argument. The sheet is its own adapter listener, so a tapped entry goes to onCourseClick, which
 * passes it to the listener given at construction and closes the sheet.
 */
package com.netease.kol.view.dialog
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.kol.activity.creative.CourseDataMgr
import com.netease.kol.adapter.creative.SingleCourseAdapter
import com.netease.kol.databinding.DialogCoursesListBinding
import com.netease.kol.vo.CourseInfo

class CreativeCourseListDialog(val actionListener: SingleCourseAdapter.SingleCourseListener) : BaseBottomSheetFragment(),
    SingleCourseAdapter.SingleCourseListener {

    private lateinit var binding: DialogCoursesListBinding
    /**
     * Stays null when the manager has nothing for the id; the sheet then stays open with an empty
     * list.
     */
    private var courseDatas: List<CourseInfo.Courses.CourseSetting>? = null
    private var courseId: Long = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogCoursesListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to id 0.
        courseId = arguments?.getLong("courseId") ?: 0L
        courseDatas = CourseDataMgr.getCourseDetail(courseId)
        // Only an empty list closes the sheet here; a null list passes this check, and initViews
        // then leaves the list unfilled. Dismissing while allowing state loss lets this run after
        // state is saved.
        if (courseDatas?.isEmpty() == true) {
            dismissAllowingStateLoss()
            return
        }
        val dialog = dialog as BottomSheetDialog
        // Lets the user drag the sheet down to hide it.
        dialog.behavior.isHideable = true
        initViews()
    }

    private fun initViews() {
        if (courseDatas != null) {
            val adapter = SingleCourseAdapter(true, this)
            binding.rvCourseList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCourseList.adapter = adapter
            adapter.addDatas(courseDatas!!)
        }
    }


    override fun onCourseClick(data: CourseInfo.Courses.CourseSetting, fromDialog: Boolean) {
        // The outer listener always gets fromDialog as true, whatever value the adapter passed in.
        actionListener.onCourseClick(data, true)
        dismissAllowingStateLoss()
    }

}
