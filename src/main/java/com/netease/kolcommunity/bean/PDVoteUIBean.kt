/*
 * Vote display state with mutable fields that can be updated after creation.
 */
package com.netease.kolcommunity.bean

data class PDVoteUIBean(
    val pkVoteTitle: String? = null,
    var hasVoted: Int? = null,
    val pkVoteDtoList: List<PkVoteDto>?,
    var pkVoteJoinNum: Int?,
    var showPkAnimation: Boolean? = false
)
