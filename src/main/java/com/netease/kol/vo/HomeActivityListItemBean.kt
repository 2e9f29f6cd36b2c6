/*
 * Wraps one nullable, read-only list of TaskDetail entries and nothing else.
 */
package com.netease.kol.vo

data class HomeActivityListItemBean(
    val taskInfoDtoList:List<TaskDetail>?
)
