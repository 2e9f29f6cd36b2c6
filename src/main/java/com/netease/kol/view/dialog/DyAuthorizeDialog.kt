/*
 * Shows a dialog for linking a third-party platform account. If the platform needs authorization,
 * the dialog loads a QR code through QrCodeAuthVM and lets the user save it, reload it or tap an
 * action; otherwise it opens ThirdAccountAuthActivity and closes. newInstance puts the platform
 * and an origin code into the arguments. onCreateView builds mBinding, and onViewCreated reads the
 * arguments, sets texts by origin, wires the listeners and observers, then calls loadQrCode. The
 * observers switch the view between the loaded state and the failure state. handle acts on the
 * origin code and then dismisses the dialog.
 */
package com.netease.kol.view.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.me.MineDataCenterActivity
import com.netease.kol.viewmodel.auth.QrCodeAuthVM
import com.netease.kol.vo.EventRefreshDataCenterAfterAuth
import com.netease.kol.vo.EventShowThirdWorksDialog
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.file.FileSaveHelper
import com.netease.mpay.R
import com.netease.ntunisdk.ngplugin.common.CopySuccessSpan
import com.netease.ntunisdk.ngplugin.common.BitmapUtils
import com.netease.ntunisdk.ngplugin.common.DebouncedClickListener
import com.netease.ntunisdk.ngplugin.common.DyAuthorizeDialogBinding
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2
import com.netease.ntunisdk.ngplugin.common.TextHandler
import com.netease.ntunisdk.ngplugin.common.TextLinkSpan
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.ntunisdk.ngplugin.common.setOnClick
import org.greenrobot.eventbus.EventBus

/**
 * Overrides handle and isCancelableDialog from TextHandler; the field from decides both the title
 * text and what handle does.
 */
class DyAuthorizeDialog : TextHandler() {

    companion object Factory {
        /**
         * The keys "key_bean" and "key_from" must match the reads in onViewCreated. Example:
         * newInstance(p, 1003) gives a title built from string_066a, and its handle posts
         * EventRefreshDataCenterAfterAuth.
         */
        fun newInstance(
            platform: UserThirdAuthPlatformInfo,
            from: Int
        ): DyAuthorizeDialog {
            val args = Bundle()
            args.putParcelable("key_bean", platform)
            args.putInt("key_from", from)
            return DyAuthorizeDialog().apply { arguments = args }
        }
    }

