package com.netease.kol.vo

/**
 * 评价课程实体
 */
data class EvaluateCourseBean(
    val courseId: Long,
    val score: Int,
)
