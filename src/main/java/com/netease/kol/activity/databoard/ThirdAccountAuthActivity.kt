/*
 * Shows one third-party platform account and lets the user submit, resubmit or cancel its
 * authorization, with a home-page link field and a cover image. The platform comes from the
 * "auth_plt_data" extra, or is resolved from the "auth_plt_code" extra through
 * ThirdAuthPlatformHelper, first from its cache and then from the view model's platform list. Once
 * a platform is known, updateStateFromStatus runs before bindPlatformInfo, which maps the platform
 * status onto currentState and calls refreshStateViews. View-model LiveData callbacks then move
 * currentState and redraw. Cancelling goes through a ListHintDialog, then a TwoButtonDialog whose
 * onConfirm asks the view model to delete the binding.
 */
package com.netease.kol.activity.databoard

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.kproduce.roundcorners.RoundImageView
import com.netease.kol.R
import com.netease.kol.view.dialog.TwoButtonDialog
import com.netease.kol.viewmodel.ThirdAuthVM
import com.netease.kol.vo.SaveOrUpdateThirdAuthBean
import com.netease.kol.vo.ThirdAuthCancelBean
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.kolcommon.policy.ShuYiLog
import com.netease.kolcommon.widget.PasteEditText
import com.netease.ntunisdk.ngplugin.common.ActivityThirdAccountAuthBinding
import com.netease.ntunisdk.ngplugin.common.AuthAvatarListener
import com.netease.ntunisdk.ngplugin.common.AutoLinkTextWatcher
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.ListHintDialog
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The activity is the listener for its own TwoButtonDialog (onCancel, onConfirm) and for image
 * picks from FilePickHelper (onFilesPicked).
 */
