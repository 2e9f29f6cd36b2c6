/*
 * Pairs myRanking with a list of work entries, and both default to null.
 */
package com.netease.kol.vo

data class TaskUserTopN(
    val myRanking: EventWorkList? = null,
    val userWorkInfo: MutableList<EventWorkList>? = null
)
