/*
 * Carries one Long timestamp, supplied by the caller.
 */
package com.netease.kolcommon.bean

data class DoubleCheckLoginBean(
    val timestamp:Long
)
