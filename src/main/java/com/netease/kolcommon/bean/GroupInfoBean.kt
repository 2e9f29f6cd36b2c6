/*
 * Every group field is nullable; isCommander defaults to false when omitted.
 */
package com.netease.kolcommon.bean

data class GroupInfoBean (
    val groupId:String?,
    val groupName:String?,
    val status:Int?,
    val isCommander:Boolean? = false
)
