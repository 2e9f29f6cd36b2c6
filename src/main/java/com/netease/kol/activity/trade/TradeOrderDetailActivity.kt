/*
 * Shows one trade order's detail. It binds the layout's views by hand, asks the view model for the
 * order whose key id comes from the intent, and fills the views each time the view model's
 * LiveData emits. The latest bean is kept in orderDetail, which the share, floating-ball and apply
 * handlers read, so before the first emission those handlers see null. The detail is fetched again
 * when the shared community publish event delivers unhandled content and when a login broadcast
 * reaches onReceiveLogin. The apply button's alpha also serves as its enabled state: the observer
 * sets it, and onApplyClick acts only when it is exactly 1.
 */
package com.netease.kol.activity.trade

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.netease.kol.R
import com.netease.kol.activity.procreator.ProductCreatorActivity
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.trade.TradeOrderDetailVM
import com.netease.kol.vo.trade.TradeOrderDetailBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.file.FileSaveHelper
import com.netease.kol.util.AppUtils
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ConfirmDialog3
import com.netease.ntunisdk.ngplugin.common.ImageLongClickListener
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog
import com.netease.ntunisdk.ngplugin.common.TradeOrderDetailBinding
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.kol.ext.show

class TradeOrderDetailActivity : BaseGlobalActivity() {

    private lateinit var mBinding: TradeOrderDetailBinding
    val viewModel: TradeOrderDetailVM by viewModels()
    private lateinit var mFileSaveHelper: FileSaveHelper

