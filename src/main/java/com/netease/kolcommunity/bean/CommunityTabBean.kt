/*
 * Holds one tab; mutable isSelected defaults to false and counts in equality.
 */
package com.netease.kolcommunity.bean

data class CommunityTabBean(val dimKey: String?, val name: String?, val num: Int?, var isSelected: Boolean = false)
