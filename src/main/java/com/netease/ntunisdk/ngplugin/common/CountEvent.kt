/*
 * Immutable counted-event record with a nullable originatingTimeStamp. toString labels it
 * FCountEvent.
 */
package com.netease.ntunisdk.ngplugin.common

data class CountEvent(
    val uuid: String,                // 唯一ID
    val appKey: String,              // 应用标识
    val eventName: String,           // 事件名称
    val eventParams: String,         // 事件参数
    val originatingTimeStamp: Long?  // 事件产生的时间戳
) {
    override fun toString(): String {
        return "FCountEvent(uuid=$uuid, appKey=$appKey, eventName=$eventName, eventParams=$eventParams, originatingTimeStamp=$originatingTimeStamp)"
    }
}
