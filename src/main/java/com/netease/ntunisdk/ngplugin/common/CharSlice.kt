/*
 * Mutable holder pairing a char array with offset and limit values.
 */
package com.netease.ntunisdk.ngplugin.common

class CharSlice(var data: CharArray, var offset: Int, var limit: Int) {

    var length = data.size

    override fun toString(): String {
        return ""
    }
}
