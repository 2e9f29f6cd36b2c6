/*
 * Wraps one read-only course id; equal ids give equal instances.
 */
package com.netease.kol.vo

data class CollectCourseBean(val courseId: Long)
