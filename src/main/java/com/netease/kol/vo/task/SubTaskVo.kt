/*
 * Pairs a nullable title and content; either may be absent.
 */
package com.netease.kol.vo.task

data class SubTaskVo(
    val title:String?, //任务名称
    val content:String?, //任务描述
)
