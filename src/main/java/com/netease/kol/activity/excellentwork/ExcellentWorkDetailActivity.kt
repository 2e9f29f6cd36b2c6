/*
 * Shows the detail page for one work in one of two modes, chosen by an intent extra: an "excellent
 * work" mode and a common work mode. onCreate reads the extras, wires the clicks and observes the
 * view models, then either queries the detail or builds a WorkBean from a list item passed in the
 * intent. The loaded data goes to observeWork or bindWorkDetail, which fill the praise and comment
 * observables bound into the layout, set up the media header and may open a pending comment
 * dialog. The reading timer starts only once the page has both resumed and loaded its data.
 */
package com.netease.kol.activity.excellentwork

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.netease.kol.BR
import com.netease.kol.R
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.task.TaskDetailActivity
import com.netease.kol.adapter.excellentwork.ExcellentWorkDetailAdapter
import com.netease.kol.route.interceptor.TaskRouterInterceptor
import com.netease.kol.view.dialog.TaskCommentDialog
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.viewmodel.CommentVM
import com.netease.kol.viewmodel.ExcellentWorkVM
import com.netease.kol.vo.ExcellentWorkDetailItem
import com.netease.kol.vo.ExcellentWorkItemBean
import com.netease.kol.vo.ExcellentWorkPraiseEvent
import com.netease.kol.vo.QueryGoodWorkReponseList
import com.netease.kol.vo.WorkBean
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.bean.CommentReplyBean
import com.netease.kolcommon.bean.NetFailResponse
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.ext.withWebpQuality
import com.netease.kolcommon.usage.KolUsage
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.bumptech.glide.request.target.SimpleTarget
import jp.wasabeef.glide.transformations.BlurTransformation
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkDetailBinding
import com.netease.ntunisdk.ngplugin.common.ExcellentWorkScrollListener
import com.netease.ntunisdk.ngplugin.common.ImageBannerAdapter
import com.netease.ntunisdk.ngplugin.common.ImagePageCounterListener
import com.netease.ntunisdk.ngplugin.common.ItemTopSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.KolPageVisitBean
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.PageHost
import com.netease.ntunisdk.ngplugin.common.PhotoSheetDialog
import com.netease.ntunisdk.ngplugin.common.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.netease.kol.ext.hide
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener
import com.netease.ntunisdk.ngplugin.common.setOnClick
import com.netease.kol.ext.show
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class ExcellentWorkDetailActivity : DelegatingBaseActivity(), PageHost {

    /**
     * Starts at 210dp in pixels; observeWork can raise it to at most 375dp, and the same value
     * becomes the top spacing of the detail list.
     */
    var coverHeight = dpToPx(210f).toInt()

    /**
     * How far the cover goes past 210dp, in pixels; for example, a 300dp cover gives 90dp worth of
     * pixels.
     */
    var extraHeight = 0

    private var orientationUtils: OrientationUtils? = null

    lateinit var binding: ExcellentWorkDetailBinding

    private var workId: Long? = null

    private var work: WorkBean? = null

    private var adapter: ExcellentWorkDetailAdapter? = null

    var pendingOffset = 0

    private var excellentWork: ExcellentWorkItemBean? = null

    private val commentViewModel: CommentVM by viewModels()

    private val workViewModel: ExcellentWorkVM by viewModels()

    /**
     * A comment passed in the intent. Once the work data loads, it opens the comment dialog with
     * this as its top comment, and it is cleared when that dialog is destroyed.
     */
    private var pendingCommentReply: CommentReplyBean? = null

    /**
     * Every mode branch in this class compares against TYPE_EXCELLENT_WORK, so any other value
     * behaves as the common work mode.
     */
    private var type = TYPE_EXCELLENT_WORK

    /**
     * refreshLotteryTask needs both flags. resumed is reset after the timer starts, so each resume
     * starts the timer at most once.
     */
    private var resumed = false
    private var dataLoaded = false

    /**
     * These observables are handed to the layout through setVariable in onCreate, so setting them
     * updates the bound views directly.
     */
    private val praised = ObservableBoolean(false)
    private val praiseCount = ObservableInt(0)
    private val commentCount = ObservableInt(0)
    /**
     * Set only when the opener passed a list item. The common mode then shows it without a detail
     * query, and praising and commenting are refused.
     */
    private var fakeWorkDetail: QueryGoodWorkReponseList.GoodWork? = null

    /**
     * The mode chooses the page name and the id key; a null workId becomes the text "null".
     */
    override fun getUsageInfo(): KolPageVisitBean {
        return if (type == TYPE_EXCELLENT_WORK) {
            KolPageVisitBean(
                "优秀作品详情页",
                "excellent_work_detail",
                mapOf("excellent_work_id" to workId.toString())
            )
        } else {
            KolPageVisitBean(
                "作品详情页",
                "work_detail",
                mapOf("personal_work_id" to workId.toString())
            )
        }
    }

    override fun getViewModel(): BaseViewModel = workViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local binding shadows the field, and also() stores the same instance in the field
        // for use by the other methods.
        val binding = ExcellentWorkDetailBinding.inflate(layoutInflater).apply {
            setVariable(BR.praised, praised)
            setVariable(BR.praiseCount, praiseCount)
            setVariable(BR.commentCount, commentCount)
        }.also { this.binding = it }
        setContentView(binding.root)


        type = intent.getIntExtra(KEY_TYPE, TYPE_EXCELLENT_WORK)
        // getLongExtra falls back to 0 when the extra is missing, so workId is never null after
        // this line and the later workId!! cannot throw.
        workId = intent.getLongExtra(KEY_WORK_ID, 0)
        pendingCommentReply = intent.getParcelableExtra(KEY_TASK_PULL_UP_COMMENT_BEAN)
        // A missing extra casts to null, which leaves the normal query path in place.
        fakeWorkDetail = intent.getSerializableExtra(KEY_FAKE_WORK_DETAIL) as QueryGoodWorkReponseList.GoodWork?
        binding.ivShare.visibility = if (type == TYPE_EXCELLENT_WORK) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.detailList.addOnScrollListener(ExcellentWorkScrollListener(this))
        binding.returnIv.setOnClick { onBackPressed() }
        // The share sheet reads excellentWork at click time; before the detail loads, the title
        // and cover are null and the path holds "null" as the id.
        binding.ivShare.setOnClick {
            PhotoSheetDialog(this).apply {
                val cover = withWebpQuality(dpToPx(200f).toInt(), excellentWork?.cover)
                val title = excellentWork?.title
                val path = "pages/inside/goodWorksDetail/goodWorksDetail?workid=${excellentWork?.id.toString()}"
                updateContent(title, path, cover, "")
            }.show()
        }
        binding.tvCommentContent.setOnSafeClickListener {
            openCommentDialog(SLOT_INPUT)
        }
        binding.llComment.setOnSafeClickListener {
            openCommentDialog(SLOT_BOTTOM)
        }
        // In excellent mode the praise request needs the loaded excellentWork and sends its
        // topicId. In common mode it is refused when the work has not loaded, came from the fake
        // detail, or has topicId 0, and it sends the work id. The click is tracked in every case,
        // even when a toast replaced the request.
        binding.llLike.setOnSafeClickListener {
            if (type == TYPE_EXCELLENT_WORK) {
                if (excellentWork == null) {
                    showToast(getString(R.string.str_work_praise_error_tip))
                } else {
                    workViewModel.praiseWork(excellentWork?.topicId ?: 0L)
                }
            } else {
                if (work == null || fakeWorkDetail != null || work?.topicId == 0) {
                    showToast(getString(R.string.str_work_praise_error_tip))
                } else {
                    workViewModel.praiseCommonWork(work?.id ?: 0L)
                }
            }
            KolUsage.trackButtonClick(
                "点击【点赞】按钮",
                "like",
                if (type == TYPE_EXCELLENT_WORK) "excellent_work_detail" else "work_detail",
                if (type == TYPE_EXCELLENT_WORK) {
                    hashMapOf(
                        "activity_id" to excellentWork?.taskId.toString(),
                        "excellent_work_id" to excellentWork?.id.toString(),
                        "game_id" to excellentWork?.gameId.toString()
                    )
                } else {
                    hashMapOf(
                        "activity_id" to work?.taskId.toString(),
                        "game_id" to work?.gameId.toString(),
                        "personal_work_id" to work?.id.toString()
                    )
                }
            )
        }

        // Excellent results go to observeWork and common results to bindWorkDetail. Praise results
        // toggle the local state, and comment saves raise the count.
        workViewModel.excellentWorkDetail.observe(this, this::observeWork)
        workViewModel.commonWorkDetail.observe(this) { w ->
            bindWorkDetail(w)
        }
        workViewModel.failResponse.observe(this, this::onFailResponse)
        workViewModel.praisedTopicId.observe(this, this::onPraisedTopic)
        workViewModel.praiseCount.observe(this, this::onPraiseCount)
        commentViewModel.saveResult.observe(this, this::onSaveResult)
        // Excellent mode always queries. Common mode queries only when no list item was passed;
        // otherwise it binds the passed item right away.
        if (type == TYPE_EXCELLENT_WORK) {
            workViewModel.queryExcellentWorkDetail(workId!!)
        } else if (fakeWorkDetail == null) {
            workViewModel.queryCommonWorkDetail(workId!!)
        } else {
            // 用列表带过来的作品数据直接展示
            val goodWork = fakeWorkDetail!!
            // Copies the list item's fields into a WorkBean so the passed item takes the same
            // bindWorkDetail path as a queried result.
            val bean = WorkBean()
            bean.id = goodWork.id
            bean.userId = goodWork.userId
            bean.collectCategory = goodWork.collectCategory
            bean.taskName = goodWork.taskName
            bean.taskId = goodWork.taskId
            bean.topicId = goodWork.topicId
            bean.topicIsPraise = goodWork.topicIsPraise
            bean.topicPraiseNum = goodWork.topicPraiseNum
            bean.topicCommentNum = goodWork.topicCommentNum
            bean.title = goodWork.title
            bean.coverImg = goodWork.coverImg
            bean.url = goodWork.url
            bean.crawlerWorkUrlList = goodWork.crawlerWorkUrlList
            bindWorkDetail(bean)
        }
    }

    private fun observeWork(exc: ExcellentWorkItemBean) {
        dataLoaded = true
        excellentWork = exc
        praised.set(exc.topicIsPraise == 1)
        praiseCount.set(exc.topicPraiseNum ?: 0)
        commentCount.set(exc.topicCommentNum ?: 0)

        // Clamps the cover to the 210dp to 375dp range. At density 3, 210dp is 630px and 375dp is
        // 1125px. A server height of 800 is kept, 1500 becomes 1125, and 500 leaves the previous
        // value, which is 630 on first load, so extraHeight is 170 for 800.
        if (exc.coverHeight >= dpToPx(210f).toInt() && exc.coverHeight <= dpToPx(375f).toInt()) {
            coverHeight = exc.coverHeight
        } else if (exc.coverHeight > dpToPx(375f).toInt()) {
            coverHeight = dpToPx(375f).toInt()
        }
        extraHeight = coverHeight - dpToPx(210f).toInt()
        val params = binding.videoPlayer.layoutParams
        params.height = coverHeight
        binding.videoPlayer.layoutParams = params

        if (!exc.taskName.isNullOrEmpty()) {
            val event = exc.taskName
            // A missing taskId falls back to 0 for the routing call.
            val taskId = exc.taskId?.toLong() ?: 0L
            binding.tvActivityName.text = event
            binding.tvActivityName.setOnClick {
                // TaskRouterInterceptor decides the target. A true callback opens the task detail,
                // and false opens the event detail with the id under the "taskId" extra.
                TaskRouterInterceptor.startTaskActivity(taskId) { isTask ->
                    if (isTask) {
                        TaskDetailActivity.newInstance(this, taskId, null)
                    } else {
                        val i = Intent(this, EventDetailActivity::class.java)
                        i.putExtra("taskId", taskId)
                        startActivity(i)
                    }
                }
            }
        }

        // Opened only after the data is stored, because showTaskCommentDialog reads topicId and
        // taskId from the loaded work.
        if (pendingCommentReply != null) {
            showTaskCommentDialog(false)
        }
        // Each call creates a new adapter and adds one more decoration. The decoration offsets the
        // first row by coverHeight, so the list starts below the media header.
        adapter = ExcellentWorkDetailAdapter()
        val lm = LinearLayoutManager(this)
        binding.detailList.layoutManager = lm
        binding.detailList.adapter = adapter

        val decoration = ItemTopSpacingDecoration(coverHeight)
        binding.detailList.addItemDecoration(decoration)

        // Row types: 100 is the header holding the whole bean. For each content block, 101 is its
        // title, 102 its text and 103 its images, and 104 follows every block. When imgPos is 1,
        // images come before text, so a block with all parts gives 101, 103, 102, 104; otherwise
        // it gives 101, 102, 103, 104.
        val data: MutableList<ExcellentWorkDetailItem> = ArrayList()
        data.add(
            ExcellentWorkDetailItem(
                type = 100,
                dataBean = exc
            )
        )
        exc.contents?.forEach { content ->
            if (!content.title.isNullOrEmpty()) {
                data.add(
                    ExcellentWorkDetailItem(
                        type = 101,
                        title = content.title
                    )
                )
            }
            if (content.imgPos == null || 1 != content.imgPos) {
                if (!content.content.isNullOrEmpty()) {
                    data.add(
                        ExcellentWorkDetailItem(
                            type = 102,
                            textContext = content.content
                        )
                    )
                }
                if (!content.imgs.isNullOrEmpty()) {
                    data.add(
                        ExcellentWorkDetailItem(
                            type = 103,
                            images = content.imgs
                        )
                    )
                }
            } else {
                if (!content.imgs.isNullOrEmpty()) {
                    data.add(
                        ExcellentWorkDetailItem(
                            type = 103,
                            images = content.imgs
                        )
                    )
                }
                if (!content.content.isNullOrEmpty()) {
                    data.add(
                        ExcellentWorkDetailItem(
                            type = 102,
                            textContext = content.content
                        )
                    )
                }
            }
            data.add(ExcellentWorkDetailItem(type = 104))
        }
        adapter?.replaceItems(data)

        // Excellent mode always uses the video player as its header, whatever the content rows
        // hold.
        binding.videoPlayer.show()
        binding.flImage.hide()
        initVideoPlayer(exc.title, exc.cover, exc.workUrl)
        refreshLotteryTask()
    }

    /**
     * Common mode binding. Unlike observeWork it takes the counts as given, with no null fallback,
     * and it builds no detail list.
     */
    private fun bindWorkDetail(w: WorkBean) {
        dataLoaded = true
        work = w
        praised.set(w.topicIsPraise == 1)
        praiseCount.set(w.topicPraiseNum)
        commentCount.set(w.topicCommentNum)
        binding.title.text = w.title
        binding.videoPlayer.setMaxHeightStyle()

        // Video and audio share the player, while images use the banner; a work that is none of
        // the three shows neither view change.
        if (w.isVideo() || w.isAudio()) {
            binding.videoPlayer.show()
            binding.flImage.hide()
            initVideoPlayer(null, w.coverImg, w.url)
        } else if (w.isImage()) {
            binding.videoPlayer.hide()
            binding.flImage.show()

            // Uses the crawled URL list when present, or else a one-item list with the work URL,
            // which becomes an empty string when the URL is null. The counter shows only for two
            // or more images and starts at "1/n".
            val images = w.crawlerWorkUrlList ?: arrayListOf(w.url ?: "")
            binding.tvIndicator.visibility = if (images.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvIndicator.text = "1/${images.size}"

            // ImagePageCounterListener gets the same list so it can update the counter on each
            // page change.
            val bannerAdapter = ImageBannerAdapter(images)
            binding.swipeView.setAdapter(bannerAdapter).addBannerLifecycleObserver(this)
            binding.swipeView.addOnPageChangeListener(
                ImagePageCounterListener(
                    this,
                    images
                )
            )
        }

        // Unlike observeWork, this path also makes the activity name visible before setting its
        // text.
        if (!w.taskName.isNullOrEmpty()) {
            binding.tvActivityName.show()
            binding.tvActivityName.text = w.taskName
            binding.tvActivityName.setOnClick {
                TaskRouterInterceptor.startTaskActivity(w.taskId) { isTask ->
                    if (isTask) {
                        TaskDetailActivity.newInstance(this, w.taskId, null)
                    } else {
                        val i = Intent(this, EventDetailActivity::class.java)
                        i.putExtra("taskId", w.taskId)
                        startActivity(i)
                    }
                }
            }
        }

        if (pendingCommentReply != null) {
            showTaskCommentDialog(false)
        }

        refreshLotteryTask()
    }

    /**
     * Picks the ids by mode, using -1 for a missing work or field, and refuses with a toast when
     * topicId or taskId is missing. In common mode a topicId of 0 passes this check;
     * openCommentDialog is the path that rejects it.
     */
    private fun showTaskCommentDialog(openOnStart: Boolean = false) {
        val topicId = if (type == TYPE_EXCELLENT_WORK) {
            excellentWork?.topicId ?: -1L
        } else {
            work?.topicId?.toLong() ?: -1L
        }

        val taskId = if (type == TYPE_EXCELLENT_WORK) {
            excellentWork?.taskId?.toLong() ?: -1L
        } else {
            work?.taskId ?: -1L
        }

        val pageSite = if (type == TYPE_EXCELLENT_WORK) {
            "Excellent_Work_Detail"
        } else {
            "Work_Detail"
        }
        val gameId = if (type == TYPE_EXCELLENT_WORK) {
            excellentWork?.gameId
        } else {
            work?.gameId
        }
        val workId = if (type == TYPE_EXCELLENT_WORK) {
            excellentWork?.id?.toLong()
        } else {
            work?.id
        }

        if (topicId == -1L || taskId == -1L) {
            showToast(getString(R.string.str_work_comment_error_tip))
        } else {
            // integerCallback writes the dialog's count back into the bean as well as the
            // observable, so onSaveResult later counts up from the latest value.
            val taskCommentDialog = TaskCommentDialog.newInstance(
                from = pageSite,
                commentCount = commentCount.get(),
                topicId = topicId,
                taskId = taskId,
                topComment = pendingCommentReply,
                integerCallback = { count ->
                    if (type == TYPE_EXCELLENT_WORK) {
                        excellentWork?.topicCommentNum = count
                    } else {
                        work?.topicCommentNum = count
                    }
                    commentCount.set(count)
                }, commentUpdateListener = {
                },
                onDestroyListener = {
                    pendingCommentReply = null
                },
                gameId = gameId,
                wordId = workId
            )
            // True only when the input box was tapped, as opposed to the bottom comment button.
            if (openOnStart) {
                taskCommentDialog.openOnStart = true
            }
            taskCommentDialog.show(supportFragmentManager, "TaskCommentDialog")
        }
    }

    private fun onFailResponse(netFailResponse: NetFailResponse) {
        // Only error code 5000004 closes the page. The delay is posted on the cover view, and the
        // check skips finish if the activity is already finishing or destroyed.
        if (5000004L == netFailResponse.errorCode) {
            binding.cover.postDelayed(Runnable {
                if (!this.isFinishing && !this.isDestroyed) {
                    finish()
                }
            }, 800)
        }
    }

    /**
     * Toggles the local praise state without reading the argument: praised with 10 becomes
     * unpraised with 9. It then posts the new state to the shared CommunityViewModel, using id 0
     * when there is no excellentWork, as in common mode.
     */
    private fun onPraisedTopic(topicId: Long?) {
        praiseCount.set(if (praised.get()) praiseCount.get() - 1 else praiseCount.get() + 1)
        praised.set(!praised.get())
        val event = ExcellentWorkPraiseEvent(excellentWork?.id ?: 0, praised.get())
        CommunityViewModel.Holder.INSTANCE.praiseEvent.postValue(ActionEvent(event))
    }

    /**
     * The common praise result toggles the same way, but only when the reported value is exactly
     * 1; any other value or null changes nothing.
     */
    private fun onPraiseCount(count: Int?) {
        if (count != null && count == 1) {
            praiseCount.set(if (praised.get()) praiseCount.get() - 1 else praiseCount.get() + 1)
            praised.set(!praised.get())
        }
    }


    /**
     * Ignores res and adds one to the count stored in the bean. For example, a stored 4 becomes 5,
     * with a missing bean counting as 0, and the new count goes to both the bean and the
     * observable.
     */
    private fun onSaveResult(res: Int?) {
        val replyCount =
            (if (type == TYPE_EXCELLENT_WORK)
                excellentWork?.topicCommentNum ?: 0
            else
                work?.topicCommentNum ?: 0) + 1
        if (type == TYPE_EXCELLENT_WORK) {
            excellentWork?.topicCommentNum = replyCount
        } else {
            work?.topicCommentNum = replyCount
        }
        commentCount.set(replyCount)

        // The flag is reset, so the success toast shows once per marked submission.
        if (commentViewModel.isSubmitting) {
            commentViewModel.isSubmitting = false
            ToastUtils.showToastWithIcon(
                resources.getString(com.netease.kolcommon.R.string.success_text),
                Toast.LENGTH_SHORT
            )
        }
    }


    private fun openCommentDialog(slot: String) {
        // A logged-out user only triggers the login-page tracking, and no dialog opens.
        if (!SettingsStore.isLoggedIn()) {
            if (type == TYPE_EXCELLENT_WORK) {
                ActionLogger.trackLoginPage("优秀作品详情页")
            } else {
                ActionLogger.trackLoginPage("作品详情页")
            }
        } else {
            // && binds tighter than ||, so this refuses any passed list item, or a loaded common
            // work with topicId 0. An excellent work is never refused here.
            if (fakeWorkDetail != null || work != null && work!!.topicId == 0) {
                showToast(getString(R.string.str_work_comment_error_tip))
                return
            }
            showTaskCommentDialog(slot == SLOT_INPUT)

            KolUsage.trackButtonClick(
                "点击【评论】按钮",
                "comment",
                if (type == TYPE_EXCELLENT_WORK) "excellent_work_detail" else "work_detail",
                if (type == TYPE_EXCELLENT_WORK) {
                    hashMapOf(
                        "activity_id" to excellentWork?.taskId.toString(),
                        "excellent_work_id" to excellentWork?.id.toString(),
                        "set" to slot,
                        "game_id" to excellentWork?.gameId.toString()
                    )
                } else {
                    hashMapOf(
                        "activity_id" to work?.taskId.toString(),
                        "game_id" to work?.gameId.toString(),
                        "set" to slot,
                        "personal_work_id" to work?.id.toString()
                    )
                }
            )
        }
    }


    private fun initVideoPlayer(title: String?, cover: String?, url: String?) {
        // The cover thumbnail, blurred background and OrientationUtils are set up only for
        // excellent works and common videos. For audio, orientationUtils stays null and the later
        // ?. calls on it do nothing.
        if ((type == TYPE_EXCELLENT_WORK) || (type == TYPE_COMMON_WORK && work?.isVideo() == true)) {
            //增加封面
            Glide.with(this)
                .asBitmap()
                .load(cover)
                .centerCrop()
                .into(object : SimpleTarget<Bitmap>() {
                    // The thumbnail view is swapped in once Glide delivers the bitmap, so the
                    // player first shows without a cover.
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        val imageView = ImageView(this@ExcellentWorkDetailActivity)
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        imageView.setImageBitmap(resource)
                        imageView.setBackgroundColor(
                            ContextCompat.getColor(
                                this@ExcellentWorkDetailActivity, R.color.ubb_gray_100
                            )
                        )
                        binding.videoPlayer.thumbImageView = imageView
                    }
                })
            binding.videoPlayer.mFullScreenBackground = cover ?: ""

            // 模糊背景
            Glide.with(this)
                .asBitmap()
                .load(cover)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(10)))
                .into(object : SimpleTarget<Bitmap>() {
                    // The same blurred bitmap (radius 10) fills the blur_bg view when the layout
                    // has one, and also becomes the thumbnail layout's background.
                    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
                        (binding.videoPlayer.findViewById<ImageView>(R.id.blur_bg))
                            ?.setImageBitmap(resource)
                        binding.videoPlayer.thumbImageViewLayout.background = BitmapDrawable(resources, resource)
                    }
                })
            //外部辅助的旋转，帮助全屏
            orientationUtils = OrientationUtils(this, binding.videoPlayer)
            // Disabled so the sensor does not rotate the page; the fullscreen click re-enables it
            // from isRotateWithSystem just before resolving the rotation.
            orientationUtils!!.isEnable = false
        }

        // Audio works get the audio style with the cover, or an empty string, instead of the
        // thumbnail setup.
        if (type == TYPE_COMMON_WORK && work?.isAudio() == true) {
            binding.videoPlayer.setAudioStyle(cover ?: "")
        }
        // These settings keep rotation manual and locked to landscape.
        binding.videoPlayer.isRotateWithSystem = false

        binding.videoPlayer.setOnlyRotateLand(true)
        binding.videoPlayer.isLockLand = true
        binding.videoPlayer.setHideKey(false)

        binding.videoPlayer.setNeedOrientationUtils(true)

        //设置视频监听回调
        binding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                super.onStartPrepared(url, *objects)
            }

            // Leaving fullscreen returns to portrait when orientation support exists, and shows
            // the detail list again.
            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                if (orientationUtils != null) {
                    //关闭全屏切换
                    orientationUtils?.backToProtVideo()
                }
                showDetailTab(true)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                showToast(getString(R.string.str_loading_error_please_retry))
            }
        })

        // The player's own back button is hidden; back is handled by returnIv and onBackPressed.
        val backButton: ImageView = binding.videoPlayer.backButton
        backButton.hide()

        //设置播放url
        binding.videoPlayer.setUp(url, true, "")

        // Switches to the max-height style and shows the title argument, which is null in common
        // mode. In excellent mode, onBackPressed reverses this.
        binding.videoPlayer.findViewById<ImageView>(R.id.double_column_list)?.setOnClick {
            binding.title.text = title
            binding.ivShare.hide()
            binding.tvActivityName.show()
            binding.videoPlayer.setMaxHeightStyle()
        }

        //增加全屏
        binding.videoPlayer.findViewById<ImageView>(R.id.fullscreen)?.setOnClick {
            //启动横屏
            orientationUtils?.isEnable = binding.videoPlayer.isRotateWithSystem
            orientationUtils?.resolveByClick()
            binding.videoPlayer.startWindowFullscreen(this, true, true)
        }
    }

    // Shows (or hides) the work's detail list under the player; leaving fullscreen shows it again.
    private fun showDetailTab(show: Boolean) {
        binding.detailList.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The page title is the work id as text, which is "0" when the extra was missing.
     */
    override fun getPageTitle(): String? {
        return this.workId?.toString()
    }
    override fun getActivity(): AppCompatActivity = this

    /**
     * Back first leaves window fullscreen if active. In excellent mode it then turns the
     * max-height style back into the common style instead of closing. Only after that does it fall
     * through to the normal back.
     */
    override fun onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        if (binding.videoPlayer.isCurrentMaxHeightStyle() && type == TYPE_EXCELLENT_WORK) {
            binding.title.text = getString(R.string.image_content)
            binding.ivShare.show()
            binding.tvActivityName.hide()
            binding.videoPlayer.restoreCommonStyle()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pauses playback and, where the browse task applies, the reading timer.
     */
    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
        if (lotteryTaskDelegate?.isBrowseTaskApplicable() == true) {
            lotteryTaskDelegate?.pauseReadTimer()
        }
    }

    /**
     * Marks the resume and tries to start the timer; if the data is not loaded yet, the later bind
     * call starts it.
     */
    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume()
        resumed = true
        refreshLotteryTask()
    }

    /**
     * Called from onResume and from both bind paths, so the timer starts on whichever event comes
     * last. For example, data that arrives before the first resume starts the timer in onResume.
     */
    private fun refreshLotteryTask() {
        if (resumed && dataLoaded && lotteryTaskDelegate?.isBrowseTaskApplicable() == true) {
            resumed = false
            lotteryTaskDelegate?.startReadTimer()
        }
    }

    /**
     * Releases every video and, when it was created, the orientation listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
        if (orientationUtils != null) orientationUtils!!.releaseListener()
    }


    /**
     * Intent extra keys and mode values read in onCreate; SLOT values label the comment entry
     * point in tracking and choose openOnStart.
     */
    companion object {
        private const val TYPE_EXCELLENT_WORK = 1000
        private const val TYPE_COMMON_WORK = 1001
        private const val KEY_TYPE = "key_type"
        private const val KEY_WORK_ID = "work_id"
        private const val KEY_TASK_PULL_UP_COMMENT_BEAN = "task_pull_up_comment_bean"
        private const val KEY_FAKE_WORK_DETAIL = "fake_common_work_detail"
        private const val SLOT_INPUT = "input"
        private const val SLOT_BOTTOM = "bottom"
    }
}
