/*
 * Binds a list of QueryGoodWorkReponseList.GoodWork items, stored as Any, to rows of
 * layout_good_work_adapter. onCreateViewHolder looks up every child view and wraps them in an
 * ItemGoodWorkBinding. onBindViewHolder then fills the cover, title, dates, data-screenshot
 * status, review and appeal status, and button states from the item's fields, comparing times
 * against item.systemTime. The two private helpers build colored SpannableStrings for the status
 * lines. The three click callbacks are lateinit and must be assigned before a row is clicked.
 */
package com.netease.ntunisdk.ngplugin.common
import com.netease.kol.adapter.commonAdapter.BaseVH

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kolcommon.ext.dpToPx
import java.util.Calendar

/**
 * 优质作品适配器
 */
class GoodWorkAdapter : BaseListAdapter<Any>() {

    /**
     * Invoked from the debounced click listeners set in onBindViewHolder; reading one before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onDetailClick: (QueryGoodWorkReponseList.GoodWork) -> Unit
    lateinit var onAppealClick: (QueryGoodWorkReponseList.GoodWork) -> Unit
    lateinit var onUploadClick: (QueryGoodWorkReponseList.GoodWork) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVH {
        val view = LayoutInflaterUtils.inflateLayout(parent, R.layout.layout_good_work_adapter, parent, false)
        // 逐个查找子控件，缺失时记录其 ID 用于报错
        var missingId = R.id.iv_cover
        // Each lookup runs only if the previous one succeeded, and missingId is updated just
        // before each lookup, so the throw below names the first child that is absent.
        val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover)
        if (ivCover != null) {
            missingId = R.id.tvAppeal
            val tvAppeal = ViewBindings.findChildViewById<TextView>(view, R.id.tvAppeal)
            if (tvAppeal != null) {
                missingId = R.id.tv_check_snapshot
                val tvCheckSnapshot = ViewBindings.findChildViewById<TextView>(view, R.id.tv_check_snapshot)
                if (tvCheckSnapshot != null) {
                    missingId = R.id.tv_course_num
                    // The view with ID tv_course_num becomes tvDataStatus in the binding.
                    val tvDataStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_course_num)
                    if (tvDataStatus != null) {
                        missingId = R.id.tv_work_create
                        val tvWorkCreate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_work_create)
                        if (tvWorkCreate != null) {
                            missingId = R.id.tv_status
                            val tvStatus = ViewBindings.findChildViewById<TextView>(view, R.id.tv_status)
                            if (tvStatus != null) {
                                // This ID comes from com.netease.mpay.R, not the app's own R, so
                                // the layout must use that resource ID for the title.
                                missingId = com.netease.mpay.R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tvTitle)
                                if (tvTitle != null) {
                                    missingId = R.id.tv_upload_snapshot
                                    val tvUploadSnapshot = ViewBindings.findChildViewById<TextView>(view, R.id.tv_upload_snapshot)
                                    if (tvUploadSnapshot != null) {
                                        missingId = R.id.tv_upload_time
                                        val tvUploadTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_upload_time)
                                        if (tvUploadTime != null) {
                                            // The inflated root must be a LinearLayout, or this
                                            // cast throws ClassCastException.
                                            val binding = ItemGoodWorkBinding(
                                                view as LinearLayout, ivCover, tvAppeal, tvCheckSnapshot, tvDataStatus,
                                                tvWorkCreate, tvStatus, tvTitle, tvUploadSnapshot, tvUploadTime
                                            )
                                            return GoodWorkViewHolder(binding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns missingId into its
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * onBindViewHolder casts every holder to this type, so rows bound here must have been created
     * by this adapter.
     */
    class GoodWorkViewHolder(val binding: ItemGoodWorkBinding) : BaseVH(binding)

