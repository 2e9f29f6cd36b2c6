/*
 * Holds one non-null integer status value as a data class.
 */
package com.netease.kol.vo.js

data class JsDataStatus constructor(
    val status: Int
)
