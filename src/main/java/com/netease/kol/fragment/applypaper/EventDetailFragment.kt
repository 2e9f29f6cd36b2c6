/*
 * Builds the event detail screen: horizontal lists of recommended material and excellent works, a
 * top indicator list kept in step with the topic detail list, and a comment section. Both view
 * models are scoped to the host activity, so the activity, its dialogs and this fragment share one
 * comment list, count and task detail. The observers set up in onViewCreated pass each emission,
 * together with the fragment, to small handler classes, which update fields such as taskDetail,
 * comments and commentCount. A scroll listener on the page maps the scroll offset to a section
 * title and an indicator position. binding exists only after onCreateView, so every other method
 * assumes the view has been created.
 */
package com.netease.kol.fragment.applypaper

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netease.kol.R
import com.netease.kol.activity.applypaper.EventDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkDetailActivity
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity
import com.netease.kol.activity.report.CommentReportActivity
import com.netease.kol.adapter.applypaper.GoodWorkHorizontalAdapter
import com.netease.kol.adapter.applypaper.RecommendMaterialAdapter
import com.netease.kol.adapter.applypaper.TopIndicatorAdapter
import com.netease.kol.util.DividerDecorator
import com.netease.kol.view.dialog.TaskCommentDialog
import com.netease.kol.viewmodel.CommentVM
import com.netease.kol.viewmodel.EventTaskDetailViewModel
import com.netease.kol.vo.CommentJsonBean
import com.netease.kol.vo.TaskDetail
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.usage.KolUsage
import com.netease.kolcommon.widget.LinearCompletelyLayoutManager
import com.netease.ntunisdk.ngplugin.common.ActionLogger
import com.netease.ntunisdk.ngplugin.common.BaseItemBinding
import com.netease.ntunisdk.ngplugin.common.BaseUsageFragment
import com.netease.ntunisdk.ngplugin.common.CommentOperateDialog
import com.netease.ntunisdk.ngplugin.common.InputDialogHolder
import com.netease.ntunisdk.ngplugin.common.ExposureTracker
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.UrlNavigator
import com.netease.ntunisdk.ngplugin.common.MessageDialog
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.PermissionHelper
import com.netease.ntunisdk.ngplugin.common.TopicDetailAdapter
import com.netease.kol.ext.onClick
import com.netease.kol.ext.hide
import com.netease.kol.ext.show

/**
 * 活动详情页面
 */
