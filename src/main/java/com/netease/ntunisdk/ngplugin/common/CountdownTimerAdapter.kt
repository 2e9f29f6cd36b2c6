/*
 * Bridges Android's CountDownTimer to a CountdownTimer listener, splitting the remaining
 * milliseconds into days, hours, minutes and seconds on each tick.
 */
package com.netease.ntunisdk.ngplugin.common

import android.os.CountDownTimer

class CountdownTimerAdapter(
    private val listener: CountdownTimer,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onFinish() {
        listener.listener.onFinish()
        this.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        //xx天xx小时xx分钟xx秒
        val day = millisUntilFinished / (1000 * 60 * 60 * 24)
        val hour = millisUntilFinished % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
        val minute = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60)
        val second = millisUntilFinished % (1000 * 60) / 1000
        listener.listener.onTick(day, hour, minute, second)
    }
}
