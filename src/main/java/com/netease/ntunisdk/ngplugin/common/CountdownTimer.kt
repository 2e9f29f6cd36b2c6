/*
 * Pairs a tick listener, which gets day, hour, minute and second parts plus a finish call, with a
 * nullable timer slot.
 */
package com.netease.ntunisdk.ngplugin.common


/**
 * 任务详情中的倒计时工具类
 */
class CountdownTimer(millisInFuture: Long, tickListener: TickListener) {

    interface TickListener {
        fun onFinish()
        fun onTick(day: Long, hour: Long, minute: Long, second: Long)
    }
    var timer: CountdownTimerAdapter? = null
    val listener: TickListener = tickListener
}