    /**
     * Holds the "key_id" extra, or -1 when the extra is absent. It is passed unchanged to every
     * getTradeOrderDetail call. It is nullable only because of the safe call on intent.
     */
    var keyId: Long? = -1L
    /**
     * Null until the first emission arrives, then replaced by every later emission. The click
     * handlers read it at click time, so they always act on the most recently loaded detail.
     */
    var orderDetail: TradeOrderDetailBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 手动绑定布局中的控件，缺少控件时抛出异常
        val view = layoutInflater.inflate(R.layout.layout_trade_order_detail_activity, null, false)
        // Tracks the id being looked up, so when a lookup fails the exception thrown after the
        // block can name the missing view's resource.
        var id = R.id.id_0107
        // Returns null from the block at the first missing view; otherwise it builds the binding.
        // Some results are discarded: those views are only checked for presence and are not passed
        // to the binding.
        val binding = run bind@{
            val clFloatingBall = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.fl_bottom
            ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@bind null
            id = com.netease.mpay.R.id.ivBack
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.id_02f3
            val ivFloatingBall = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.id_02fa
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.id_02fb
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.id_0331
            val ivShare = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.id_042d
            val llContentType = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = R.id.id_043a
            val llFileType = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = R.id.id_045e
            val llPlatform = ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = R.id.nestedScrollView
            ViewBindings.findChildViewById<NestedScrollView>(view, id) ?: return@bind null
            id = R.id.scanLottieView
            val scanLottieView = ViewBindings.findChildViewById<LottieAnimationView>(view, id) ?: return@bind null
            id = R.id.tvApply
            val tvApply = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_09ce
            val tvContentType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_09fa
            val tvEndTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_0a01
            val tvFileType = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_0a05
            val tvFloatingBall = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = com.netease.mpay.R.id.tvMoney
            val tvMoney = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.tv_platform
            val tvPlatform = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_0aa7
            val tvGameName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.tv_work_create
            val tvStartTime = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_0af9
            val tvTitle = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.id_0b38
            ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = com.netease.mpay.R.id.webView
            val webView = ViewBindings.findChildViewById<WebView>(view, id) ?: return@bind null
            // Arguments must follow the constructor's parameter order. The root is cast to
            // FrameLayout, so a layout with another root type fails here with a
            // ClassCastException.
            TradeOrderDetailBinding(
                view as FrameLayout, clFloatingBall, ivBack, ivFloatingBall, ivShare,
                llContentType, llFileType, llPlatform, scanLottieView, tvApply,
                tvContentType, tvEndTime, tvFileType, tvFloatingBall, tvMoney,
                tvPlatform, tvGameName, tvStartTime, tvTitle, webView
            )
        }
        // Because id still holds the last looked-up value, the message names the first view that
        // could not be found.
        mBinding = binding ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        setContentView(view)
        // The helper is created and attached to the lifecycle in onCreate, before any click can
        // reach saveImage.
        mFileSaveHelper = FileSaveHelper(this, activityResultRegistry)
        lifecycle.addObserver(mFileSaveHelper)
        // getLongExtra falls back to -1 when the extra is missing.
        keyId = intent?.getLongExtra("key_id", -1L)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.ivShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            // Before the detail has loaded, activityTitle is null, so the shared text is null.
            shareIntent.putExtra(Intent.EXTRA_TEXT, orderDetail?.activityTitle)
            startActivity(Intent.createChooser(shareIntent, null))
        }
        mBinding.clFloatingBall.setOnSafeClickListener {
            // Type 1 acts only when csConfig is present, and type 2 acts only when a URL is
            // present. Any other type, or a null orderDetail, makes the click do nothing.
            if (orderDetail?.floatingBall?.floatingBallType == 1 && orderDetail?.floatingBall?.csConfig != null) {
                // 弹窗展示配置内容，可保存图片
                ShareImageDialog(this, orderDetail?.floatingBall?.csConfig) {}
                    .apply {
                        // Bitmaps the dialog produces are handed to the file helper registered in
                        // onCreate.
                        bitmapCallback = ShareImageDialog.BitmapCallback { bitmap -> mFileSaveHelper.saveImage(bitmap) }
                        show()
                    }
            } else if (orderDetail?.floatingBall?.floatingBallType == 2) {
                // 跳转H5链接
                val url = orderDetail?.floatingBall?.floatingBallH5Url
                // A null or empty URL is skipped, so no view intent is fired.
                if (url?.isNotEmpty() == true) {
                    val uri: Uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(intent)
                }
            }
        }

        mBinding.tvApply.setOnClickListener { onApplyClick(it) }

        // JavaScript and DOM storage are turned on for the HTML description that the observer
        // loads later.
        mBinding.webView.run {
            settings.run {
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            setBackgroundColor(Color.TRANSPARENT) // 去掉WEBVIEW默认的白色背景
            background.alpha = 0 // 设置webview空白处背景透明
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            setOnLongClickListener(ImageLongClickListener())
        }

        // Every emission rewrites all fields and sets each optional row explicitly to VISIBLE or
        // GONE, so a refetch after login or a publish event leaves no stale visibility behind.
        viewModel.tradeOrderDetail.observe(this) {
            orderDetail = it
            mBinding.tvTitle.text = it.activityTitle
            // Example: quoteType 1 with quotePrice 100, quotePriceTop 200 and priceUnit "item"
            // gives "100-200 元/item". Type 3 shows a fixed string resource. Any other type,
            // including null, gives "100 元/item".
            var price = when (it.contributeTasks?.quoteType) {
                1 -> {
                    "${it.contributeTasks?.quotePrice}-${it.contributeTasks?.quotePriceTop} 元/${it.contributeTasks?.priceUnit}"
                }
                3 -> {
                    AppUtils.getString(R.string.string_0ba5)
                }
                else -> {
                    "${it.contributeTasks?.quotePrice} 元/${it.contributeTasks?.priceUnit}"
                }
            }
            mBinding.tvMoney.text = price

            // 时间超过10位时只取前10位
            val reportStartTime = it.reportStartTime
            // A timestamp longer than 10 characters keeps only its first 10. A null, empty or
            // shorter value is passed unchanged as the format argument.
            val startDate = if (!reportStartTime.isNullOrEmpty() && reportStartTime.length > 10) {
                reportStartTime.substring(0, 10)
            } else {
                reportStartTime
            }
            val dateString1 = getString(R.string.date_string1, startDate)
            mBinding.tvStartTime.text = dateString1

            val reportEndTime = it.reportEndTime
            // Follows the same truncation rule as the start time.
            val endDate = if (!reportEndTime.isNullOrEmpty() && reportEndTime.length > 10) {
                reportEndTime.substring(0, 10)
            } else {
                reportEndTime
            }
            val dateString2 = getString(R.string.date_string2, endDate)
            mBinding.tvEndTime.text = dateString2

            mBinding.tvGameName.text = it.gameName
            val fileFormat = it.contributeTasks?.fileFormat
            // The file-type row is hidden when the format is null or empty.
            if (fileFormat.isNullOrEmpty()) {
                mBinding.llFileType.visibility = View.GONE
            } else {
                mBinding.llFileType.visibility = View.VISIBLE
                mBinding.tvFileType.text = it.contributeTasks?.fileFormat
            }
            // Statuses 1 and 2 get the first label at full opacity. Any other status gets the
            // second label, and it is clickable only when activityStatus is the string "2";
            // otherwise alpha 0.3 disables it. onApplyClick starts the apply flow only for status
            // 0 and sends every other status to the manage screen.
            when (it.userApplyStatus) {
                1, 2 -> {
                    mBinding.tvApply.text = getString(R.string.tv_apply_text)
                    mBinding.tvApply.alpha = 1f
                }
                else -> {
                    mBinding.tvApply.text = getString(R.string.tv_apply_text_0a38)
                    mBinding.tvApply.alpha = if (it.activityStatus == "2") 1f else 0.3f
                }
            }
            // Only reportCollectType 1 shows the content-type row. Example: contentTypes [1, 2, 5]
            // gives three labels joined by two "、". An empty or null list leaves the text empty
            // while the row is still shown.
            if (it.contributeTasks?.reportCollectType == 1) {
                val content = StringBuilder()
                it.contributeTasks?.contentTypes?.forEachIndexed { index, i ->
                    // 1: 视频, 2: 直播, 其他: 图文
                    content.append(
                        when (i) {
                            1 -> AppUtils.getString(R.string.tv_category_text_0a80)
                            2 -> AppUtils.getString(R.string.tv_category_text_07b6)
                            else -> AppUtils.getString(R.string.tv_category_text_077b)
                        }
                    )
                    // Skipping the separator after the last element keeps the joined text free of
                    // a trailing "、".
                    if (index < it.contributeTasks?.contentTypes!!.size - 1) {
                        content.append("、")
                    }
                }
                mBinding.tvContentType.text = content.toString()
                mBinding.llContentType.visibility = View.VISIBLE
            } else {
                mBinding.llContentType.visibility = View.GONE
            }

            // Uses the same condition as the content-type row. Partner names are joined with the
            // same separator rule, for example two partners give "A、B".
            if (it.contributeTasks?.reportCollectType == 1) {
                val content = StringBuilder()
                it.contributeTasks?.partnerConfigList?.forEachIndexed { index, platform ->
                    content.append(platform.partnerName)
                    if (index < it.contributeTasks?.partnerConfigList!!.size - 1) {
                        content.append("、")
                    }
                }
                mBinding.tvPlatform.text = content.toString()
                mBinding.llPlatform.visibility = View.VISIBLE
            } else {
                mBinding.llPlatform.visibility = View.GONE
            }
            // The description is rendered as HTML with no base URL. A null description leaves
            // whatever the WebView showed before.
            it.activityDescription?.let { content ->
                mBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            }
            // The ball container depends only on whether floatingBall is present, not on its type.
            if (it.floatingBall != null) {
                mBinding.clFloatingBall.visibility = View.VISIBLE
            } else {
                mBinding.clFloatingBall.visibility = View.GONE
            }
            it.floatingBall?.let { floatingBall ->
                if (floatingBall.floatingBallDesc?.isNotEmpty() == true) {
                    mBinding.tvFloatingBall.show()
                    mBinding.tvFloatingBall.text = floatingBall.floatingBallDesc
                } else {
                    mBinding.tvFloatingBall.hide()
                }
                // Type 2 shows the image and hides the animation. Type 1 does the reverse and
                // starts playback. Any other type leaves both views as they were.
                when (floatingBall.floatingBallType) {
                    2 -> {
                        mBinding.ivFloatingBall.show()
                        mBinding.scanLottieView.hide()
                        // The image is loaded only when a non-empty image URL exists; otherwise
                        // the view keeps its previous content.
                        if (floatingBall.floatingBallImg?.isNotEmpty() == true) {
                            ImageLoader.loadCircleImageWithError(mBinding.ivFloatingBall, floatingBall.floatingBallImg!!)
                        }
                    }
                    1 -> {
                        mBinding.ivFloatingBall.hide()
                        mBinding.scanLottieView.show()
                        mBinding.scanLottieView.playAnimation()
                    }
                }
            }
        }

        // The event comes from a shared holder instance. A refetch happens only when
        // getContentIfNotHandled yields non-null content.
        CommunityViewModel.Holder.INSTANCE.publishEvent.observe(this) {
            if (it.getContentIfNotHandled() != null) {
                viewModel.getTradeOrderDetail(keyId)
            }
        }

        // The first fetch is issued only after both observers are registered, so its result is
        // delivered to the observer.
        viewModel.getTradeOrderDetail(keyId)
    }

    /**
     * Branches in this order: alpha not exactly 1 ignores the click; a logged-out user only
     * triggers ActionLogger.trackOtherPage; status 0 goes through the blacklist check; any other
     * status opens the manage screen.
     */
    fun onApplyClick(v: View) {
        // 按钮半透明时不响应点击
        if (v.alpha == 1f) {
            if (SettingsStore.isLoggedIn()) {
                if (orderDetail?.userApplyStatus == 0) {
                    // Everything inside runs in the callback given to checkBlacklist with the
                    // order's gameId. isAuth 1 starts the apply screen with the current detail;
                    // any other value shows a dialog whose action opens ProductCreatorActivity.
                    BlacklistInterceptor.checkBlacklist(orderDetail?.gameId) {
                        if (orderDetail?.isAuth == 1) {
                            TradeOrderApplyActivity.Launcher.start(this, orderDetail, null)
                        } else {
                            ConfirmDialog3(
                                this,
                                null,
                                getString(R.string.string_0a32),
                                getString(R.string.string_00ac),
                                getString(R.string.count_text_text),
                                null
                            ) { this.startActivity(Intent(this, ProductCreatorActivity::class.java)) }.show()
                        }
                    }
                } else {
                    // The local copy shadows the property and is passed as the "key_data" extra to
                    // TradeApplyManageActivity.
                    val orderDetail = this@TradeOrderDetailActivity.orderDetail
                    val intent = Intent(this, TradeApplyManageActivity::class.java)
                    intent.putExtra("key_data", orderDetail)
                    startActivity(intent)
                }
            } else {
                ActionLogger.trackOtherPage()
            }
        }
    }

    override fun onReceiveLogin(context: Context, intent: Intent) {
        super.onReceiveLogin(context, intent)
        // Refetches after login so that the apply status and button state reflect the newly
        // logged-in user.
        viewModel.getTradeOrderDetail(keyId)
    }
}
