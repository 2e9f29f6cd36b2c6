package com.netease.ntunisdk.ngplugin.common

/** Named marker object, compared by identity; shows as <name>. */
class Sentinel(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
