/*
 * Contract for screens that can reload their content on request.
 */
package com.netease.ntunisdk.ngplugin.common

interface Refreshable {
    fun refresh()
}