class ThirdAccountAuthActivity : BaseGlobalActivity(), TwoButtonDialog.DialogActionListener,
    FilePickHelper.OnFilesPickedListener {

    lateinit var binding: ActivityThirdAccountAuthBinding
    private val viewModel: ThirdAuthVM by viewModels()
    /**
     * State codes kept in currentState; refreshStateViews switches badge, buttons and input
     * editability on them.
     */
    private val STATE_INITIAL = 200
    private val STATE_UPLOADED = 201
    val STATE_REVIEWING = 202
    val STATE_FAILED = 203
    val STATE_AUTHORIZED = 204
    private val STATE_RESERVED = 205
    private val STATE_DEFAULT = 206
    /**
     * Starts at the literal 200, the same value as STATE_INITIAL, so an unbound or unmatched
     * platform shows the editable initial layout.
     */
    var currentState = 200

    /**
     * Nullable because the extras bundle may be absent; only a true value counts when submission
     * succeeds.
     */
    private var autoFinish: Boolean? = false

    var needAuthorization = false

    var platformInfo: UserThirdAuthPlatformInfo? = null
    private var loadingDialog1: TwoButtonDialog? = null
    private var cancelAuthHintDialog: ListHintDialog<ThirdAuthCancelBean>? = null

    lateinit var filePickHelper:  FilePickHelper

    private val thirdAuthBean = SaveOrUpdateThirdAuthBean("", "", "", null, 0, null, null, null, null)
    /**
     * Set when a submission succeeds without autoFinish; finish() turns it into RESULT_OK.
     */
    private var resultOkPending = false

    var partnerName: String?= ""
    var partnerCode: String?= ""
    var avatarUrl:String? = null
    private var failReason:String ?= null

    private var partnerCodeFromIntent: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches it after all required children are
        // checked.
        val rootView = layoutInflater.inflate(R.layout.layout_third_account_auth_activity, null, false)

        // looks up a required child view, failing like a generated view binding does
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(rootView, id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val etInput = requireChild<PasteEditText>(R.id.id_01b6)
        val tvActualFanNum = requireChild<EditText>(R.id.id_01bb)
        val btnUnbind = requireChild<FrameLayout>(R.id.id_0248)
        val ivBack = requireChild<ImageView>(com.netease.mpay.R.id.iv_back)
        val ivDotMore = requireChild<ImageView>(R.id.id_02e2)
        val ivMedia = requireChild<RoundImageView>(R.id.id_0390)
        val ivMediaPage = requireChild<RoundImageView>(R.id.id_0392)
        // Looked up only so that a layout missing these views fails here; the results are not
        // kept.
        requireChild<LinearLayout>(R.id.id_04aa)
        val llFans = requireChild<LinearLayout>(R.id.id_0438)
        val llHelpHint = requireChild<LinearLayout>(R.id.id_04c6)
        requireChild<NestedScrollView>(R.id.nest_scroll)
        requireChild<View>(R.id.title_bg)
        val tvAuthState = requireChild<TextView>(R.id.tvAuthState)
        val tvAuthStateHint = requireChild<TextView>(R.id.tvAuthStateHint)
        val tvAutoLink = requireChild<TextView>(R.id.tvAutoLink)
        val tvChangeCover = requireChild<TextView>(R.id.btn_send)
        val tvFailReason = requireChild<TextView>(R.id.tv_fail_reason)
        requireChild<TextView>(R.id.id_0b9e)
        val tvPlatformLink = requireChild<TextView>(R.id.id_0bb6)
        requireChild<TextView>(R.id.id_0a2c)
        val tvPartnerName = requireChild<TextView>(R.id.id_0a59)
        val tvMediaPreview = requireChild<TextView>(R.id.id_0a5a)
        val tvAuthAction = requireChild<TextView>(R.id.id_0c3b)
        requireChild<TextView>(com.netease.mpay.R.id.tv_title)
        // The argument order must match the binding's constructor, since several arguments share a
        // view type.
        binding = ActivityThirdAccountAuthBinding(
            rootView as ConstraintLayout, etInput, tvActualFanNum, btnUnbind, ivBack, ivDotMore,
            ivMedia, ivMediaPage, llFans, llHelpHint, tvAuthState, tvAuthStateHint, tvAutoLink,
            tvChangeCover, tvFailReason, tvPlatformLink, tvPartnerName, tvMediaPreview, tvAuthAction
        )
        setContentView(rootView)

        // Built with this activity's result registry and itself as the pick listener, then tied to
        // the lifecycle.
        filePickHelper = FilePickHelper(this,activityResultRegistry,this)
        lifecycle.addObserver(filePickHelper)
        platformInfo = this.intent.extras?.getParcelable("auth_plt_data")
        partnerCodeFromIntent = this.intent.extras?.getString("auth_plt_code", "")
        autoFinish = this.intent.extras?.getBoolean("auto_finish", false)
        // With neither a platform object nor a code there is nothing to show, so no listeners or
        // observers get set up.
        if (platformInfo == null && partnerCodeFromIntent.isNullOrEmpty()) {
            finish()
            return
        }
        // A code-only launch is resolved locally first. If the lookup returns null, the list is
        // asked for and the platformList observer below retries once it arrives.
        if (platformInfo == null) {
            platformInfo = ThirdAuthPlatformHelper.findPlatformByCode(partnerCodeFromIntent)
        }
        // Skipped when the code lookup failed; the platformList observer does this setup later.
        platformInfo?.let {
            updateStateFromStatus()
            bindPlatformInfo()
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.tvChangeCover.setOnClickListener {
            filePickHelper.pickSingleImage()
        }

        // In the authorized state the action button starts the cancel flow; in any other state it
        // sends an auth check, with empty strings for a missing code or name.
        binding.tvAuthAction.setOnClickListener {
            if (this.currentState == STATE_AUTHORIZED) {
                showCancelAuthHintDialog()
            } else {
                viewModel.authPlatformCheck(partnerCode ?: "", partnerName ?: "")
            }
        }

        binding.btnUnbind.setOnClickListener {
            showAuthCloseHintDialogOne()
        }

        val platformUrl = "https://kol.portal.example/static/mediaBind/transfer.html?platform="
        // The platform value is appended as is at tap time; with no platform the query ends at "platform=".
        binding.tvPlatformLink.setOnClickListener {
            var linkUrl = platformUrl
            platformInfo?.platform?.let { linkUrl += it }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
        }

        binding.ivDotMore.setOnClickListener {
            showCancelAuthHintDialog()
        }

        // Tapping the field explicitly asks for the soft keyboard, which focusInputAndShowKeyboard
        // also relies on through performClick.
        binding.etInput.setOnClickListener {
            val manager: InputMethodManager? =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            manager?.showSoftInput(binding.etInput, 0)
        }

        binding.tvAutoLink.setOnClickListener {
            focusInputAndShowKeyboard()
        }
        // A paste that holds a link replaces the whole field with the first regex match, so words
        // around the link are dropped. A blank paste, or one with no match, leaves the field
        // untouched here.
        binding.etInput.setOnPasteCallback { pastedText: String? ->

            if (pastedText.isNullOrBlank()) {
                return@setOnPasteCallback
            }

            val pert =
                "(http|https)://(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{2,256}\\.[a-z]{2,6}\\b([-a-zA-Z0-9@:%_\\+.~#?&//=]*)"
            val matcher: Matcher = Pattern.compile(pert).matcher(pastedText)
            while (matcher.find()) {
                val showUrl: String = matcher.group()
                if (showUrl.isNotEmpty()) {
                    binding.etInput.setText(showUrl)
                    return@setOnPasteCallback
                }
            }
        }

        binding.etInput.addTextChangedListener(AutoLinkTextWatcher(this))

        // Captured once at creation. The arrived list is cached in ThirdAuthPlatformHelper for a
        // second lookup, made only while no platform is bound yet.
        val partnerCodeToFind = platformInfo?.partnerCode ?: partnerCodeFromIntent
        viewModel.platformList.observe(this) { platforms ->
            if (platformInfo == null && platforms != null && !partnerCodeToFind.isNullOrEmpty()) {
                ThirdAuthPlatformHelper.setPlatforms(platforms)
                // A match runs the same setup as onCreate and then focuses the input. After that
                // platformInfo is set, so later list emissions fall through the first check.
                ThirdAuthPlatformHelper.findPlatformByCode(partnerCodeToFind)?.let { matchedPlatform ->
                    platformInfo = matchedPlatform
                    updateStateFromStatus()
                    bindPlatformInfo()
                    focusInputAndShowKeyboard()
                }
            }
        }
        // The list is only fetched when the local lookup found nothing.
        if (platformInfo == null) {
            viewModel.queryUserThirdPlatformList()
        }
        // Each emission marks the account as under review and logs event "1" with the current
        // link. With autoFinish the screen closes at once with RESULT_OK; otherwise the result
        // waits in resultOkPending for finish().
        viewModel.authStatus.observe(this) {
            currentState = STATE_REVIEWING
            refreshStateViews()
            ShuYiLog.logAuthPlatformEvent("1", null, partnerName, binding.etInput.text.toString())
            if (autoFinish == true) {
                setResult(RESULT_OK)
                finish()
                return@observe
            }
            resultOkPending = true
        }
        viewModel.worksError.observe(this) {
            currentState = STATE_FAILED
            refreshStateViews()
        }
        viewModel.authSuccess.observe(this) {
            currentState = STATE_AUTHORIZED
            refreshStateViews()
        }

        viewModel.userBaseInfoLiveData.observe(this) {
        }
        viewModel.getUserInfo()

        // Does nothing for code-less launches; otherwise focuses the input after a delay.
        focusInputAndShowKeyboard()
    }

    /**
     * A new dialog is built on every call, holding a single default ThirdAuthCancelBean; its
     * confirm opens the second-step dialog.
     */
    fun showCancelAuthHintDialog() {
        cancelAuthHintDialog = null
        cancelAuthHintDialog = ListHintDialog<ThirdAuthCancelBean>().also {
            it.dataList = arrayListOf(ThirdAuthCancelBean())
        }
        cancelAuthHintDialog?.onConfirm = { showAuthCloseHintDialogOne() }
        cancelAuthHintDialog?.show(supportFragmentManager, "cancel_auth_hint_dialog")
    }

    /**
     * Copies the platform code and name into fields used by the action button and the log calls.
     * It sets up the fans row, hint, icon and avatar, and, only in STATE_DEFAULT, maps the
     * platform status to a display state. It ends with a full refreshStateViews.
     */
    private fun bindPlatformInfo() {
        // Assigning flags replaces every paint flag with only underline and anti-aliasing.
        binding.tvPlatformLink.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        binding.tvPartnerName.text = platformInfo?.partnerName
        partnerCode = platformInfo?.partnerCode
        partnerName = platformInfo?.partnerName

        // 处理粉丝量显示
        needAuthorization = platformInfo?.needAuthorization == 1
        // A platform that needs authorization never shows the fans row.
        binding.llFans.visibility = if (needAuthorization) View.GONE else View.VISIBLE

        // 部分平台不展示粉丝量
        if (binding.llFans.visibility == View.VISIBLE) {
            // Even when shown, the row is hidden again for codes that
            // ThirdAuthPlatformHelper.isPlatformTypeOne accepts.
            if (ThirdAuthPlatformHelper.isPlatformTypeOne(partnerCode)) {
                binding.llFans.visibility = View.GONE
            }
        }

        if (!needAuthorization) {
            val actualFanCount = platformInfo?.actualFanNum
            // An empty or null count leaves whatever the field already holds.
            if (!actualFanCount.isNullOrEmpty()) {
                binding.tvActualFanNum.setText(platformInfo?.actualFanNum)
            }
        }

        // INVISIBLE rather than GONE keeps the hint's space in the layout.
        binding.tvAuthStateHint.visibility =
            if (needAuthorization && platformInfo?.authorizeStatus == 2) View.VISIBLE else View.INVISIBLE
        val icon = platformInfo?.partnerIcon ?: ""
        ImageLoader.loadImageNoTransform(binding.ivMedia, icon)

        val avatar = platformInfo?.avatar ?: ""
        this.avatarUrl = avatar
        ImageLoader.loadImage(binding.ivMediaPage, avatar, R.mipmap.ic_upload_img)
        // Only http or https avatars outside the listed hosts are also fetched to a file through
        // Glide, with AuthAvatarListener receiving the result. Relative paths and listed hosts are
        // only shown.
        if (avatar.startsWith("http://") || avatar.startsWith("https://")) {
            if (!avatar.contains("portal.example/") &&
                !avatar.contains("mailhost.example/") &&
                !avatar.contains("filecdn.example/")
            ) {
                Glide.with(this).asFile()
                    .load(avatar).listener(
                        AuthAvatarListener(this)
                    ).submit()
            }
        }


        // The preview label appears whenever some avatar string exists, even if loading it fails.
        binding.tvMediaPreview.visibility = if (avatar.isNotEmpty()) View.VISIBLE else View.GONE

        // Example: status 1 makes updateStateFromStatus set STATE_DEFAULT, and this block turns it
        // into STATE_AUTHORIZED. Status 4 or 10 stays STATE_DEFAULT and stays editable. Any other
        // status never enters this block, so the home page is not prefilled.
        if (currentState == STATE_DEFAULT) {
            val status = platformInfo?.status
            failReason = platformInfo?.comment
            this.avatarUrl = avatar
            val url = platformInfo?.homePage
            if (!url.isNullOrBlank()) {
                binding.etInput.setText(url)
            }

            if (status == 0) { //审核中
                this.currentState = STATE_REVIEWING
            } else if (status == 1) { //已授权
                this.currentState = STATE_AUTHORIZED
            } else if (status == 2) { //审核失败
                this.currentState = STATE_FAILED
            }
        }
        refreshStateViews()
    }

    /**
     * Entering STATE_UPLOADED first makes the input editable and shows the change-cover button.
     * Only the first picked path is used, both for avatarUrl and for the preview.
     */
    override fun onFilesPicked(files: java.util.ArrayList<String>) {
        currentState = STATE_UPLOADED
        refreshStateViews()
        this.avatarUrl = files[0]
        ImageLoader.loadImageNoTransform(binding.ivMediaPage, files[0])
        binding.tvMediaPreview.visibility = View.VISIBLE
    }

    /**
     * Only statuses 0, 1, 2, 4 and 10 move the state; any other value leaves currentState as it
     * was.
     */
    private fun updateStateFromStatus() {
        val status = platformInfo?.status
        if (status == 0 || status == 1 || status == 2 || status == 4 || status == 10) {
            this.currentState = STATE_DEFAULT
        }
    }

    /**
     * Every call first resets all views to a baseline and then applies the current state. Any
     * change to currentState must be followed by this call, or the screen shows the old state.
     */
    private fun refreshStateViews() {
        dismissLoading()
        this.binding.tvFailReason.visibility = View.GONE
        this.binding.llHelpHint.visibility = View.VISIBLE
        this.binding.tvChangeCover.visibility = View.GONE
        this.binding.ivDotMore.visibility = View.GONE
        this.binding.tvAutoLink.visibility =
            if (currentState == STATE_UPLOADED || currentState == STATE_INITIAL || currentState == STATE_DEFAULT) View.VISIBLE else View.GONE
        setInputEditable(false)
        val status = platformInfo?.status
        // The label follows the platform's status, not currentState. For reviewing, failed and
        // authorized states the when block below overwrites it with the cancel label.
        val authActionText = if (status == 0 || status == 2 || status == 4 || status == 10) {
            getString(R.string.edit_auth)
        } else {
            getString(R.string.submit_audit)
        }
        this.binding.tvAuthAction.text = authActionText
        this.binding.tvAuthAction.setTextColor(resources.getColor(R.color.primary_1980D1))
        this.binding.tvAuthState.visibility =
            if (currentState == STATE_REVIEWING || currentState == STATE_FAILED || currentState == STATE_AUTHORIZED) View.VISIBLE else View.GONE


        // The badge background must be a GradientDrawable or this cast throws. Its fill and stroke
        // are changed on that same drawable object.
        val drawable = this.binding.tvAuthState.background as GradientDrawable
        var stateText = getString(R.string.has_auth)
        var color = ContextCompat.getColor(this, R.color.state_failed)
        // The stroke is 1dp converted to whole pixels. Outside the three badge states only the
        // stroke is set, in the failed color, while the badge is hidden.
        val stroke = dpToPx(1F).toInt()
        if (currentState == STATE_REVIEWING) {
            stateText = getString(R.string.str_work_list_reviewing)
            color = ContextCompat.getColor(this, R.color.state_audit)
            drawable.setColor(ContextCompat.getColor(this, R.color.gray_eaeaea))

        } else if (currentState == STATE_FAILED) {
            stateText = getString(R.string.str_work_list_fail)
            color = ContextCompat.getColor(this, R.color.state_failed)
            drawable.setColor(ContextCompat.getColor(this, R.color.color_FCF2F2))

        } else if (currentState == STATE_AUTHORIZED) {
            stateText = getString(R.string.has_auth)
            color = ContextCompat.getColor(this, R.color.state_green)
            drawable.setColor(ContextCompat.getColor(this, R.color.color_ECF7F3))

        }
        drawable.setStroke(stroke, color)
        this.binding.tvAuthState.background = drawable
        this.binding.tvAuthState.text = stateText
        this.binding.tvAuthState.setTextColor(color)
        // Applied after the baseline, so each branch only states what differs. STATE_FAILED also
        // fills in failReason, taken from the platform comment in bindPlatformInfo.
        when (currentState) {
            STATE_INITIAL -> {
                binding.tvChangeCover.visibility = View.GONE
                setInputEditable(true)
            }

            STATE_UPLOADED -> {
                this.binding.tvChangeCover.visibility = View.VISIBLE
                platformInfo?.partnerIcon?.let { icon ->
                    ImageLoader.loadImageNoTransform(this.binding.ivMedia, icon)
                }
                setInputEditable(true)
            }

            STATE_AUTHORIZED -> {
                this.binding.llHelpHint.visibility = View.GONE
                this.binding.tvAuthAction.setText(getString(R.string.button_cancel))
                this.binding.ivDotMore.visibility = View.VISIBLE
            }

            STATE_FAILED -> {
                this.binding.tvFailReason.visibility = View.VISIBLE
                this.binding.llHelpHint.visibility = View.GONE
                val failText = getString(R.string.failed_reason, failReason)
                this.binding.tvFailReason.setText(failText)
                binding.tvAuthAction.setText(getString(R.string.button_cancel))
            }

            STATE_REVIEWING -> {
                this.binding.llHelpHint.visibility = View.GONE
                binding.tvAuthAction.setText(getString(R.string.button_cancel))
            }

            STATE_DEFAULT -> {
                this.binding.tvChangeCover.visibility = View.VISIBLE
                setInputEditable(true)
            }

        }
    }

    /**
     * Only focus and the cursor are toggled; code can still set the text when the field is
     * read-only.
     */
    private fun setInputEditable(state: Boolean) {
        this.binding.etInput.isCursorVisible = state
        this.binding.etInput.isFocusable = state
        this.binding.etInput.isFocusableInTouchMode = state
    }

    /**
     * Second-step confirmation. This activity is passed as listener, so its buttons end in
     * onCancel or onConfirm.
     */
    private fun showAuthCloseHintDialogOne() {
        this.loadingDialog1 = null
        this.loadingDialog1 = TwoButtonDialog(this, getString(R.string.cancel_auth_hint), this@ThirdAccountAuthActivity, getString(R.string.str_cancel), getString(R.string.cancel_auth_account), getString(R.string.cancel_auth_dialog_title))
        this.loadingDialog1?.show()
    }

    /**
     * Falls back from the bound platform's code to the intent code. With neither, the input is
     * left alone.
     */
    private fun focusInputAndShowKeyboard() {
        val platformCode = platformInfo?.partnerCode
            ?: partnerCodeFromIntent
            ?: ""
        if (platformCode.isEmpty()) {
            return
        }
        // After 300 ms the input's focus is cleared and requested again, then its click listener
        // opens the keyboard. If the field is not focusable, requestFocus does not give it focus.
        binding.tvAuthState.postDelayed({
            binding.etInput.clearFocus()
            binding.etInput.requestFocus()
            binding.etInput.performClick()
        }, 300L)
    }

    /**
     * Every touch-down closes the keyboard before normal dispatch. A tap on the input then reopens
     * it through the input's click listener.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (null != ev && ev.action == MotionEvent.ACTION_DOWN) {
            hideSoftInput()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun hideSoftInput() {
        val manager: InputMethodManager? =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        manager?.hideSoftInputFromWindow(binding.etInput.windowToken, 0)
    }

    /**
     * A result stored by the authStatus observer is applied on any exit through finish(), and
     * cleared so it is set only once.
     */
    override fun finish() {
        if (resultOkPending) {
            resultOkPending = false
            setResult(RESULT_OK)
        }
        hideSoftInput()
        super.finish()
    }

    /**
     * Nothing is dismissed once the activity is already finishing.
     */
    override fun onCancel() {
        if (isFinishing) {
            return
        }
        loadingDialog1?.dismiss()
        loadingDialog1 = null
    }

    /**
     * Needs both a platform and its id. If toLong throws NumberFormatException, the trace is
     * printed and no delete is sent. On success, event "2" is logged, a toast is shown and the
     * screen closes. On failure only a toast is shown.
     */
    override fun onConfirm() {
        platformInfo?.let { it ->
            it.id?.let { id ->
                try {
                    viewModel.deleteThirdAuthPlt(id.toLong(), {
                        ShuYiLog.logAuthPlatformEvent(
                            "2",
                            null,
                            partnerName,
                            binding.etInput.text.toString()
                        )
                        showToast(getString(R.string.delete_auth_success))
                        this.finish()
                    }, { showToast(getString(R.string.delete_auth_fail)) })
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }

        }
    }
}
