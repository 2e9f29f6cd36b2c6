/*
 * Shows one course lesson: it reads the lesson id, an optional thumbnail address and an optional
 * pending-comment bean from the launching intent, builds the view binding, then asks
 * CourseDetailVM for the lesson detail. Each detail emission fills the header, the catalogue list,
 * the video player, the score, the collect button and the comment section, and registers the
 * comment observers. Comment paging is shared state: commentPage chooses between replacing and
 * appending the list, and it is reset to 1 after a comment is sent or deleted. Methods that read
 * courseInfo or topicId only work after the first detail has arrived, and player lifecycle events
 * are forwarded to GSYVideoManager.
 */
package com.netease.kol.activity.creative

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kol.activity.report.CommentReportActivity
import com.netease.kol.view.comment.CommentPageLoaderView
import com.netease.kol.view.video.CustomPlayer
import com.netease.kol.viewmodel.CommentVM
import com.netease.kol.viewmodel.CourseDetailVM
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.CourseInfo
import com.netease.kol.vo.SingleCourseInfo
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.ActionClickListener2
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher12
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher2
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher3
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher4
import com.netease.ntunisdk.ngplugin.common.ClickHandler5
import com.netease.ntunisdk.ngplugin.common.ClickRouter
import com.netease.ntunisdk.ngplugin.common.CommentListener
import com.netease.ntunisdk.ngplugin.common.CommentOperateDialog
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.CourseCatalogueCache
import com.netease.ntunisdk.ngplugin.common.CourseDetailBinding
import com.netease.ntunisdk.ngplugin.common.CourseDetailClickListener
import com.netease.ntunisdk.ngplugin.common.CourseDetailClickListener2
import com.netease.ntunisdk.ngplugin.common.CourseListAdapter
import com.netease.ntunisdk.ngplugin.common.CourseSettingDialog
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.InputDialogHolder
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.LinkStyle
import com.netease.ntunisdk.ngplugin.common.Logger2
import com.netease.ntunisdk.ngplugin.common.MessageDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.OnClickHandler
import com.netease.ntunisdk.ngplugin.common.PermissionHelper
import com.netease.ntunisdk.ngplugin.common.PopupDismissListener
import com.netease.ntunisdk.ngplugin.common.ShareClickListener
import com.netease.ntunisdk.ngplugin.common.SwitchClickListener2
import com.netease.ntunisdk.ngplugin.common.TipClickListener
import com.netease.ntunisdk.ngplugin.common.VideoCallbackListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as the callback target for the catalogue adapter and for the comment loader, and turns
 * their events into player changes, dialogs or view-model calls.
 */
class CourseDetailV2Activity : BaseGlobalActivity(), CourseListAdapter.CourseActionListener, CommentListener {
    /**
     * The value matches the intent extra key that onCreate reads as a literal string.
     */
    companion object { val COURSE_THUMB_URL = "course_thumb_url" }
    /**
     * Sent unchanged with every comment query, together with commentPage.
     */
    var sortOrder = 0
    /**
     * One-based page index: page 1 replaces the shown comments, and any higher page appends to
     * them.
     */
    var commentPage = 1
    /**
     * Taken from the intent; it is passed to each comment query until the first non-empty result
     * clears it and scrolls the page to the comments.
     */
    var pendingReplyBean: CommentReplyBean? = null
    lateinit var binding: CourseDetailBinding
    /**
     * Read from the "key_id" extra and 0 when that extra is absent; used for every request and
     * usage report on this page.
     */
    var lessonId = 0L
    var loadingHelper: CourseSettingDialog? = null
    /**
     * A new adapter is created each time the detail brings a non-null catalogue list.
     */
    var catalogueAdapter: CourseListAdapter? = null
    /**
     * Created on the first showMorePopup call and reused afterwards.
     */
    var evaluatePopup: PopupWindow? = null
    /**
     * Assigned in the detail observer; reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var courseInfo: SingleCourseInfo
    val courseDetailViewModel: CourseDetailVM by viewModels()
    /**
     * An empty value means no thumbnail source yet, and the detail observer then falls back to the
     * course url.
     */
    var courseThumbUrl: String = ""
    val commentViewModel: CommentVM by viewModels()