    /**
     * A fragment-scoped view model created on first access; loadQrCode sends requests to it and
     * onViewCreated observes its two LiveData.
     */
    private val qrCodeVmLazy by viewModels<QrCodeAuthVM>()
    /**
     * Set in onCreate so that it is registered with the activity result registry and the lifecycle
     * before onViewCreated can use it.
     */
    private lateinit var mFileSaveHelper: FileSaveHelper
    private lateinit var mBinding: DyAuthorizeDialogBinding
    lateinit var platformBean: UserThirdAuthPlatformInfo
    /**
     * Origin code; the default 1001 is overwritten from the arguments in onViewCreated.
     */
    @JvmField var from = 1001
    /**
     * The oauthState from the latest QR code result, replaced on each successful load.
     */
    @JvmField var oauthState: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFileSaveHelper = FileSaveHelper(requireContext(), requireActivity().activityResultRegistry)
        lifecycle.addObserver(mFileSaveHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_dy_authorize_dialog, container, false)
        // 逐个查找布局中的子 View，任一缺失则抛出异常
        var missingId = R.id.ivClose
        run {
            val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose) ?: return@run
            missingId = R.id.ivIcon
            val ivIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.ivIcon) ?: return@run
            missingId = R.id.iv_image
            val ivQrCode = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_image) ?: return@run
            missingId = R.id.ll_qr_code_fail
            val llQrCodeFail = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_qr_code_fail) ?: return@run
            missingId = R.id.ll_title
            val llTitle = ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_title) ?: return@run
            missingId = R.id.loading_view
            val loadingView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loading_view) ?: return@run
            missingId = R.id.tv_catch_again
            val tvCatchAgain = ViewBindings.findChildViewById<TextView>(view, R.id.tv_catch_again) ?: return@run
            missingId = R.id.tv_fail_tip
            val tvFailTip = ViewBindings.findChildViewById<TextView>(view, R.id.tv_fail_tip) ?: return@run
            missingId = R.id.tv_action
            val tvAction = ViewBindings.findChildViewById<TextView>(view, R.id.tv_action) ?: return@run
            missingId = R.id.tv_hint
            val tvHint = ViewBindings.findChildViewById<TextView>(view, R.id.tv_hint) ?: return@run
            missingId = R.id.tvTitle
            ViewBindings.findChildViewById<TextView>(view, R.id.tvTitle) ?: return@run
            missingId = R.id.tv_dialog_title
            val tvDialogTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dialog_title) ?: return@run
            // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
            val root = view as LinearLayout
            mBinding = DyAuthorizeDialogBinding(
                root, ivClose, ivIcon, ivQrCode, llQrCodeFail, llTitle, loadingView,
                tvCatchAgain, tvFailTip, tvAction, tvHint, tvDialogTitle
            )
            return root
        }
        // Reached only when a lookup above returned null and left the run block early.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        platformBean =
            arguments?.getParcelable<UserThirdAuthPlatformInfo>("key_bean") ?: UserThirdAuthPlatformInfo()
        // The 1001 fallback applies only when arguments is null. A Bundle without "key_from"
        // returns 0 from getInt, and 0 matches none of the branches below, so remark stays "".
        from = arguments?.getInt("key_from") ?: 1001
        // 需要授权时展示二维码弹框，否则跳转授权页面
        var remark = ""
        if (platformBean.needAuthorization == 1) {
            // The icon header is shown only for origins 1001, 1002 and 1006.
            if (from == 1001 || from == 1002 || from == 1006) {
                mBinding.llTitle.visibility = View.VISIBLE
                ImageLoader.loadCircleImageWithError(mBinding.ivIcon, platformBean.partnerIcon ?: "")
            } else {
                mBinding.llTitle.visibility = View.GONE
            }
            // Any origin not listed here leaves remark empty, so the dialog title is blank.
            when (from) {
                1001 -> {
                    remark = getString(R.string.string_066e, platformBean.partnerName)
                }
                1002,
                1006 -> {
                    remark = getString(R.string.string_0658, platformBean.partnerName)
                }
                1003,
                1005,
                1007,
                1008 -> {
                    remark = getString(R.string.string_066a, platformBean.partnerName)
                }
                1004 -> {
                    remark = getString(R.string.string_0669, platformBean.partnerName)
                }
            }
            mBinding.tvDialogTitle.text = remark
            val hint = getString(R.string.hint, platformBean.partnerName)
            mBinding.tvHint.text = hint
            if (ThirdAuthPlatformHelper.isPlatformTypeOne(platformBean.partnerCode)) {
                val hintPre = getString(R.string.hint_pre)
                // Two spaces are appended, and both spans cover only the last one. For a hint_pre
                // of length n, hintContent has length n+2 and the spans cover [n+1, n+2). The copy
                // icon and its click therefore replace the final space, and the space before it
                // sets the icon apart from the text.
                val hintContent = "$hintPre  "
                val wordtoSpan = SpannableStringBuilder(hintContent)
                wordtoSpan.setSpan(
                    TextLinkSpan(requireContext(), R.mipmap.ic_dy_auth_copy),
                    hintContent.length - 1,
                    hintContent.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                wordtoSpan.setSpan(
                    CopySuccessSpan(),
                    hintContent.length - 1,
                    hintContent.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                mBinding.tvFailTip.text = wordtoSpan
                // Without LinkMovementMethod, clickable spans in a TextView do not receive taps.
                mBinding.tvFailTip.movementMethod = LinkMovementMethod.getInstance()
            } else {
                mBinding.tvFailTip.visibility = View.GONE
            }
            mBinding.ivClose.setOnClick {
                dismissAllowingStateLoss()
            }
            // The failure panel and tvCatchAgain both request a new code through the same
            // loadQrCode path.
            mBinding.llQrCodeFail.setOnClickListener {
                loadQrCode()
            }
            // 重新获取二维码
            mBinding.tvCatchAgain.setOnClickListener {
                loadQrCode()
            }
            // 长按保存二维码
            mBinding.ivQrCode.setOnLongClickListener {
                // saveImage asks for the storage permission first when it is missing.
                mFileSaveHelper.saveImage(mBinding.ivQrCode.drawable.toBitmap())
                true
            }
            // 点击授权
            mBinding.tvAction.setOnClickListener(DebouncedClickListener {
                SwitchClickListener2(this, 15).onClick(it)
            })
            // For each result, a 150dp square QR bitmap is built from url, with a null url encoded
            // as "". The view then switches to the loaded state.
            qrCodeVmLazy.authQrCodeLiveData.observe(viewLifecycleOwner) { with ->
                oauthState = with.oauthState
                val qrCodeBitmap = BitmapUtils.createQrCodeBitmap(with.url ?: "", dpToPx(150f).toInt())
                mBinding.ivQrCode.setImageBitmap(qrCodeBitmap)
                mBinding.loadingView.visibility = View.GONE
                mBinding.ivQrCode.visibility = View.VISIBLE
                mBinding.tvCatchAgain.visibility = View.VISIBLE
                mBinding.llQrCodeFail.visibility = View.GONE
            }
            // tvCatchAgain becomes INVISIBLE rather than GONE, so it keeps its space in the layout
            // while llQrCodeFail is shown.
            qrCodeVmLazy.netFailLiveData.observe(viewLifecycleOwner) {
                mBinding.loadingView.visibility = View.GONE
                mBinding.ivQrCode.visibility = View.GONE
                mBinding.tvCatchAgain.visibility = View.INVISIBLE
                mBinding.llQrCodeFail.visibility = View.VISIBLE
            }
            // The first request is sent after both observers are attached.
            loadQrCode()
        } else {
            // No QR code is needed here. partnerCode is passed as "auth_plt_code" and the dialog
            // closes at once, and dismissAllowingStateLoss does not throw if the state is already
            // saved.
            startActivity(Intent(requireContext(), ThirdAccountAuthActivity::class.java).apply {
                putExtra("auth_plt_code", platformBean.partnerCode)
            })
            dismissAllowingStateLoss()
        }

    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    /**
     * Origins 1001 and 1002 post EventShowThirdWorksDialog with platformBean. Origins 1005 to 1007
     * do nothing, 1003 posts a refresh event with platformCode, and every other origin, including
     * 1004 and 1008, opens MineDataCenterActivity. The dialog is dismissed in every case.
     */
    override fun handle(platformCode: String) {
        when (from) {
            1001,
            1002 -> {
                // 加入三方作品弹框
                EventBus.getDefault().post(EventShowThirdWorksDialog(platformBean))
            }
            1005,
            1006,
            1007 -> {
            }
            1003 -> {
                // 刷新数据中心
                EventBus.getDefault()
                    .post(EventRefreshDataCenterAfterAuth(platformCode))
            }
            else -> {
                MineDataCenterActivity.Launcher.start(requireActivity(), platformCode)
            }
        }
        dismissAllowingStateLoss()
    }

    /**
     * Resets to the loading state before each request, so the observer that receives the result or
     * the failure decides the next state. A null partnerCode is sent as "".
     */
    fun loadQrCode() {
        mBinding.loadingView.visibility = View.VISIBLE
        mBinding.ivQrCode.visibility = View.GONE
        mBinding.tvCatchAgain.visibility = View.INVISIBLE
        mBinding.llQrCodeFail.visibility = View.GONE
        qrCodeVmLazy.loadAuthQrCode(platformBean.partnerCode ?: "")
    }


}
