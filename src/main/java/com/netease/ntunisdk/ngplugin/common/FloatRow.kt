package com.netease.ntunisdk.ngplugin.common

/** One row of float values, columns wide. */
class FloatRow(columns: Int) {
    @JvmField
    val values: FloatArray = FloatArray(columns)
}
