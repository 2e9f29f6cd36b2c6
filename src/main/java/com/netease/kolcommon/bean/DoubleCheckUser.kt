/*
 * Holds one user identifier as a String for the upload payload.
 */
package com.netease.kolcommon.bean

data class DoubleCheckUser(
    val user_id:String
)
