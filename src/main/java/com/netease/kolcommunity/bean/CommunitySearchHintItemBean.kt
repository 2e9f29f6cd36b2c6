/*
 * Wraps one search hint's nullable title in a data class compared by value.
 */
package com.netease.kolcommunity.bean

data class CommunitySearchHintItemBean(val title: String?)
