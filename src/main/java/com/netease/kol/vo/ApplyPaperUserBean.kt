/*
 * Pairs a nullable user icon with a required Int count.
 */
package com.netease.kol.vo

data class ApplyPaperUserBean(
    val userIcon: String?,  //用户头像
    val ongoingNum: Int    //进行中的单量
)
