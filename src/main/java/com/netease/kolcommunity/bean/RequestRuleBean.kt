/*
 * Rule request parameters: configType must be given, while paging defaults to page 1 with one
 * item.
 */
package com.netease.kolcommunity.bean

data class RequestRuleBean(
    /**页大小*/
    val pageSize:Int=1,
    /**页标*/
    val pageIndex:Int =1,
    /**规则类型*/
    val configType: Int
)
