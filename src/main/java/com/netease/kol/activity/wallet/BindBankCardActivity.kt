/*
 * Runs a bank-card binding form: it inflates the layout by hand, wires its views into a
 * BindBankCardBinding, then shows the real name and ID card number from the view model. onCreate
 * attaches the field and button listeners, registers the LiveData observers in initObserver, and
 * then asks for the user's auth detail. If that detail already holds a card number and a reserved
 * mobile, the form locks and isCardBound makes bindCard send a type-2 request with empty
 * arguments. Otherwise the user requests an SMS code, gated by canRequestSms. The quickPayId and
 * code from that step go into a type-1 bind request, and a bind result logs events and closes the
 * screen.
 */
package com.netease.kol.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.WebActivity
import com.netease.kol.viewmodel.wallet.IncomeCenterVM
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.ntunisdk.ngplugin.common.AppContextProvider
import com.netease.ntunisdk.ngplugin.common.BindBankCardBinding
import com.netease.ntunisdk.ngplugin.common.CommonMessageDialog
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.ToastUtils
import com.netease.ntunisdk.ngplugin.common.VerifyCodeTimer

class BindBankCardActivity : BaseGlobalActivity() {

    private val viewModel: IncomeCenterVM by viewModels()

    lateinit var mBinding: BindBankCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root gets no parent layout params; it must be a
        // LinearLayout, or the cast further down throws ClassCastException.
        val root = layoutInflater.inflate(R.layout.layout_bind_bank_card_activity, null, false)