    fun collectCourse() {
        // The favourite flag is flipped inside the first callback rather than before the request,
        // so the button only changes once that callback runs; the second callback is empty.
        courseDetailViewModel.collect(lessonId, {
            if (courseInfo.isFavorite == 1) {
                courseInfo.isFavorite = 0
            } else {
                courseInfo.isFavorite = 1
            }
            updateCollectButton(courseInfo.isFavorite)
        }, { })
        // The usage report is sent on every tap, right away, whatever the request later returns.
        KolUsage.report(
            "lesson_id", lessonId.toString(), "点击【收藏】按钮",
            "collect", "Creation_Lesson_Detail"
        )
    }

    /**
     * A value of 1 gives the collected style; any other value, including 0 or an unknown code,
     * gives the uncollected style.
     */
    fun updateCollectButton(isCollect: Int) {
        if (isCollect == 1) {
            val drawable = resources.getDrawable(R.drawable.course_collected)
            // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to
            // its intrinsic minimum size first; without this the icon would have empty bounds and
            // not show.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCollect.setCompoundDrawables(drawable, null, null, null)
            binding.tvCollect.setBackgroundResource(R.drawable.shape_collected_course_bg)
            binding.tvCollect.text = getString(R.string.has_collected)
            binding.tvCollect.setTextColor(resources.getColor(com.netease.kolcommon.R.color.text_tertiary))
        } else {
            val drawable = resources.getDrawable(R.drawable.course_collect)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            binding.tvCollect.setCompoundDrawables(drawable, null, null, null)
            binding.tvCollect.setBackgroundResource(R.drawable.course_indicator_current_shape)
            binding.tvCollect.text = getString(R.string.collect)
            binding.tvCollect.setTextColor(resources.getColor(com.netease.kolcommon.R.color.bi_purple))
        }
    }

    /**
     * Page-visit record for usage tracking, keyed by the current lesson id.
     */
    override fun getUsageInfo(): KolPageVisitBean {
        return KolPageVisitBean(
            "课程详情页", "Creation_Lesson_Detail", mapOf(
                Pair("creation_lesson_id", lessonId.toString())
            )
        )
    }

    /**
     * 课程评分统计
     */
    fun evaluateCourse(score: Int) {
        // Both result callbacks are empty, so the UI is not updated from this call.
        courseDetailViewModel.evaluate(lessonId, score, {}, {})
    }

