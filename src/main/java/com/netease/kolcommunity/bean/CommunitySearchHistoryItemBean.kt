/*
 * Wraps one search history entry's nullable text in a data class compared by value.
 */
package com.netease.kolcommunity.bean

data class CommunitySearchHistoryItemBean(val historyText: String?)
