/*
 * Holds a popup's image, content, jump target and click code, each nullable.
 */
package com.netease.kol.vo

data class OpenDialogConfig(
    val id:Long?,
    val taskId:Long?,
    val popUpsImage:String?,
    val popUpsContent:String?,
    val appJumpTo:String?,
    val clickEvent:Int?,
)
