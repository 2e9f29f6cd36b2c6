/*
 * Holds a single non-null, read-only list of game id strings, with no defaults.
 */
package com.netease.kol.vo

data class FollowGameRequestBean(
    val gameIdList: List<String>
)
