/*
 * Caches course catalog settings per course id in a process-wide map, and a later add for the same
 * id replaces the list.
 */
package com.netease.kol.activity.creative

import com.netease.kol.vo.CourseInfo.Courses.CourseSetting

/**
 * 课程目录（选集）的数据管理者，按课程id全局保存数据
 */
object CourseDataMgr {
    private val courseDetailMap: HashMap<Long, List<CourseSetting>> = HashMap()

    fun addCourseDetail(courseId: Long, courseDetailDatas: List<CourseSetting>) {
        courseDetailMap[courseId] = courseDetailDatas
    }

    /**
     * Returns null when nothing was added for this id.
     */
    fun getCourseDetail(courseId: Long): List<CourseSetting>? {
        return courseDetailMap[courseId]
    }

}