class EventDetailFragment : BaseUsageFragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Taken from the activity's view model store, so comment data loaded by the host activity or
     * its dialogs also reaches this fragment's observers.
     */
    val commentViewModel: CommentVM by activityViewModels()
    private val taskDetailViewModel: EventTaskDetailViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; reading it earlier, for example by calling setCommentCount before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BaseItemBinding
    /**
     * Set by reloadComments and reused as the type for the comment query, the full comment dialog,
     * the report screen and the reply dialog.
     */
    var activityType = 0

    /**
     * Holds the last value given to setCommentCount; it is handed to TaskCommentDialog when the
     * user opens the full comment list.
     */
    @JvmField var commentCount: Int = 0
    var comments: MutableList<CommentJsonBean> = mutableListOf()
    var taskDetail: TaskDetail? = null
    var selectedIndex = 0
    private var topIndicatorAdapter: TopIndicatorAdapter? = null

    /**
     * Called on every scroll event with the title of the section currently in view; when it is
     * null, title updates are skipped.
     */
    var titleCallback: ((String) -> Unit)? = null

    /**
     * Created in onViewCreated and null before that, so onResume does nothing with it until the
     * list is built.
     */
    private var scrollManager: ExposureTracker? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated from the fragment's own layoutInflater and not attached to the container; the
        // returned root becomes the fragment's view.
        binding = BaseItemBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the exposure check until after the next layout pass, so item visibility
        // is measured on the resumed layout.
        binding.rvRecommendMaterial.post {
            scrollManager?.checkExposure()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvRecommendMaterial.apply {
            addItemDecoration(
                DividerDecorator(UrlNavigator.dpToPx(resources, 8), orientation = RecyclerView.HORIZONTAL)
            )
            val manager = LinearCompletelyLayoutManager(context, RecyclerView.HORIZONTAL)
            layoutManager = manager
            // The tracker is given the same layout manager instance that the list uses, and it is
            // kept in scrollManager for the checks in onResume.
            val tracker = ExposureTracker(this, manager)
            scrollManager = tracker
            // The click lambda receives an item value whose string form is logged as material_id;
            // if taskDetail is still null, activity_id and game_id are logged as the text "null".
            val recommendMaterialAdapter = RecommendMaterialAdapter(tracker, requireActivity()) {
                val materialId = it.toString()
                KolUsage.trackButtonClick("点击任意推荐素材",
                    "recommend_material",
                    "Activity_Detail",
                    mapOf(
                        "activity_id" to taskDetail?.id.toString(),
                        "material_id" to materialId,
                        "game_id" to taskDetail?.gameId.toString()
                    )
                )
            }
            adapter = recommendMaterialAdapter

            // The scroll listener is attached only after the adapter is set, and the exposure
            // handler is assigned after that.
            scrollManager?.attachScrollListener()

            scrollManager?.onExposure = RecommendExposeHandler(recommendMaterialAdapter, this@EventDetailFragment)
        }

        binding.rvExcellentWork.apply {
            addItemDecoration(
                DividerDecorator(UrlNavigator.dpToPx(resources, 8), orientation = RecyclerView.HORIZONTAL)
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val goodWorkHorizontalAdapter = GoodWorkHorizontalAdapter()
            adapter = goodWorkHorizontalAdapter

            goodWorkHorizontalAdapter.apply {
                // Unlike the recommended material click, a missing taskDetail logs activity_id as
                // "0" here.
                onItemClick = { workItem ->
                    KolUsage.trackButtonClick(
                        "点击任意优秀作品",
                        "Recommend_Excellent_Work",
                        "Activity_Detail",
                        mapOf(
                            "activity_id" to (taskDetail?.activityId ?: 0L).toString(),
                            "excellent_work_id" to workItem.id.toString()
                        )
                    )
                    val intent = Intent(requireContext(), ExcellentWorkDetailActivity::class.java).apply {
                        putExtra(
                            "work_id",
                            workItem.id.toLong()
                        )
                        putExtra("key_type", 1000)
                    }
                    startActivity(intent)
                }
                // Opens the full excellent work list with no extras.
                onMoreClick = {
                    val intent = Intent(requireContext(), ExcellentWorkListActivity::class.java)
                    startActivity(intent)
                }
            }

        }

        SettingsStore.getString("user_icon_url", "")?.let {
            ImageLoader.loadCircleImage(binding.ivPortrait, it, R.mipmap.default_portrait)
        }
        // When an indicator is tapped, the page scrolls so the matching topic child sits 15dp
        // below the top. For example, a child top of 600px at density 2 gives y = 600 - 30 = 570.
        // The position is used directly as a child index of rvTopicDetail, so both lists must have
        // the same order.
        val onChangeCallback: (position: Int) -> Unit = { position ->
            binding.rvTopIndicator.scrollToPosition(position)
            val y = binding.rvTopicDetail.getChildAt(position).top - 15.0f.dpToPx().toInt()
            binding.scrollView.scrollTo(0, y)
            topIndicatorAdapter?.selectPosition(position)
        }
        // Created before the scroll listener, which casts rvTopIndicator.adapter back to
        // TopIndicatorAdapter.
        topIndicatorAdapter = TopIndicatorAdapter(onChangeCallback)
        binding.rvTopIndicator.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = topIndicatorAdapter
        }

        binding.rvTopicDetail.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = TopicDetailAdapter()
        }

        // Opens the full comment dialog with the current count and activity type; the two handlers
        // get this fragment so they can update the count and reload the list.
        binding.tvLookAll.onClick {
            TaskCommentDialog.newActivityDetailInstance(
                commentCount,
                activityType.toLong(),
                0,
                null,
                CommentCountSelectHandler(this),
                CommentReloadHandler(this),
                null,
                taskDetail?.gameId
            ).show(childFragmentManager, "")
        }
        // The safe cast means nothing happens when the host is a different activity.
        binding.ivTipsbg.onClick {
            (requireActivity() as? EventDetailActivity)?.showCommentDialog()
        }

        // A new observer object is built for each emitted list and used once.
        commentViewModel.commentList.observe(viewLifecycleOwner) {
            CommentListObserver(this).invoke(it)
        }
        commentViewModel.commentCountLiveData.observe(viewLifecycleOwner) {
            setCommentCount(it)
        }
        commentViewModel.saveResult.observe(viewLifecycleOwner) { CommentCountHandler(this).invoke(it) }
        taskDetailViewModel.taskDetail.observe(viewLifecycleOwner) {
            TaskDetailHandler(this).invoke(it)
        }

        // The section title is chosen from cumulative heights. With topic list 1200, footer 100,
        // header 80 and material list 300, detailHeight is 1300 and inspirationHeight is 1680, so
        // scrollY 1500 shows the inspiration title.
        val scrollListener: (Int, Int, Int, Int) -> Unit = listener@{ _, scrollY, _, _ ->
            val detailHeight = binding.rvTopicDetail.height + binding.detailFooter.height
            val inspirationHeight =
                binding.inspirationHeader.height + binding.rvRecommendMaterial.height + detailHeight
            if (scrollY < detailHeight) {
                titleCallback?.invoke(getString(R.string.detail))
            } else if (scrollY < inspirationHeight) {
                titleCallback?.invoke(getString(R.string.inspiration))
            } else {
                titleCallback?.invoke(getString(R.string.discuss))
            }
            val location = IntArray(2)
            // This cast is not checked, so the listener requires the fragment to be hosted by
            // EventDetailActivity.
            val eventDetailActivity = (activity as EventDetailActivity)
            val tabLayout = eventDetailActivity.binding.tabLayout
            tabLayout.getLocationInWindow(location)
            // Window y of the tab layout's bottom edge, the line that topic titles are measured
            // against in the middle case.
            val titleBottom = location[1] + tabLayout.height

            // The branches are checked in order. At density 3, 2dp is 6px and 20dp is 60px, so
            // scrollY 40 falls in the second branch and selects the first indicator, even if it
            // would also match a later branch.
            when {
                scrollY <= 2.0f.dpToPx() -> {
                    //不显示
                    binding.rvTopIndicator.hide()
                    binding.indicatorLine.hide()
                }
                scrollY <= 20.0f.dpToPx() -> {
                    //第一个
                    binding.rvTopIndicator.scrollToPosition(0)
                    (binding.rvTopIndicator.adapter as TopIndicatorAdapter).selectPosition(0)
                    binding.rvTopIndicator.show()
                    binding.indicatorLine.show()

                }
                // The last indicator is selected once the page has scrolled at least the topic
                // list's height. An itemCount of 5 gives position 4. An empty adapter gives -1,
                // which exits the listener, and a null adapter gives 0.
                scrollY >= binding.rvTopicDetail.height -> {
                    //最后一个
                    val position =
                        (binding.rvTopicDetail.adapter?.itemCount?.minus(1) ?: 0).takeIf { it >= 0 }
                            ?: return@listener
                    binding.rvTopIndicator.scrollToPosition(position)
                    (binding.rvTopIndicator.adapter as TopIndicatorAdapter).selectPosition(position)
                    binding.rvTopIndicator.show()
                    binding.indicatorLine.show()
                }
                else -> {
                    //中间的
                    for (index in 0 until binding.rvTopicDetail.childCount) {
                        val location = IntArray(2)
                        // Every child must contain tvTopicTitle, because the result is
                        // dereferenced with !!.
                        binding.rvTopicDetail.getChildAt(index).findViewById<TextView>(R.id.tvTopicTitle)!!
                            .getLocationInWindow(location)
                        val separation = location[1] - titleBottom
                        if (separation > 0 && separation <= 40.0f.dpToPx()) {
                            binding.rvTopIndicator.show()
                            binding.indicatorLine.show()
                            binding.rvTopIndicator.scrollToPosition(index)
                            (binding.rvTopIndicator.adapter as TopIndicatorAdapter).selectPosition(index)
                            break
                        }
                    }

                }
            }
        }
        binding.scrollView.setScrollListener(scrollListener)

        // Typeface.createFromAsset throws if the font file is missing from the app's assets; the
        // font is loaded separately for each view.
        binding.tvAvenirFirst.typeface = Typeface.createFromAsset(
            requireActivity().assets, "Avenir-medium.ttf"
        )

        binding.tvAvenirSecond.typeface = Typeface.createFromAsset(
            requireActivity().assets, "Avenir-medium.ttf"
        )
    }

    /**
     * Checks permission first, then login, and shows the dialog only when both pass. After a
     * permission request it returns without retrying, so the user must act again.
     */
    fun showConfirmDialog(taKTaskId: Long) {
        if (!PermissionHelper.isGranted(context)) {
            PermissionHelper.request(context)
            return
        }
        if (!SettingsStore.isLoggedIn()) {
            ActionLogger.trackLoginPage("活动详情页")
            return
        }
        MessageDialog(MessageDialog.Builder(requireContext()).apply {
            titleText = getString(R.string.string_0b6c)
            contentText = getString(R.string.string_0112)
            cancelText = getString(R.string.string_05db)
            confirmText = getString(R.string.string_0648)
            // The confirm callback gets the fragment and the task id, so the confirmed action runs
            // against this screen.
            confirmListener = CommentDeleteCallback(this@EventDetailFragment, taKTaskId)
        }).show()
    }

    /**
     * 设置评论数量
     * @param count 评论数量
     */
    fun setCommentCount(count: Int) {
        // Stored before the text is updated so that later dialogs receive the same count that is
        // shown.
        this.commentCount = count
        binding.tvCommentNum.text = String.format(
            getString(R.string.comment_num),
            count
        )
    }

    /**
     * 重新加载评论列表
     * @param activityType 活动类型
     */
    fun reloadComments(activityType: Int) {
        // The type is stored before querying so that later dialogs and reports use the same type
        // as the list being loaded.
        this.activityType = activityType
        commentViewModel.queryList(this.activityType, 1, 0)
    }

    /**
     * 回复评论
     * @param replyId 回复的评论ID
     * @param userName 回复的用户名
     */
    fun replyToComment(replyId: Long, userName: String?) {
        // When the user is not logged in, only the login page tracking runs; when the host
        // activity is gone, nothing happens.
        if (SettingsStore.isLoggedIn()) {
            activity?.supportFragmentManager?.let { fm ->
                val replyDialog = InputDialogHolder()
                // The dialog gets the shared comment view model, so a posted reply goes through
                // the same state that this fragment observes.
                replyDialog.commentVM = commentViewModel
                replyDialog.initialState = 0
                replyDialog.replyId = replyId
                replyDialog.selectedIndex = this.activityType
                taskDetail?.activityCategoryContent
                replyDialog.draftText = "Activity_Detail"
                replyDialog.hintText = taskDetail?.gameId
                replyDialog.replyToName = userName ?: ""
                replyDialog.show(fm, "")
                // 埋点
                val params = HashMap<String, String>()
                params["activity_id"] = 0.toString()
                params["set"] = "input"
                params["comment_id"] = replyId.toString()
                // Logs the reply click with the replied comment's id; activity_id is always sent
                // as "0".
                KolUsage.trackButtonClick(
                    "点击评论区已有评论下【评论】",
                    "Activity_Detail_Comment",
                    "activity_detail",
                    params
                )
            }
        } else {
            ActionLogger.trackLoginPage("活动详情页")
        }
    }

    /**
     * 显示评论操作对话框
     * @param commentId 评论ID
     * @param nickname 评论用户的昵称
     * @param userId 评论用户的ID
     * @param text 评论的文本
     * @param hasPic 是否有图片
     */
    fun showOperateCommentDialog(
        commentId: Long,
        nickname: String?,
        userId: Long,
        text: String?,
        hasPic: Boolean
    ) {

        // Any earlier operate dialog with this tag is removed first, so repeated requests do not
        // stack dialogs.
        childFragmentManager.findFragmentByTag("OperateCommentDialog")?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }

        CommentOperateDialog(
            commentId,
            nickname ?: "",
            userId,
            text ?: "",
            hasPic,
            object : CommentOperateDialog.CommentActionListener {
                // Reply goes through replyToComment, so the same login check and tracking apply.
                override fun onReply(id: Long, userNickname: String) {
                    replyToComment(id, userNickname)
                }

                override fun onDelete() {
                }

                // Reporting requires login and passes the current activity type and the comment id
                // to the report screen.
                override fun onReport(id: Long) {
                    if (SettingsStore.isLoggedIn()) {
                        CommentReportActivity.Launcher.start(
                            0,
                            activityType.toLong(),
                            requireActivity(),
                            id
                        )
                    } else {
                        ActionLogger.trackLoginPage("活动详情页")
                    }
                }
            }
        ).show(childFragmentManager, "OperateCommentDialog")
    }
}
