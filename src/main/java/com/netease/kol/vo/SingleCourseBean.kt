/*
 * Holds a single Long id; two instances are equal when their ids match.
 */
package com.netease.kol.vo

data class SingleCourseBean(
    val id: Long
)