        // 布局中缺少必需控件时抛出异常
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        // Each lookup either returns the view or throws through missingView with the resource
        // name, so a layout lacking any of these ids fails here in onCreate.
        val etBankCard = ViewBindings.findChildViewById<EditText>(root, R.id.et_bank_card) ?: missingView(R.id.et_bank_card)
        val etPhone = ViewBindings.findChildViewById<EditText>(root, R.id.et_phone) ?: missingView(R.id.et_phone)
        val etSmsCode = ViewBindings.findChildViewById<EditText>(root, R.id.et_sms_code) ?: missingView(R.id.et_sms_code)
        // This id comes from the com.netease.mpay resources, not the app's own R.
        val ivBack = ViewBindings.findChildViewById<ImageView>(root, com.netease.mpay.R.id.ivBack)
            ?: missingView(com.netease.mpay.R.id.ivBack)
        // The result is not kept; this lookup only makes the screen fail at once if the layout
        // lacks this id.
        ViewBindings.findChildViewById<LinearLayout>(root, R.id.id_041a) ?: missingView(R.id.id_041a)
        val llSmsCode = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_sms_code) ?: missingView(R.id.ll_sms_code)
        val tvRealName = ViewBindings.findChildViewById<TextView>(root, R.id.tvAccountName) ?: missingView(R.id.tvAccountName)
        val tvIdCard = ViewBindings.findChildViewById<TextView>(root, R.id.tv_id_card) ?: missingView(R.id.tv_id_card)
        val tvSendCode = ViewBindings.findChildViewById<TextView>(root, R.id.tv_send_code) ?: missingView(R.id.tv_send_code)
        val btnBind = ViewBindings.findChildViewById<TextView>(root, R.id.submit_view) ?: missingView(R.id.submit_view)
        val rootLayout = root as LinearLayout
        mBinding = BindBankCardBinding(
            rootLayout,
            etBankCard,
            etPhone,
            etSmsCode,
            ivBack,
            llSmsCode,
            tvRealName,
            tvIdCard,
            tvSendCode,
            btnBind
        )
        setContentView(rootLayout)

        mBinding.ivBack.setOnClickListener { finish() }
        // 银行卡号
        mBinding.etBankCard.doOnTextChanged { text, start, before, count -> updateSubmitAlpha() }
        // 手机号
        mBinding.etPhone.doOnTextChanged { text, start, before, count -> updateSubmitAlpha() }
        // 验证码
        mBinding.etSmsCode.doOnTextChanged { text, start, before, count -> updateSubmitAlpha() }
        // 获取验证码
        mBinding.tvSendCode.setOnClickListener { requestSmsCode() }
        // 提交
        mBinding.btnBind.setOnClickListener { bindCard() }

        // Observers are registered before the query is sent.
        initObserver()
        viewModel.queryUserAuthDetail(1, false)
    }

    private fun initObserver() {
        // 用户认证详情
        viewModel.userAccreditDetail.observe(this) { detail ->
            mBinding.tvRealName.text = detail.realName
            mBinding.tvIdCard.text = detail.idCard
            // Both values must be non-empty; if only one is present, the form stays editable and
            // isCardBound stays false.
            if (!detail.bankNo.isNullOrEmpty() && !detail.reserveMobile.isNullOrEmpty()) {
                // 已绑定银行卡，置灰输入框，隐藏验证码
                isCardBound = true
                mBinding.btnBind.text = getString(R.string.btn_bind_text)
                mBinding.llSmsCode.isVisible = false
                mBinding.etPhone.setText(detail.reserveMobile)
                mBinding.etBankCard.setText(detail.bankNo)
                mBinding.etPhone.isEnabled = false
                mBinding.etBankCard.isEnabled = false
                val enableColor =
                    ContextCompat.getColor(this@BindBankCardActivity, R.color.status_view_color_00d0)
                mBinding.tvRealName.setTextColor(enableColor)
                mBinding.tvIdCard.setTextColor(enableColor)
                mBinding.etPhone.setTextColor(enableColor)
                mBinding.etBankCard.setTextColor(enableColor)
                // The setText calls above fire the text listeners, and updateSubmitAlpha dims the
                // button to 0.3 because the hidden SMS field is empty, so full alpha is set again
                // afterwards.
                mBinding.btnBind.alpha = 1.0f
            }
        }
        // 获取验证码结果
        viewModel.smsCodeResult.observe(this) {
            // A null quickPayId is stored as an empty string.
            quickPayId = it.quickPayId ?: ""
            // The timer is created once and reused, so later successful SMS results restart the
            // same instance.
            if (countDownTimer == null) {
                countDownTimer = VerifyCodeTimer(this)
            }
            countDownTimer?.start()
        }
        viewModel.smsCodeFailed.observe(this) {
            canRequestSms = true
        }
        // 绑卡
        viewModel.bindBankCardResult.observe(this) {
            // This reads the field as it is when the result arrives; for an already bound card it
            // holds detail.bankNo.
            val cardNo = mBinding.etBankCard.text.toString()
            if (cardNo.isNotEmpty()) {
                // A bound card logs a "2" event with no card number, then a "1" event with the
                // number. A new card logs only the "1" event, and an empty field logs nothing,
                // though the toast and finish still happen.
                if (isCardBound) {
                    ShuYiLog.logBindBankCardEvent(null, "2")
                }
                ShuYiLog.logBindBankCardEvent(cardNo, "1")
            }
            showToast(getString(R.string.string_0a90))
            finish()
        }
        // 网络异常
        viewModel.netError.observe(this) {
            // Errors that arrive while the activity is finishing are dropped, so no dialog or
            // toast is shown over a closing screen.
            if (isFinishing) return@observe
            when (it.errorCode) {
                // If FeedState.label is non-empty, the dialog offers to open it in WebActivity
                // under the "url" extra. Otherwise a single-button dialog is shown.
                1016010L -> {
                    if (FeedState.label.isNotEmpty()) {
                        CommonMessageDialog(
                            this,
                            getString(R.string.string_0937),
                            it.errorMsg ?: "",
                            getString(R.string.string_0935),
                            getString(R.string.string_0936),
                            {
                                Intent(this, WebActivity::class.java).apply {
                                    putExtra("url", FeedState.label)
                                }.also { startActivity(it) }
                            }
                        ).show()
                    } else {
                        CommonMessageDialog(
                            this,
                            getString(R.string.string_0937),
                            it.errorMsg ?: "",
                            getString(R.string.string_0777)
                        ).show()
                    }
                }
                else -> {
                    // When errorMsg is null, a fixed string is read through the application
                    // context.
                    ToastUtils.show(it.errorMsg ?: AppContextProvider.getAppContext().getString(R.string.string_055b))
                }
            }
        }
    }

    private var countDownTimer: VerifyCodeTimer? = null
    /**
     * Set to true only by the auth-detail observer; it decides both the SMS-code check and the
     * request type in bindCard.
     */
    private var isCardBound = false
    /**
     * Called from each of the three text listeners, so the alpha follows every edit.
     */
    fun updateSubmitAlpha() {
        val cardNo = mBinding.etBankCard.text.toString()
        val phoneNo = mBinding.etPhone.text.toString()
        val smsCode = mBinding.etSmsCode.text.toString()
        // The button is only dimmed, never disabled; bindCard checks these fields again (the code
        // only for a new card) and toasts if any is empty.
        val alpha = if (cardNo.isNotEmpty() && phoneNo.isNotEmpty() && smsCode.isNotEmpty()) {
            1.0f
        } else {
            0.3f
        }
        mBinding.btnBind.alpha = alpha
    }

    /**
     * The lock is set back to true by a failed SMS result and by the empty-input branch below.
     */
    var canRequestSms = true
    /**
     * Stays empty until an SMS result arrives, so a new-card bind sent before that carries an
     * empty quickPayId.
     */
    private var quickPayId = ""
    private fun requestSmsCode() {
        if (!canRequestSms) return
        // Cleared before validation and before the view model call, so repeated taps are ignored
        // until a result or a validation failure reopens it.
        canRequestSms = false
        val cardNo = mBinding.etBankCard.text.toString()
        val phoneNo = mBinding.etPhone.text.toString()
        if (cardNo.isEmpty() || phoneNo.isEmpty()) {
            showToast(getString(R.string.common_please_input))
            canRequestSms = true
            return
        }
        viewModel.getBankSmsCode(phoneNo, cardNo)
    }

    private fun bindCard() {
        val cardNo = mBinding.etBankCard.text.toString()
        val phoneNo = mBinding.etPhone.text.toString()
        val smsCode = mBinding.etSmsCode.text.toString()
        // Example: a bound card with an empty SMS field passes this check, while a new card with
        // the same empty field gets the please-input toast.
        if (cardNo.isEmpty() || phoneNo.isEmpty() || (!isCardBound && smsCode.isEmpty())) {
            showToast(getString(R.string.common_please_input))
        } else {
            if (isCardBound) {
                // The typed card, phone and code are not sent for a bound card; only the type
                // value 2 differs from the new-card call.
                viewModel.bindBankCard("", "", "", 2, "")
            } else {
                viewModel.bindBankCard(quickPayId, phoneNo, cardNo, 1, smsCode)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the countdown after the activity is destroyed, and clearing the field
        // drops the timer that was built with this activity.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
