/*
 * Pairs an Int work id with a non-null praise flag.
 */
package com.netease.kol.vo

data class ExcellentWorkPraiseEvent(
    val workId: Int,
    val isPraise: Boolean
)
