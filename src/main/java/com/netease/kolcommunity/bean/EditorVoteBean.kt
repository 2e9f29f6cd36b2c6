/*
 * Defaults build an empty vote with a blank title and no options.
 */
package com.netease.kolcommunity.bean

data class EditorVoteBean(val voteTitle: String = "", val options: List<PkVoteDto> = emptyList())
