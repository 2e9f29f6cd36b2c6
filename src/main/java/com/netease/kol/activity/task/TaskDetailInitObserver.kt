/*
 * Fills the task detail screen from a TaskDetailVo. invoke first stores the data on the activity,
 * then picks a layout by contentType. Type "2" shows the scroll view and asks the view model for
 * long-image info. Type "3" sets up the web view and loads targetUrl. Any other value binds the
 * native views: title with status icon, download hint, bonus pool, reward labels, partner
 * platforms, task type, dates, notice banner and sub-task tabs. After any branch, activityType "3"
 * hides the bottom bar and a non-empty prompt opens a dialog.
 */
package com.netease.kol.activity.task

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import com.netease.kol.R
import com.netease.kol.view.dialog.task.TaskOpenDialog
import com.netease.kol.vo.task.SubTaskVo
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kolcommon.ext.dpToPx
import com.netease.ntunisdk.ngplugin.common.AppFlags
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.ntunisdk.ngplugin.common.JsBridge
import com.netease.ntunisdk.ngplugin.common.KolWebViewClient
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.TextLinkSpan
import com.netease.ntunisdk.ngplugin.common.WebJsBridge
import com.netease.ntunisdk.ngplugin.common.WebViewFragment
import com.netease.ntunisdk.ngplugin.common.SourceBuffers.formatSlashDate
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import com.netease.ntunisdk.ngplugin.common.loadRoundedImage
import java.text.SimpleDateFormat
import java.util.Date

/**
 * 任务详情数据回调，按内容类型刷新页面
 */
