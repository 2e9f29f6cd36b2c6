/*
 * A lock-free queue fixed to ScheduledTask elements, adding no members.
 */
package com.netease.ntunisdk.ngplugin.common

class TypedCache: LockFreeQueue<ScheduledTask>() {
}
