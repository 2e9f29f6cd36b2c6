/*
 * Plain data holder pairing user and config ids with a mutable last-show date and no-show-again
 * flag.
 */
package com.netease.kol.vo

data class UserOpenDialogRecord(
    val userId:Long?,
    val configId:Long?,
    var lastShowDate:String?,
    var isNoShowAgain:Boolean = false
)
