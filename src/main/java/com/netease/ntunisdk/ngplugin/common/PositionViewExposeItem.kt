package com.netease.ntunisdk.ngplugin.common

// An item that has become visible in a tracked list: its adapter position and when it became visible (elapsed realtime).
data class PositionViewExposeItem(@JvmField val position: Int, val exposeTime: Long)
