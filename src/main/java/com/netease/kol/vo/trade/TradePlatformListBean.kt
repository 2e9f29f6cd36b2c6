/*
 * Groups platform entries under one contentType, with both values nullable and read-only.
 */
package com.netease.kol.vo.trade

data class TradePlatformListBean(
    val contentType:Int?,
    val platformList:List<TradePlatformBean>?,
)
