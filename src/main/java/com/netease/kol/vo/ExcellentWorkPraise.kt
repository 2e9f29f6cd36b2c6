/*
 * Carries only a non-null topic id of type Long.
 */
package com.netease.kol.vo

data class ExcellentWorkPraise(
    val topicId: Long
)
