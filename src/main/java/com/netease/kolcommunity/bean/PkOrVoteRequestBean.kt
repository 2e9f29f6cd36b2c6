/*
 * A request payload that pairs a list of ids with a type code.
 */
package com.netease.kolcommunity.bean

data class PkOrVoteRequestBean(val ids: List<Long>, val type: Int)
