/*
 * Shows a bottom sheet that lists the settings of one course and forwards the picked setting to
 * the activity that opened it. The list comes from CourseCatalogueCache, looked up by the courseId
 * argument once the view exists. onCourseAction hands the choice on and closes the sheet.
 * onCreateDialog gives the window a background whose visible layer is transparent.
 */
package com.netease.ntunisdk.ngplugin.common

import android.app.Dialog
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.kol.activity.creative.CourseDetailV2Activity
import com.netease.kol.vo.CourseInfo
import com.netease.kol.databinding.DialogCoursesListBinding

class CourseSettingDialog(activity: CourseDetailV2Activity? = null) :
    FullHeightBottomSheetFragment(), CourseListAdapter.CourseActionListener {
    /**
     * The activity is the listener; it is null when the fragment is built without one, and then
     * picks are dropped.
     */
    val listener: CourseListAdapter.CourseActionListener? = activity
    var settings: List<CourseInfo.Courses.CourseSetting>? = null
    lateinit var binding: DialogCoursesListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system with the default above: the activity it forwards to is lost,
        // so it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogCoursesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing courseId argument falls back to key 0; a key not in the map leaves settings
        // null.
        settings = CourseCatalogueCache.catalogueMap[arguments?.getLong("courseId") ?: 0L]
        // Only an empty list closes the sheet; a null one keeps it open with no adapter set.
        if (settings?.isEmpty() == true) {
            this.dismissAllowingStateLoss()
            return
        }
        (dialog as BottomSheetDialog).behavior.isHideable = true
        settings?.let {
            val adapter = CourseListAdapter(true, this)
            binding.rvCourseList.layoutManager = LinearLayoutManager(requireContext())
            binding.rvCourseList.adapter = adapter
            adapter.appendItems(it)
        }
    }

    override fun onCourseAction(
        courseSetting: CourseInfo.Courses.CourseSetting, isManager: Boolean
    ) {
        // The second argument is passed as true whatever isManager holds.
        this.listener?.onCourseAction(courseSetting, true)
        this.dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val color = ContextCompat.getColor(
            ContextHolder.appContext,
            R.color.color_00ef
        );
        dialog.window?.also {
            // dm receives the display's size, and its height is the inset used below.
            val dm = DisplayMetrics()
            it.windowManager.defaultDisplay.getMetrics(dm);
            val dr = GradientDrawable()
            val dr1 = GradientDrawable()
            dr1.shape = GradientDrawable.RECTANGLE
            dr1.setColor(color)
            val ls = LayerDrawable(arrayOf(dr, dr1))
            // Push the colored layer below the screen so only the transparent layer shows.
            ls.setLayerInsetTop(1, dm.heightPixels)
            it.setBackgroundDrawable(ls)
        }

        return dialog
    }

}