    /**
     * Formats R.string.total_text with text and colors the first occurrence of text in
     * title_text_color. If the template itself contains the same characters earlier, that earlier
     * occurrence gets the color instead.
     */
    private fun setHighlightedText(context: Context, textView: TextView, text: String) {
        val totalText = context.getString(R.string.total_text, text)
        val highlightedText = SpannableString(totalText)

        // 找到 text 在 totalText 中的开始和结束位置
        val startIndex = totalText.indexOf(text)
        /**
         * endIndex is only used when startIndex is not -1, so its value on a miss does not matter.
         */
        val endIndex = startIndex + text.length

        // 检查是否找到了 text
        if (startIndex != -1) {
            val color = ContextCompat.getColor(context, R.color.title_text_color)
            highlightedText.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = highlightedText
    }

    @SuppressLint("SetTextI18n")
    private fun setStatusText(context: Context, textView: TextView, status: String, reason: String?, statusColor: Int) {
        val separator = " | "
        textView.setTextColor(context.getColor(statusColor))
        val fullText = if (reason == null) status else "$status$separator$reason"
        val spannableText = SpannableString(fullText)
        // indexOf finds the first "|", so a "|" inside status would be colored instead of the
        // separator.
        val separatorIndex = fullText.indexOf("|")

        // 设置分隔符的颜色
        if (separatorIndex != -1) {
            val separatorColor = ContextCompat.getColor(context, R.color.separator_color)
            val separatorEnd = separatorIndex + 1 // 包括 "|"
            spannableText.setSpan(
                ForegroundColorSpan(separatorColor),
                separatorIndex,
                separatorEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // 设置 TextView 的文本
        textView.text = spannableText
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        val holder = holder as GoodWorkViewHolder
        val context = holder.binding.root.context
        // The item must be a GoodWork, or this cast throws ClassCastException.
        val item = items[position] as QueryGoodWorkReponseList.GoodWork
        with(holder.binding) {
            // 封面图片
            ImageLoader.loadRoundedImageWithPlaceholder(ivCover, item.coverImg, 6f.dpToPx().toInt(), R.mipmap.ic_work_default_cover)
            // 标题
            tvTitle.text = if (item.title.isNullOrEmpty()) {
                // A null or empty title falls back to string_0b10.
                context.getString(R.string.string_0b10)
            } else {
                item.title
            }

            // 创建时间
            val workCreateTime = item.thirdWorksCreateTime
            // A creation time of 0 or less shows string_0b00 in place of a formatted date; the
            // upload time below follows the same rule.
            tvWorkCreate.text = context.getString(
                R.string.text_0b13, if (workCreateTime > 0) {
                    SourceBuffers.formatDate(item.thirdWorksCreateTime)
                } else {
                    context.getString(R.string.string_0b00)
                }
            )
            // 上传时间
            val uploadTime = item.createTime
            tvUploadTime.text =
                context.getString(R.string.string_0b2c, if (uploadTime > 0) SourceBuffers.formatDate(item.createTime) else context.getString(R.string.string_0b00))
            // 数据状态文案默认显示
            tvDataStatus.visibility = View.VISIBLE
            // Rows are recycled, so the visibility and color are reset on every bind before the
            // branches below hide or recolor the view.
            val normalColor = context.getColor(R.color.normal_color)
            tvDataStatus.setTextColor(normalColor)
            // 需要数据截图
            if (item.pictureScreenshot == 1) {
                // No screenshot uploaded yet, so the text shows either a countdown, an overdue
                // notice or nothing.
                if (item.imageLink.isNullOrEmpty()) {
                    // 作品发布时间早于版本时间 30 天及以上时不展示截止时间
                    val showDeadline = if (workCreateTime > 0) {
                        (workCreateTime >= item.versionTime) || (workCreateTime > item.versionTime - 2592000000L)
                    } else {
                        // An unknown creation time (0 or less) always shows the deadline.
                        true
                    }
                    // Because creation at or after versionTime is also later than versionTime
                    // minus 30 days, this is true when the work was created less than 30 days
                    // before versionTime. With versionTime at day 40, a work created on day 15
                    // shows the deadline, and one created on day 5 hides the view.
                    if (showDeadline) {
                        // A positive remaining time shows a countdown; zero or negative falls to
                        // the overdue text.
                        if (item.dataImgDeadlineTime - item.systemTime > 0L) {
                            val title = context.getString(R.string.title_0b26)
                            val oneDay = 24 * 60 * 60 * 1000L
                            val oneHour = 60 * 60 * 1000L
                            val oneMinute = 60 * 1000L
                            val remaining = item.dataImgDeadlineTime - item.systemTime
                            // Picks the largest whole unit, and integer division truncates.
                            // 90,000,000 ms (25 h) gives 1 with string_0644, and 3,000,000 ms (50
                            // min) gives 50 with string_0646. Anything under a minute shows 0 in
                            // minutes.
                            val remainingText = if (remaining >= oneDay) {
                                context.getString(R.string.string_0644, remaining / oneDay)
                            } else if (remaining >= oneHour) {
                                context.getString(R.string.string_0645, remaining / oneHour)
                            } else if (remaining >= oneMinute) {
                                context.getString(R.string.string_0646, remaining / oneMinute)
                            } else {
                                context.getString(R.string.string_0646, 0)
                            }
                            val msg = context.getString(R.string.msg_0b1e, remainingText)
                            // Shown as "title_0b26 | countdown", all in color_0106 except the
                            // separator.
                            setStatusText(context, tvDataStatus, title, msg, R.color.color_0106)
                        } else {
                            // The deadline has been reached or passed.
                            val overdueString = context.getString(R.string.overdue_string)
                            setHighlightedText(context, tvDataStatus, overdueString)
                        }
                    } else {
                        // The work was created 30 or more days before versionTime, so no deadline
                        // text is shown.
                        tvDataStatus.visibility = View.GONE
                    }
                } else {
                    // A screenshot exists; reviewStatus 1 is the rejected case handled in the else
                    // branch.
                    if (item.reviewStatus != 1) {
                        val dataImgPlayCnt = item.dataImgPlayCnt
                        val isReported = item.reviewStatus == 0
                        // The play count is shown only when reviewStatus is 0 and dataImgPlayCnt
                        // is non-null; every other case shows string_0b01. Both cases set plain
                        // text with no span.
                        tvDataStatus.text = if (dataImgPlayCnt != null && isReported) {
                            context.getString(R.string.total_text, dataImgPlayCnt.toString())
                        } else {
                            context.getString(R.string.total_text, context.getString(R.string.string_0b01))
                        }
                    } else { // 已拒绝
                        // A null review message falls back to R.string.rejection_message.
                        val rejectionMessage = item.dataImgReviewMsg ?: context.getString(R.string.rejection_message)
                        setHighlightedText(context, tvDataStatus, rejectionMessage)
                        // Once the deadline is reached, this second call replaces the rejection
                        // text with the overdue text.
                        if (item.systemTime >= item.dataImgDeadlineTime) {
                            val overdueString = context.getString(R.string.overdue_string)
                            setHighlightedText(context, tvDataStatus, overdueString)
                        }
                    }
                }
            } else {
                tvDataStatus.visibility = View.GONE
            }

            // 审核状态
            when (item.approveStatus) {
                0 -> {
                    val title = context.getString(R.string.title_0b24)
                    val msg = context.getString(R.string.msg_0b25)
                    setStatusText(context, tvStatus, title, msg, R.color.color_0106)
                }

                1 -> {
                    // 通过
                    val title = context.getString(R.string.title_0b22)
                    // A null content falls back to msg_0b23.
                    val msg = item.content ?: context.getString(R.string.msg_0b23)
                    setStatusText(context, tvStatus, title, msg, R.color.color_00a7)
                }

                2 -> {
                    val title = context.getString(R.string.title_0b21)
                    val msg = item.content
                    setStatusText(context, tvStatus, title, msg, R.color.title_text_color)
                }

                5 -> {
                    val title = context.getString(R.string.title_0b24)
                    val msg = context.getString(R.string.msg_0b25)
                    setStatusText(context, tvStatus, title, msg, R.color.color_0106)
                }

                6 -> {
                    val title = context.getString(R.string.title_0b21)
                    val msg = item.content
                    setStatusText(context, tvStatus, title, msg, R.color.title_text_color)
                }

                else -> {
                    tvStatus.text = ""
                }
            }

            // 显示申诉相关
            val isAppeal = item.isAuditDisplay == 1 && item.isAppeal == 1
                    && (item.approveStatus == 2 || item.approveStatus == 6)
            // When both flags are 1, the appeal status overwrites the review text set above, and
            // other appealStatus values keep it. isAppeal above also requires approveStatus 2 or 6
            // and controls only the appeal button.
            if (item.isAuditDisplay == 1 && item.isAppeal == 1) {
                when (item.appealStatus) {
                    1 -> {
                        val title = context.getString(R.string.title_0b21)
                        val msg = context.getString(R.string.tv_second_status_text_077e)
                        setStatusText(context, tvStatus, title, msg, R.color.color_0106)
                    }

                    2 -> {
                        val title = context.getString(R.string.title_0af8)
                        // A null or empty remark falls back to title_0b22.
                        val msg =
                            if (item.appealRemark.isNullOrEmpty()) context.getString(R.string.title_0b22) else item.appealRemark
                        setStatusText(context, tvStatus, title, msg, R.color.color_00a7)
                    }

                    3 -> {
                        val title = context.getString(R.string.title_0af7)
                        // A null remark shows the title alone.
                        val msg = item.appealRemark
                        setStatusText(context, tvStatus, title, msg, R.color.title_text_color)
                    }

                    else -> {
                    }
                }
            }

            // 申诉按钮
            tvAppeal.visibility = if (isAppeal && item.appealStatus != 2) View.VISIBLE else View.GONE
            // The button is shown only when isAppeal holds and appealStatus is not 2. appealStatus
            // 1 dims it to 0.3 alpha but leaves it clickable.
            tvAppeal.alpha = if (item.appealStatus == 1) 0.3f else 1f
            // 查看数据截图：需要截图且已有截图时显示
            tvCheckSnapshot.visibility = if (item.pictureScreenshot == 1 && !item.imageLink.isNullOrEmpty()) View.VISIBLE else View.GONE
            // 上传数据截图：判断是否可以上传
            var canUpload = item.pictureScreenshot == 1
            // canUpload starts true only when a screenshot is required; otherwise it stays false
            // and the button hides.
            if (item.pictureScreenshot == 1) {
                // 系统时间
                val systemTime = item.systemTime
                val deadlineTime = item.dataImgDeadlineTime
                val versionTime = item.versionTime
                val workCreateTime = item.thirdWorksCreateTime
                // If any time is unknown (0 or less), upload is allowed when systemTime is
                // unknown. Otherwise it is blocked only when the deadline is known, the creation
                // time is exactly 0 and systemTime has reached the deadline.
                if (systemTime <= 0 || deadlineTime <= 0 || versionTime <= 0 || workCreateTime <= 0) {
                    canUpload = if (systemTime <= 0) { // 系统时间小于等于 0
                        true
                    } else { // 创作时间为 0 且已过截止时间时不能上传
                        !(deadlineTime > 0 && item.thirdWorksCreateTime == 0L && systemTime >= deadlineTime)
                    }
                } else {
                    // With all times known, upload needs the deadline not yet reached and creation
                    // later than versionTime minus 30 days. For example, deadline day 12,
                    // systemTime day 10, versionTime day 40 and creation day 15 allow it, since 15
                    // > 10.
                    canUpload = systemTime < deadlineTime && workCreateTime > versionTime - 2592000000L
                }
                // 已有截图时，仅 reviewStatus 为 0 或 1 可以重新上传
                if (!item.imageLink.isNullOrEmpty() && item.reviewStatus != 1 && item.reviewStatus != 0) {
                    // An existing screenshot whose reviewStatus is neither 0 nor 1 blocks
                    // re-upload regardless of the times.
                    canUpload = false
                }
            }
            tvUploadSnapshot.visibility = if (canUpload) View.VISIBLE else View.GONE
            // Styling is set apart from visibility. No screenshot uses the filled style with
            // string_0b2b. A rejected screenshot (reviewStatus 1) keeps the filled style, other
            // statuses use color_009c on drawable_00e5, and both show string_0b14.
            if (item.imageLink.isNullOrEmpty()) {
                tvUploadSnapshot.apply {
                    setTextColor(context.getColor(R.color.container_color))
                    setBackgroundResource(R.drawable.title_text_bg_009c)
                    text = context.getString(R.string.string_0b2b)
                }
            } else {
                tvUploadSnapshot.apply {
                    if (item.reviewStatus == 1) {
                        setTextColor(context.getColor(R.color.container_color))
                        setBackgroundResource(R.drawable.title_text_bg_009c)
                    } else {
                        setTextColor(context.getColor(R.color.color_009c))
                        setBackgroundResource(R.drawable.drawable_00e5)
                    }
                    text = context.getString(R.string.string_0b14)
                }
            }

            // Dimming applies only to uploadable rows whose platform, converted to a string,
            // passes isPlatformTypeOne and whose versionTime is positive.
            if (canUpload && ThirdAuthPlatformHelper.isPlatformTypeOne(item.platform.toString()) && item.versionTime > 0L) {
                val systemTime = item.systemTime
                val calendar2 = Calendar.getInstance()
                // Hour and minute are read from systemTime in the device's default time zone.
                calendar2.timeInMillis = systemTime

                // 检查是否是当天的 23:30 之后
                val targetHour2 = calendar2[Calendar.HOUR_OF_DAY]
                val targetMinute2 = calendar2[Calendar.MINUTE]
                val currentCalendar = Calendar.getInstance()
                val isSameDay = calendar2[Calendar.DAY_OF_MONTH] == currentCalendar[Calendar.DAY_OF_MONTH]
                // Only the day of month is compared with the device clock. From 23:30 to 23:59 the
                // button drops to 0.3 alpha but keeps its click listener.
                if (isSameDay && targetHour2 == 23 && targetMinute2 >= 30) {
                    // 30% 透明度
                    tvUploadSnapshot.alpha = 0.3F
                } else {
                    tvUploadSnapshot.alpha = 1F
                }
            } else {
                // Reset to full opacity on every bind so a recycled row does not keep an earlier
                // row's dimming.
                tvUploadSnapshot.alpha = 1F
            }
            // Each bind replaces the listeners with ones that capture the current item, so a
            // recycled row never reports an earlier item.
            tvAppeal.setOnClickListener(DebouncedClickListener {
                onAppealClick(item)
            })
            tvCheckSnapshot.setOnClickListener(DebouncedClickListener {
                // Opens the preview with imageLink; the button is visible only when that link is
                // non-empty.
                ImagePreviewActivity.start(context, item.imageLink)
            })
            tvUploadSnapshot.setOnClickListener(DebouncedClickListener {
                onUploadClick(item)
            })
            // Tapping anywhere else on the row opens the item's detail through onDetailClick.
            root.setOnClickListener(DebouncedClickListener {
                onDetailClick(item)
            })
        }
    }
}