    /**
     * 加载课程缩略图
     */
    fun loadThumbnail() {
        // Does nothing for an empty address; the detail observer calls this again with the course
        // url when no address came with the intent.
        if (courseThumbUrl.isNotEmpty()) {
            val requestBuilder = Glide.with(this).asBitmap()
                .load(courseThumbUrl)
                .centerCrop()

            // The bitmap is wrapped in a new centre-cropped ImageView and handed to the player as
            // its thumbnail view, instead of loading straight into an existing view.
            requestBuilder.into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    // The load finishes asynchronously, so the check stops a view being built for
                    // an activity that is already finishing.
                    if (!isFinishing) {
                        val imageView = ImageView(this@CourseDetailV2Activity)
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                        imageView.setImageBitmap(bitmap)
                        binding.videoPlayer.thumbImageView = imageView
                    }
                }
            })
        }
    }

    /**
     * 加载评论列表
     */
    fun loadComments() {
        // Needs courseInfo, because the comment list is queried by the course's topic id rather
        // than by lessonId.
        commentViewModel.queryList(courseInfo.topicId, commentPage, sortOrder, pendingReplyBean)
    }

    /**
     * 评论点击埋点
     */
    fun trackCommentClick(set: String) {
        KolUsage.trackButtonClick(
            "点击【评论】按钮", "Comment", "Creation_Lesson_Detail",
            mapOf(Pair("lesson_id", lessonId.toString()), Pair("set", set))
        )
    }

    /**
     * 显示评论输入弹窗（一级评论）
     */
    fun showCommentDialog() {
        // A guest gets the login page tracking call and no dialog.
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("课程详情页")
            return
        }
        val dialog = InputDialogHolder()
        dialog.commentVM = commentViewModel
        // The Long id is narrowed with toInt, which keeps only the low 32 bits, so 4294967297
        // would become 1.
        dialog.initialState = lessonId.toInt()
        dialog.setSelectedIndex(courseInfo.topicId)
        dialog.draftText = "Creation_Lesson_Detail"
        // The top-level comment dialog and the reply dialog share this tag.
        dialog.show(supportFragmentManager, "comment_dialog")
    }

    /**
     * 显示评论输入弹窗（二级评论回复）
     */
    override fun onSubCommentReply(subComments: CommentJsonBean.SubCommentsBean) {
        // The reply targets the sub-comment's own id and nickname, not its parent comment's.
        showReplyDialog(subComments.id, subComments.userNickname)
    }

    /**
     * 显示提示 Toast 并关闭评价弹窗
     */
    fun showSuccessToast() {
        // The toast uses an inflated custom layout, centred on screen, and is then followed by
        // dismissing the evaluate popup.
        val view = LayoutInflater.from(this).inflate(R.layout.evaluate_toast, null, false)
        val toast = Toast(this)
        toast.setView(view)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
        // Dismissing fires the popup's dismiss listener set in showMorePopup; it is a no-op when
        // the popup was never created.
        evaluatePopup?.dismiss()
    }

    /**
     * 显示评论操作弹窗（回复、举报）
     */
    fun showOperateCommentDialog(
        authorId: Long,
        authorNickname: String?,
        commentId: Long,
        commentContent: String?,
        hasPicture: Boolean
    ) {
        // Any earlier dialog under the same tag is removed first, so repeated taps do not stack
        // operate dialogs.
        val existingDialog = supportFragmentManager.findFragmentByTag("OperateCommentDialog")
        if (existingDialog != null) {
            supportFragmentManager.beginTransaction().remove(existingDialog).commit()
        }
        // Null nickname and content are passed on as empty strings.
        val dialog = CommentOperateDialog(
            authorId, authorNickname ?: "", commentId,
            commentContent ?: "", hasPicture,
            object : CommentOperateDialog.CommentActionListener {
                override fun onReply(id: Long, nickname: String) {
                    showReplyDialog(id, nickname)
                }

                // Delete is left empty in this listener; comment deletion goes through the
                // confirmation dialog in onLoadMore.
                override fun onDelete() {}

                override fun onReport(commentId: Long) {
                    // Reporting needs a logged-in user; a guest only gets the login page tracking
                    // call.
                    if (SettingsStore.isLoggedIn()) {
                        // The report screen is opened with type 2, the course topic id and the
                        // selected comment id.
                        CommentReportActivity.Launcher.start(2, courseInfo.topicId.toLong(), this@CourseDetailV2Activity, commentId)
                    } else {
                        ActionLogger.trackLoginPage("课程详情页")
                    }
                }
            }
        )
        dialog.show(supportFragmentManager, "OperateCommentDialog")
    }


    /**
     * 显示评价弹窗
     */
    fun showMorePopup() {
        // The popup and its click listeners are built only once; later calls show the same
        // instance again.
        if (evaluatePopup == null) {
            val view = LayoutInflater.from(this).inflate(R.layout.course_popup_more, null, false)
            evaluatePopup =
                PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                    setOnDismissListener(PopupDismissListener(this@CourseDetailV2Activity))
                    view.findViewById<ImageView>(R.id.iv_good)?.setOnClickListener(ClickDispatcher12(this@CourseDetailV2Activity, 2))
                    view.findViewById<ImageView>(R.id.iv_mid)?.setOnClickListener(ClickRouter(this@CourseDetailV2Activity, 3))
                    view.findViewById<ImageView>(R.id.iv_bad)?.setOnClickListener(OnClickHandler(this@CourseDetailV2Activity, 4))
                    view.findViewById<ImageView>(R.id.tv_collection)?.setOnClickListener(CourseDetailClickListener(this@CourseDetailV2Activity))
                    view.findViewById<ImageView>(R.id.iv_report)?.setOnClickListener(CourseDetailClickListener2(this@CourseDetailV2Activity))
                }
        }
        // Anchored under the evaluate item, with a negative vertical offset of 60 converted by
        // dpToPx so it overlaps the anchor.
        evaluatePopup?.showAsDropDown(binding.tvEvaluateItem, 0, (-60F).dpToPx().toInt())
        // The anchor item is hidden while the popup is showing.
        binding.tvEvaluateItem.visibility = View.GONE
    }

    /**
     * 显示评论输入弹窗（评论回复）
     */
    fun showReplyDialog(replyId: Long, replyNickname: String?) {
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("课程详情页")
            return
        }
        // Same setup as showCommentDialog, plus the id and nickname being replied to; a null
        // nickname becomes an empty string.
        val dialog = InputDialogHolder()
        dialog.commentVM = commentViewModel
        dialog.initialState = lessonId.toInt()
        dialog.setSelectedIndex(courseInfo.topicId)
        dialog.replyId = replyId
        dialog.replyToName = replyNickname ?: ""
        dialog.draftText = "Creation_Lesson_Detail"
        dialog.show(supportFragmentManager, "comment_dialog")
        // The report is only sent after the login check has passed and the dialog has been shown.
        KolUsage.report(
            "lesson_id", lessonId.toString(), "点击评论区已有评论下【评论】",
            "comment_comment", "Creation_Lesson_Detail"
        )
    }

    /**
     * Switches the player to the chosen chapter's url and starts it, records the play for the
     * lesson, and removes the play cover and blur overlay.
     */
    override fun onCourseAction(
        courseSetting: CourseInfo.Courses.CourseSetting,
        scrollToTop: Boolean
    ) {
        binding.videoPlayer.setUp(courseSetting.url, true, "")
        binding.videoPlayer.startPlayLogic()
        courseDetailViewModel.playCourseDone(lessonId)
        binding.llPlayCover.visibility = View.GONE
        binding.blurView.visibility = View.GONE
        // When the flag is true, the whole catalogue list is rebound so item states are redrawn.
        if (scrollToTop) {
            catalogueAdapter?.notifyDataSetChanged()
        }
        KolUsage.report(
            "lesson_id", lessonId.toString(), "选择章节",
            "creation_lesson_detail_choose", "Creation_Lesson_Detail"
        )
    }

    override fun onBackPressed() {
        // When the player is in window fullscreen, back only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent so the root can be passed to setContentView as it is.
        val view = layoutInflater.inflate(R.layout.layout_course_detail_v2_activity, null, false)

        // 按顺序查找必需的控件，缺失时抛出异常
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Each lookup runs before setContentView; calls whose result is discarded only check that
        // the view exists, and any missing id throws NullPointerException naming the resource.
        requireView<CardView>(R.id.id_00d6)
        val flCommentEntry = requireView<FrameLayout>(R.id.id_025d)
        val flCommentArea = requireView<FrameLayout>(R.id.id_023d)
        requireView<ImageView>(R.id.id_0356)
        requireView<ImageView>(R.id.id_0379)
        requireView<ImageView>(com.netease.mpay.R.id.iv_more)
        val ivPublishIcon = requireView<ImageView>(R.id.id_03aa)
        requireView<Guideline>(R.id.id_0401)
        requireView<LinearLayout>(R.id.id_04a5)
        requireView<LinearLayout>(R.id.linear_layout18)
        requireView<LinearLayout>(R.id.id_04b1)
        val llPlayCover = requireView<LinearLayout>(R.id.id_04dc)
        requireView<LinearLayout>(R.id.id_04ef)
        val scrollView = requireView<NestedScrollView>(R.id.nested_scroll)
        val blurView = requireView<RealtimeBlurView>(R.id.rbv)
        val ivPlay = requireView<ImageView>(R.id.return_iv)
        val commentLoader = requireView<CommentPageLoaderView>(R.id.rvComment)
        val rvCatalogue = requireView<RecyclerView>(R.id.rv_courses)
        val tvCommentTitle = requireView<TextView>(R.id.task_discuss_tv)
        val tvAuthorName = requireView<TextView>(R.id.id_0b4c)
        val tvCollect = requireView<TextView>(R.id.id_0b60)
        val tvComment = requireView<TextView>(R.id.text_view17)
        val tvCommentCount = requireView<TextView>(R.id.id_0b65)
        val tvCourseDesc = requireView<TextView>(R.id.id_0b6c)
        val tvScoreEmoji = requireView<TextView>(R.id.id_0b6e)
        val tvScoreLevel = requireView<TextView>(R.id.id_0b6f)
        val tvCatalogueTitle = requireView<TextView>(R.id.id_0b72)
        val tvCourseNum = requireView<TextView>(R.id.id_0b73)
        requireView<TextView>(R.id.tv_course_title_0b75)
        val tvTitle = requireView<TextView>(R.id.id_0b76)
        val tvEvaluateItem = requireView<TextView>(R.id.id_0b99)
        val tvShare = requireView<TextView>(R.id.id_0be8)
        val tvDetailFirst = requireView<TextView>(R.id.id_0beb)
        val tvDetailSecond = requireView<TextView>(R.id.id_0bec)
        val tvDetailThird = requireView<TextView>(R.id.id_0bef)
        val tvNoComment = requireView<TextView>(R.id.id_0bf1)
        val tvCreateTime = requireView<TextView>(R.id.id_0c11)
        val tvMore = requireView<TextView>(R.id.id_0c1a)
        val tvCatalogueMore = requireView<TextView>(R.id.id_0c1f)
        requireView<TextView>(R.id.id_0c37)
        val tvBriefIntroduction = requireView<TextView>(R.id.id_0c50)
        val tvDurationValue = requireView<TextView>(R.id.id_0c54)
        val tvDurationUnit = requireView<TextView>(R.id.id_0c55)
        val videoPlayer = requireView<CustomPlayer>(R.id.video_player)
        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val rootLayout = view as ConstraintLayout
        // Arguments are positional, so their order must match the CourseDetailBinding constructor
        // exactly.
        binding = CourseDetailBinding(
            rootLayout, flCommentEntry, flCommentArea, ivPublishIcon,
            llPlayCover, scrollView, blurView, ivPlay, commentLoader,
            rvCatalogue, tvCommentTitle, tvAuthorName, tvCollect, tvComment,
            tvCommentCount, tvCourseDesc, tvScoreEmoji, tvScoreLevel, tvCatalogueTitle,
            tvCourseNum, tvTitle, tvEvaluateItem, tvShare, tvDetailFirst,
            tvDetailSecond, tvDetailThird, tvNoComment, tvCreateTime, tvMore,
            tvCatalogueMore, tvBriefIntroduction, tvDurationValue, tvDurationUnit, videoPlayer
        )
        setContentView(rootLayout)
        // A missing thumbnail extra becomes an empty string, which later triggers the fallback to
        // the course url.
        courseThumbUrl = intent.getStringExtra("course_thumb_url") ?: ""
        lessonId = intent.getLongExtra("key_id", 0L)
        // Null when the extra is absent, in which case no automatic scroll to the comments
        // happens.
        pendingReplyBean = intent.getParcelableExtra("task_pull_up_comment_bean")
        // Text styling for the collapsible course description: three collapsed lines, red expand
        // and collapse labels, and no underline.
        val linkStyleBuilder = LinkStyle.Builder(this).apply {
            collapsedLines = 3
            expandedLines = 1
            expandText = getString(R.string.expand)
            collapseText = getString(R.string.collect_string)
            expandColor = Color.RED
            collapseColor = Color.RED
            isUnderlined = false
            isEnabled = true
        }
        val linkStyle = LinkStyle(linkStyleBuilder)
        // Runs on each detail emission; the nested comment observers and listeners are registered
        // inside it, so they only exist after the first detail arrives.
        courseDetailViewModel.courseInfo.observe(this) { course ->
            courseInfo = course
            binding.tvTitle.text = course.title
            binding.tvBriefIntroduction.text = course.courseBriefIntroduction
            ImageLoader.loadRoundedImage(
                binding.ivPublishIcon,
                course.authorAvatar,
                4F.dpToPx().toInt()
            )
            binding.tvAuthorName.text = course.authorName
            // createTime is used as epoch milliseconds and formatted as "yyyy.MM.dd" with the
            // default locale and time zone.
            val timeStr = SimpleDateFormat("yyyy.MM.dd").format(Date(course.createTime))
            binding.tvCreateTime.text = timeStr
            binding.tvCourseNum.text = course.courseNum.toString()

            // Under 60 seconds shows seconds, otherwise whole minutes with the remainder dropped:
            // 45 gives "45s" and 150 gives "2min".
            val courseTime = course.duration.let { lenSec ->
                if (lenSec < 60) {
                    "${lenSec}s"
                } else {
                    "${(lenSec / 60).toInt()}min"
                }
            }

            // Splits the string into number and unit, so "2min" gives value "2" and unit "min".
            val withoutAlpha = courseTime.replace("[a-zA-Z]".toRegex(), "")
            val withoutNums = courseTime.replace("\\d".toRegex(), "")
            binding.tvDurationValue.text = withoutAlpha
            binding.tvDurationUnit.text = withoutNums
            val courseNum = getString(R.string.course_num, course.courseNum.toString())
            binding.tvCatalogueTitle.text = courseNum
            // The non-greedy pattern removes each tag on its own, so text between tags is kept,
            // e.g. "<p>Hi&nbsp;there</p>" becomes "Hi there".
            val contentStr = course.courseDesc
                .replace(Regex("<.+?>"), "")
                .replace("&nbsp;", " ")

            linkStyle.applyTo(binding.tvCourseDesc, contentStr)
            // Only runs when the detail has a catalogue list; the list is also cached under the
            // lesson id and its first entry becomes the video that is loaded.
            course.courseCatalogueSettingList?.let {
                CourseCatalogueCache.catalogueMap[lessonId] = it
                catalogueAdapter = CourseListAdapter(false, this)
                val layoutManager = LinearLayoutManager(this)
                layoutManager.orientation = LinearLayoutManager.HORIZONTAL
                binding.rvCatalogue.layoutManager = layoutManager
                binding.rvCatalogue.adapter = catalogueAdapter
                // The first chapter is marked as playing before it is handed to the adapter, so
                // the list shows it as the current item.
                it[0].isPlaying = true
                catalogueAdapter?.appendItems(it)
                val videoUrl = it[0].url
                Logger2.logDebug("videoPlayer:$videoUrl")

                // Player setup: fullscreen icon, the first chapter's url, auto fullscreen by video
                // size, and custom progress and volume drawables.
                binding.videoPlayer.setEnlargeImageRes(R.drawable.ic_full_screen)
                binding.videoPlayer.setUp(videoUrl, true, "")

                binding.videoPlayer.isAutoFullWithSize = true
                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                binding.videoPlayer.setNeedAutoAdaptation(true)
                val backDrawable: Drawable = resources.getDrawable(R.drawable.bottom_progress_bar)
                val progressDrawable: Drawable = resources.getDrawable(R.drawable.bottom_show_progress_bar)
                binding.videoPlayer.setBottomShowProgressBarDrawable(backDrawable, progressDrawable)
                val bottomProgressDrawable: Drawable = resources.getDrawable(R.drawable.bottom_progress_bar)
                binding.videoPlayer.setBottomProgressBarDrawable(bottomProgressDrawable)
                val rVolumeProgressDrawable: Drawable = resources.getDrawable(R.drawable.progress_vertical)
                binding.videoPlayer.setDialogVolumeProgressBar(rVolumeProgressDrawable)
                // The back button is hidden and the fullscreen button is rebound to start window
                // fullscreen on this activity.
                binding.videoPlayer.backButton.visibility = View.GONE
                binding.videoPlayer.fullscreenButton.setOnClickListener {
                    binding.videoPlayer.startWindowFullscreen(this, true, true)
                }
                // Called after setUp so the thumbnail view is attached to a player that is already
                // configured.
                loadThumbnail()
                binding.videoPlayer.setVideoAllCallBack(VideoCallbackListener(this))
                binding.tvCatalogueMore.setOnClickListener(ClickDispatcher2(this, 7))
            }
            val commentCount = course.commentCount
            // Badge rule: 0 or less hides it, 1 to 99 shows the exact count, and 100 or more shows
            // "99+".
            if (commentCount > 0) {
                binding.tvCommentCount.visibility = View.VISIBLE
                if (commentCount > 99) {
                    binding.tvCommentCount.text = "99+"
                } else {
                    binding.tvCommentCount.text = commentCount.toString()
                }
            } else {
                binding.tvCommentCount.visibility = View.GONE
            }

            // Score bands: 4 or more is perfect, 3 to below 4 great, 2 to below 2 good, and any
            // value above 0 below 2 bad, so 3.5 gives great and 0.5 gives bad; 0 or less matches
            // no branch and keeps the default text.
            val score = course.score
            var text = getString(R.string.evaluate_none)
            var scoreText = ""
            when {
                score >= BigDecimal(4) -> {
                    text = "👏"
                    scoreText = "perfect"
                }
                score >= BigDecimal(3) -> {
                    text = "👍"
                    scoreText = "great"
                }
                score >= BigDecimal(2) -> {
                    text = "👌"
                    scoreText = "good"
                }
                score >= BigDecimal(1) || score > BigDecimal(0) -> {
                    text = "😒"
                    scoreText = "bad"
                }
            }
            binding.tvScoreEmoji.text = text
            // The level label is only made visible when a band matched; otherwise its visibility
            // is left as it is.
            if (scoreText.isNotEmpty()) {
                binding.tvScoreLevel.visibility = View.VISIBLE
                binding.tvScoreLevel.text = scoreText
            }
            updateCollectButton(course.isFavorite)

            // The section title shows the comment count from the detail; the send and delete paths
            // later change that count locally.
            binding.tvCommentTitle.text = resources.getString(R.string.comment_string, courseInfo.commentCount.toString())
            // Load-more moves to the next page before querying, so the result is appended rather
            // than replacing the list.
            binding.commentLoader.mLoadMoreListener = {
                commentPage++
                loadComments()
            }
            binding.commentLoader.setCommentCallback(this)
            // A non-empty result either replaces the list (page 1) or is appended. An empty result
            // on a later page means no more data; an empty result with no items at all shows the
            // empty state.
            commentViewModel.commentList.observe(this) { comments ->
                if (comments != null && comments.isNotEmpty()) {
                    binding.commentLoader.visibility = View.VISIBLE
                    binding.tvNoComment.visibility = View.GONE
                    if (commentPage == 1) {
                        binding.commentLoader.setNewData(comments)
                    } else {
                        binding.commentLoader.addComments(comments)
                    }
                    // The bean is cleared before the delayed scroll, so only the first non-empty
                    // result scrolls; the 800 ms delay lets the list lay out first, and the guard
                    // skips the scroll once the activity is finishing or destroyed.
                    if (pendingReplyBean != null) {
                        pendingReplyBean = null
                        binding.commentLoader.postDelayed({
                            if (!isFinishing && !isDestroyed) {
                                binding.scrollView.scrollTo(0, binding.flCommentArea.top)
                            }
                        }, 800)
                    }
                } else {
                    // A missing adapter counts as zero items, which leads to the empty state.
                    val itemCount = binding.commentLoader.adapter?.getDataCount() ?: 0
                    if (itemCount > 0) {
                        binding.commentLoader.showNoMoreData()
                    } else {
                        binding.commentLoader.visibility = View.GONE
                        binding.tvNoComment.visibility = View.VISIBLE
                    }
                }
            }
            binding.tvComment.setOnClickListener(ActionClickListener2(this, 4))
            binding.flCommentEntry.setOnClickListener(TipClickListener(this, 4))
            // After a successful send, the list is reloaded from page 1 and the title count is
            // raised by one locally, without another detail request.
            commentViewModel.saveResult.observe(this) {
                it?.let {
                    SourceBuffers.showToastWithIcon(getString(R.string.sendSuccess), 0)
                    commentPage = 1
                    loadComments()
                    courseInfo.commentCount++
                    binding.tvCommentTitle.text = resources.getString(R.string.comment_string, courseInfo.commentCount.toString())
                }
            }
            binding.tvMore.setOnClickListener(ClickDispatcher4(this, 4))
            binding.tvShare.setOnClickListener(ShareClickListener(this, 5))
            // First comment query, made only once courseInfo is set, because it needs the topic
            // id.
            loadComments()

            // 还没有缩略图时，使用详情接口返回的地址再加载一次
            if (courseThumbUrl.isEmpty()) {
                // Falls back to the detail's url so the player still gets a thumbnail.
                courseThumbUrl = course.url
                loadThumbnail()
            }
        }
        // Only error code 5000004 is handled here: the page closes after 800 ms unless it is
        // already finishing or destroyed; other failures are ignored by this observer.
        courseDetailViewModel.loadFailure.observe(this) {
            if (5000004L == it.errorCode) {
                binding.tvCourseDesc.postDelayed({
                    if (!isFinishing && !isDestroyed) {
                        finish()
                    }
                }, 800)
            }
        }
        binding.tvCatalogueTitle.setOnClickListener(ClickActionListener2(this, 5))
        binding.tvEvaluateItem.setOnClickListener(SwitchClickListener2(this, 2))
        binding.tvCollect.setOnClickListener(ClickDispatcher3(this, 4))
        binding.ivPlay.setOnClickListener(ClickHandler5(this, 4))
        // The request is sent last, after every observer and listener has been registered.
        courseDetailViewModel.queryCourseDetail(lessonId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all player instances so playback does not continue after the page is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
    }

    /**
     * Despite its name, this asks for the permission if missing, then needs a login, and then
     * shows a confirmation dialog whose confirm listener receives the comment id.
     */
    override fun onLoadMore(commentId: Long) {
        if (!PermissionHelper.isGranted(this)) {
            PermissionHelper.requestPermission(this)
            return
        }
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("课程详情页")
            return
        }
        val builder = MessageDialog.Builder(this)
        builder.titleText = getString(R.string.delete_comment)
        builder.contentText = getString(R.string.report_comment)
        builder.cancelText = getString(R.string.cancel)
        builder.confirmText = getString(R.string.ok_2)
        builder.confirmListener = CourseDeleteConfirmListener(this, commentId)
        MessageDialog(builder).show()
    }

    override fun onLikeChanged(position: Int, commentId: Long) {
        if (!PermissionHelper.isGranted(this)) {
            PermissionHelper.requestPermission(this)
            return
        }
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("课程详情页")
            return
        }
        // The like is only toggled in the list at the given position once the update callback
        // runs.
        commentViewModel.updatePraiseInfo(courseInfo.topicId, commentId, {
            binding.commentLoader.togglePraise(position)
        })
    }

    override fun onCommentReply(comment: CommentJsonBean) {
        // hasPicture is true only when the photo list is non-null and non-empty.
        showOperateCommentDialog(
            comment.userId, comment.userNickname, comment.id, comment.content,
            if (comment.photoWapUrls.isNullOrEmpty()) {
                false
            } else {
                true
            }
        )
    }

    /**
     * Opens the operate dialog for the sub-comment, with the same picture check as onCommentReply.
     */
    override fun onSubCommentLike(subComments: CommentJsonBean.SubCommentsBean) {
        showOperateCommentDialog(
            subComments.userId, subComments.userNickname, subComments.id, subComments.content,
            subComments.photoWapUrls.isNullOrEmpty().not()
        )
    }

    /**
     * Goes straight to the reply dialog, skipping the operate dialog.
     */
    override fun onCommentLike(comment: CommentJsonBean) {
        showReplyDialog(comment.id, comment.userNickname)
    }

    /**
     * Called as a function with an Int that it ignores: shows a toast, reloads comments from page
     * 1 and lowers the local comment count by one in the title.
     */
    class DeleteCommentCallback(private val activity: CourseDetailV2Activity) : (Int) -> Unit {
        override fun invoke(value: Int) {
            SourceBuffers.showToastWithIcon(activity.getString(R.string.delete_operation), 0)
            activity.commentPage = 1
            activity.loadComments()
            activity.courseInfo.commentCount--
            activity.binding.tvCommentTitle.text = activity.resources.getString(
                R.string.comment_string,
                activity.courseInfo.commentCount.toString()
            )
        }
    }

}
