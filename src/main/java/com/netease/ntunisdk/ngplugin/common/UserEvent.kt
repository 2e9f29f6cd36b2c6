/*
 * User event whose timestamp defaults to the creation time in epoch milliseconds. toString labels
 * it EventFromUser.
 */
package com.netease.ntunisdk.ngplugin.common

data class UserEvent(
    val name: String,
    val params: Map<String, Any>?,
    val timestamp: Long = System.currentTimeMillis()
) {
    override fun toString(): String {
        return "EventFromUser(name=$name, params=$params, timestamp=$timestamp)"
    }
}
