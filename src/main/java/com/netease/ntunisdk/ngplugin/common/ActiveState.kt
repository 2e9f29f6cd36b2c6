/*
 * Singleton EmptyMarker whose only behaviour is printing as "Active".
 */
package com.netease.ntunisdk.ngplugin.common

object ActiveState : EmptyMarker {

    override fun toString(): String {
        return "Active"
    }
}
