/*
 * Holds one non-null integer flag, isInstallWx, as a data class.
 */
package com.netease.kol.vo.js

data class JsDataWxStatus constructor(
    val isInstallWx: Int
)
