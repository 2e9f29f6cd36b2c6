/*
 * Holds a fixed list of two share target package identifiers.
 */
package com.netease.ntunisdk.ngplugin.common

class ShareAppList {
    val packageNames = listOf("kwai_app", "nebula_app")
}
