/*
 * Wraps one non-null, read-only list of game id strings for posting.
 */
package com.netease.kol.vo

data class FollowGameListPost(
    val gameIdList:List<String>
)
