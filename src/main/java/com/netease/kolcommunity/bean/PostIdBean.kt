/*
 * Wraps a single non-null Long id in a data class.
 */
package com.netease.kolcommunity.bean

data class PostIdBean(
    val id: Long
)
