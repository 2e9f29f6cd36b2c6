/*
 * Wraps one non-null list of TaskDetail items in a data class.
 */
package com.netease.kol.vo

data class Participate(
    val list: List<TaskDetail>
)