class TaskDetailInitObserver(
    private val activity: TaskDetailActivity
) : GoodWorkCallback<TaskDetailVo, Unit> {
    /**
     * The data is stored before any view changes. Only the image and native branches end with
     * updateFloatingBall and updateButtonState; the web branch does not call them.
     */
    override fun invoke(data: TaskDetailVo) {
        activity.taskDetail = data
        // These are string comparisons, so a null or unlisted contentType falls through to the
        // native layout.
        if (data.contentType == "2") { // "2"：图片, "3"：跳转webview url
            activity.mBinding.clContainer.visibility = View.GONE
            activity.mBinding.scrollView.visibility = View.VISIBLE
            activity.mBinding.webView.visibility = View.GONE

            // A null longImg is sent as an empty string.
            activity.viewModel.getFpImageInfo(data.longImg.orEmpty())
            activity.updateFloatingBall()
            activity.updateButtonState()
        } else if (data.contentType == "3") {
            // With an empty targetUrl this branch changes nothing, and only the activityType and
            // prompt checks at the end run.
            if (!data.targetUrl.isNullOrEmpty()) {
                // 活动详情是url 加载的h5页面
                activity.mBinding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH) // 渲染优先级
                activity.mBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                activity.mBinding.webView.setBackgroundColor(Color.TRANSPARENT)
                // setBackgroundColor just above guarantees a background drawable exists, so this
                // alpha write does not hit null.
                activity.mBinding.webView.background.alpha = 0 // 设置透明度为0
                val webView = activity.mBinding.webView
                // The bridge is registered before any URL is loaded, so the page loaded below can
                // reach it under the name "jsBridge".
                webView.addJavascriptInterface(JsBridge(WebJsBridge(webView)), "jsBridge")
                webView.webViewClient = KolWebViewClient(webView)


                // Unlike the image branch, this branch also hides the bottom action bar, leaving
                // the web view as the only visible content.
                activity.mBinding.llBottom.visibility = View.GONE
                activity.mBinding.clContainer.visibility = View.GONE
                activity.mBinding.scrollView.visibility = View.GONE
                activity.mBinding.webView.visibility = View.VISIBLE
                // When logged in, this method never calls loadUrl; the URL is handed to
                // getMagicLoginToken instead.
                if(SettingsStore.isLoggedIn()) {
                    activity.viewModel.getMagicLoginToken(data.targetUrl)
                }else {
                    activity.mBinding.webView.loadUrl(data.targetUrl)
                }
                activity.updateTitleAlpha(1f)
            }
        } else {
            activity.mBinding.ivTop.loadImageNoTransform(data.activityImgUrl.orEmpty())
            // If activityTitle is empty, tvTitle keeps whatever text it had before.
            if (!data.activityTitle.isNullOrEmpty()) {
                val rawTitle = data.activityTitle
                val status = data.activityStatus
                // 活动状态对应的标题前图标
                val iconRes = when (status) {
                    "1" -> R.mipmap.ic_task_status_ongoing
                    "2" -> R.mipmap.ic_task_status_register
                    "3" -> R.mipmap.ic_task_status_begin_soon
                    "4" -> R.mipmap.ic_task_status_begin_soon
                    "5" -> R.mipmap.ic_task_status_public
                    "6" -> R.mipmap.ic_task_status_to_be_public
                    "7" -> R.mipmap.ic_task_status_end
                    else -> null
                }
                // Statuses "3" and "4" share one icon. Any other status, including null, shows the
                // plain title.
                if (iconRes != null) {
                    // The icon span covers only index 0, so the "-" is drawn as the icon and the
                    // space separates it from the title. For example, "Summer" becomes "- Summer",
                    // shown as icon, space, Summer.
                    val prefix = "- "
                    val builder = SpannableStringBuilder(prefix + rawTitle)
                    val imageSpan = TextLinkSpan(
                        activity,
                        iconRes
                    )
                    //setSpan()括号里的第二个值是你想要插入图的起始位置，第三个值是你想要插入图的结束位置
                    builder.setSpan(
                        imageSpan, 0, 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    activity.mBinding.tvTitle.text = builder
                } else {
                    activity.mBinding.tvTitle.text = rawTitle
                }
            }
            activity.mBinding.tvAssistantTitle.text = data.assistantTitle
            activity.mBinding.ivGame.loadRoundedImage(data.logo.orEmpty(), dpToPx(16f).toInt())
            // The row appears only when the flag is on and at least one URL is non-empty.
            // androidUrl takes priority for the label, so the cloud-game hint shows only when
            // androidUrl is empty.
            if (AppFlags.downloadEnabled &&
                !(data.androidUrl.isNullOrEmpty() && data.cloudGameUrl.isNullOrEmpty())
            ) {
                activity.mBinding.tvDownLoad.visibility = View.VISIBLE
                if (!data.androidUrl.isNullOrEmpty()) {
                    activity.mBinding.tvDownLoad.text = activity.getString(R.string.downloadHint)
                } else {
                    activity.mBinding.tvDownLoad.text = activity.getString(R.string.cloudGameHint)
                }
            } else {
                activity.mBinding.tvDownLoad.visibility = View.GONE
            }
            activity.mBinding.tvBonusPool.text = data.bonusPool
            activity.mBinding.tvBonusPoolNum.text = data.bonusPoolNum
            if (data.rewardWay.isNullOrEmpty()){
                activity.mBinding.labelView1.visibility = View.GONE
                activity.mBinding.labelView2.visibility = View.GONE
            }else {
                // Both label views get the same labels, because the post block below keeps only
                // one of them visible.
                activity.mBinding.labelView1.setLabels(data.rewardWay) //多个标签
                activity.mBinding.labelView2.setLabels(data.rewardWay)
            }

            // 布局完成后根据剩余宽度决定标签显示位置
            activity.mBinding.labelView1.post {
                // This runs after layout, so the measured widths are real. For example, a screen
                // of 1080, a label of 300 and a bonus pool of 600 minus 24dp (if that is 72 px)
                // leave 108 px. If 6dp is 18 px, that is enough, so the labels share the bonus
                // row; otherwise labelView2 takes the line below.
                val binding = activity.mBinding
                val labelWidth = binding.labelView1.width
                val bonusPoolWidth = binding.llBonusPool.width
                val screenWidth = activity.mScreenWidth
                val remainingWidth = screenWidth - (labelWidth + bonusPoolWidth + dpToPx(24f).toInt())
                if (remainingWidth >= dpToPx(6f).toInt()) {//剩余空间不小于6dp 则同行展示
                    binding.labelView1.visibility = View.VISIBLE
                    binding.labelView2.visibility = View.GONE
                } else {
                    binding.labelView1.visibility = View.GONE
                    binding.labelView2.visibility = View.VISIBLE
                }
            }

            activity.mBinding.tvGameName.text = data.gameName
            // isEmpty ends up true for both a null and an empty list.
            var isEmpty = true
            if (data.partnerConfigList != null && !data.partnerConfigList.isNullOrEmpty()) {
                isEmpty = false // List 不为空
            }
            if (isEmpty) {
                activity.mBinding.llPlatforms.visibility = View.GONE
            } else {
                activity.mBinding.llPlatforms.visibility = View.VISIBLE
                val platforms = data.partnerConfigList.orEmpty()
                val builder = StringBuilder()
                // Each separator is "  |  " (five characters), so length minus 3 is the index of
                // "|". For "A" this gives "A  |  ", length 6, and the "|" sits at index 3. The
                // last platform gets no separator.
                val separatorPositions = ArrayList<Int>()
                platforms.forEachIndexed { index, platform ->
                    builder.append(platform.partnerName)
                    if (index < platforms.size - 1) {
                        builder.append("  |  ")
                        separatorPositions.add(builder.length - 3)
                    }
                }
                // 分隔符单独着色
                val spannable = SpannableString(builder)
                // Only the single "|" character in each separator is coloured; the spaces and
                // names keep the default colour.
                for (position in separatorPositions) {
                    spannable.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_0046)),
                        position, position + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                activity.mBinding.tvPlatforms.text = spannable
            }

            val taskType = data.taskType
            // A null or unlisted taskType shows the picture-and-text label.
            val taskType2 = when (taskType) {
                "1" -> activity.getString(R.string.work_type_video)
                "2" -> activity.getString(R.string.work_type_live)
                "3" -> activity.getString(R.string.work_type_video_live)
                else -> activity.getString(R.string.work_type_pic_word)
            }
            activity.mBinding.tvTaskType.text = taskType2
            // A null time becomes epoch 0. The end time is formatted with the device's default
            // time zone and locale, and the two parts are joined with "-".
            val formatSlashDate = formatSlashDate(data.reportStartTime ?: 0L)
            val formatSlashDate2 =
                SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date(data.reportEndTime ?: 0L))
            activity.mBinding.tvReportTime.text = formatSlashDate + "-" + formatSlashDate2
            // activityType "5" hides the activity time row entirely.
            if (data.activityType == "5") {
                activity.mBinding.llActTime.visibility = View.GONE
            } else {
                activity.mBinding.llActTime.visibility = View.VISIBLE
                val formatSlashDate3 = formatSlashDate(data.activityStartTime ?: 0L)
                val formatSlashDate4 =
                    SimpleDateFormat("yyyy/MM/dd HH:mm").format(
                        Date(data.activityEndTime ?: 0L)
                    )
                activity.mBinding.tvActTime.text = formatSlashDate3 + "-" + formatSlashDate4
            }
            if (data.promptBanner.isNullOrEmpty()) {
                activity.mBinding.llNotice.visibility = View.GONE
            } else {
                activity.mBinding.llNotice.visibility = View.VISIBLE
                activity.mBinding.tvNotice.text = data.promptBanner
            }
            if (!data.activityDescription.isNullOrEmpty()) {
                // activityDescription is parsed as a JSON list of SubTaskVo. If the list is empty,
                // the existing tabs and fragments stay untouched.
                val subTaskList = GsonHolder.parseList(SubTaskVo::class.java, data.activityDescription)
                if (subTaskList.isNotEmpty()) {
                    val names = mutableListOf<String>()
                    // Clearing first means that calling invoke again rebuilds the tabs instead of
                    // appending duplicates.
                    activity.fragments.clear()
                    subTaskList.forEach { subTask ->
                        names.add(subTask.title.orEmpty())
                        val fragment = WebViewFragment()
                        val bundle = Bundle()
                        // Each fragment receives its sub-task's content under "key_data"; a null
                        // title becomes an empty tab name.
                        bundle.putString("key_data", subTask.content)
                        fragment.arguments = bundle
                        activity.fragments.add(fragment)
                    }
                    // names and fragments are filled in the same loop, so tab titles and pages
                    // stay index-aligned.
                    activity.mBinding.tabLayout.setViewPager(
                        activity.mBinding.viewPager,
                        names.toTypedArray(),
                        activity,
                        activity.fragments
                    )
                }
            }

            activity.updateFloatingBall()
            activity.updateButtonState()
        }

        // This check runs after every branch and overrides any bottom-bar visibility set above.
        if (data.activityType == "3") {
            activity.mBinding.llBottom.visibility = View.GONE  // 隐藏底部操作按钮区域
        }

        // 有提示内容时弹窗提示
        if (!data.prompt.isNullOrEmpty()) {
            // A new dialog is shown on every invoke that carries a non-empty prompt.
            TaskOpenDialog(activity, data.prompt).show()
        }
    }

}
