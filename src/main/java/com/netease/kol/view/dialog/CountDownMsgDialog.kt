/*
 * Shows a 310dp-wide, non-cancelable message dialog whose confirm button stays dimmed and
 * unclickable for countDownSeconds after it appears, with the seconds left shown in its label.
 * onCreate inflates the binding and wires the confirm click, show fills the title and content and
 * starts the timer, and dismiss stops it. show relies on super.show() running onCreate first so
 * the binding exists.
 */
package com.netease.kol.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.netease.kol.R
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.BaseMessageDialog
import com.netease.ntunisdk.ngplugin.common.CountDownMsgBinding
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

/**
 * 倒计时
 * tip：倒计时未结束不能点击确定按钮
 */
class CountDownMsgDialog(
    context: FragmentActivity,
    var title: String?,
    var content: String?,
    private val countDownSeconds: Int = 0,
) : BaseMessageDialog(context) {
    /**
     * Set only in onCreate, so reading it earlier throws.
     */
    private lateinit var mBinding: CountDownMsgBinding
    /**
     * 按钮文本
     */
    private var confirmText: String? = null
    /**
     * 点击确定按钮执行的代码
     */
    var onConfirm: (() -> Unit)? = null
    /**
     * 倒数计时器
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CountDownMsgBinding.inflate(LayoutInflater.from(context))
        setContentView(mBinding.root, ViewGroup.LayoutParams(
            dpToPx(310f).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))
        setCancelable(false)
        if (confirmText.isNullOrEmpty()) {
            confirmText = context.getString(R.string.dialog_confirm)
        }
        mBinding.tvConfirm.text = confirmText
        mBinding.tvConfirm.setOnSafeClickListener {
            onConfirm?.invoke()
            dismiss()
        }
    }

    override fun show() {
        // super.show() must come first, because on first show it triggers onCreate, which sets
        // mBinding.
        super.show()
        if (title.isNullOrEmpty()) {
            mBinding.tvTitle.hide()
        } else {
            // Null or empty title and content hide their views instead of showing blank text.
            mBinding.tvTitle.text = title
        }
        if (content.isNullOrEmpty()) {
            mBinding.tvContent.hide()
        } else {
            mBinding.tvContent.text = content
        }
        // A zero or negative countdown leaves the button enabled straight away.
        if (countDownSeconds > 0) {
            mBinding.tvConfirm.alpha = 0.3f
            mBinding.tvConfirm.isClickable = false
            countDownTimer = object : CountDownTimer(countDownSeconds * 1000L, 1000) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds are floored, so one is added; a millisUntilFinished of 4990
                    // gives 4990/1000+1, shown as 5s.
                    mBinding.tvConfirm.text = confirmText + "（" + (millisUntilFinished / 1000 + 1) + "s）"
                }

                override fun onFinish() {
                    // Restores the plain label and re-enables the button once the countdown ends.
                    mBinding.tvConfirm.text = confirmText
                    mBinding.tvConfirm.alpha = 1f
                    mBinding.tvConfirm.isClickable = true
                }
            }
            countDownTimer?.start()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Cancelling stops later ticks from updating views of a closed dialog, and nulling lets a
        // later show start a new timer.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
