/*
 * Sixty-second countdown that ticks each second on the bank-card activity's send-code button; like
 * any CountDownTimer, it runs only after start().
 */
package com.netease.ntunisdk.ngplugin.common

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.netease.kol.R
import com.netease.kol.activity.wallet.BindBankCardActivity

class VerifyCodeTimer(private val activity: BindBankCardActivity): CountDownTimer(60000, 1000) {
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {
        // Shows whole seconds left, rounded down: 59500 ms shows "59s".
        activity.mBinding.tvSendCode.text = "${(millisUntilFinished/1000)}s"
    }

    override fun onFinish() {
        activity.mBinding.tvSendCode.text = activity.getString(R.string.str_bind_phone_send_verify_code)
        // Allows SMS requests again once the countdown ends.
        activity.canRequestSms = true
        cancel()
    }
}
