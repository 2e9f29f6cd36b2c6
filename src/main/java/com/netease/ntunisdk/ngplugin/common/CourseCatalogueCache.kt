package com.netease.ntunisdk.ngplugin.common

import com.netease.kol.vo.CourseInfo

/** The course catalogues loaded by the course detail screen, by lesson id, for its catalogue sheet (missing from the tree; written from CourseDetailV2Activity and CourseSettingDialog, its callers). */
object CourseCatalogueCache {
    val catalogueMap = HashMap<Long, List<CourseInfo.Courses.CourseSetting>>()
}
