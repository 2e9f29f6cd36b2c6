/*
 * Shows the detail board of one applied paper task and lets the user move it forward. The detail
 * comes either as a parcelable ApplyPaperDetailBean extra or, when only an id extra is given, from
 * ApplyPaperDetailVM.queryPaperDetail, which delivers through paperDetailLiveData. Every delivered
 * bean is stored in detailBean and redrawn by updateViews, which rebuilds the action button, stage
 * texts, flow nodes, works list, claim grid and HTML description. The action button opens either
 * an upload dialog with the next version number or the income centre, depending on userStatus.
 * Finishing an upload or returning from account auth queries the detail again, and the result
 * returns through the same observer.
 */
package com.netease.kol.activity.applypaper

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.netease.kol.R
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity
import com.netease.kol.activity.wallet.IncomeCenterActivity
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.util.extractImageUrls
import com.netease.kol.view.dialog.FileUploadDialog
import com.netease.kol.view.dialog.WorksDetailDialog
import com.netease.kol.viewmodel.ApplyPaperDetailVM
import com.netease.kol.viewmodel.BaseViewModel
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.PaperDetailClaimContentItem
import com.netease.kol.vo.PaperDetailClaimDateItem
import com.netease.kol.vo.PaperDetailClaimFormatItem
import com.netease.kol.vo.PaperDetailClaimGameItem
import com.netease.kol.vo.PaperDetailClaimItem
import com.netease.kol.vo.PaperDetailClaimPltItem
import com.netease.kol.vo.PaperDetailClaimStyleItem
import com.netease.ntunisdk.ngplugin.common.ActivityPaperBoardBinding
import com.netease.ntunisdk.ngplugin.common.ApplyPaperWorkAdapter
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.TopRightSpacingDecoration
import com.netease.ntunisdk.ngplugin.common.ImageJsBridge
import com.netease.ntunisdk.ngplugin.common.LoginCallback
import com.netease.ntunisdk.ngplugin.common.MessageBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.PageLoadWebClient
import com.netease.kol.adapter.applypaper.ItemPaperDetailClaimItemAdapter
import com.netease.kol.adapter.applypaper.ItemBoardProcessNodeAdapter
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper

/**
 * Serves as the claim-item listener for the claim grid, the upload callback for FileUploadDialog,
 * and a LoginCallback. detailBean and taskId are shared by rendering, click handling and every
 * refresh.
 */
@StabilityInferred(parameters = 0)
class PaperBoardActivity : DelegatingBaseActivity(), ItemPaperDetailClaimItemAdapter.DetailClaimItemListener,
    FileUploadDialog.UploadCallback, LoginCallback {


    /**
     * Assigned in onCreate before any listener or observer is set, so updateViews and the click
     * handlers can use it without checks.
     */
    private lateinit var binding: ActivityPaperBoardBinding
    /**
     * Holds the most recently shown upload dialog. It is set to null when a dialog already holding
     * the "upload_dialog" tag is removed.
     */
    private var uploadDialog: FileUploadDialog? = null

    /**
     * Scoped to this activity's ViewModelStore and created on first access. The same instance
     * serves apiViewModel, detail queries and partner-list loads.
     */
    private val detailViewModelLazy = ViewModelLazy(
        ApplyPaperDetailVM::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Comes from the bean's taskId or from the id extra. It is stamped onto every bean the
     * LiveData delivers, so later refreshes reuse a known id.
     */
    private var taskId: Long? = null
    /**
     * Null until the extra is read or a fetch arrives. updateViews and onNextStatusClick return
     * early while it is null.
     */
    private var detailBean: ApplyPaperDetailBean? = null

    /**
     * Request code 200 is the one onActivityResult checks to refresh the detail and the partner
     * list once auth returns.
     */
    override fun startAuth(platformCode: String) {
        val intent = Intent(this, ThirdAccountAuthActivity::class.java)
        intent.putExtra("auth_plt_code", platformCode)
        startActivityForResult(intent, 200)
    }

    /**
     * A getter rather than a stored value, so reading it goes through the lazy delegate.
     */
    override val apiViewModel: BaseViewModel get() = this.getDetailViewModel()

    private fun getDetailViewModel() = detailViewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root is later cast to LinearLayout for the binding, so the layout's root must be
        // one.
        val view = layoutInflater.inflate(R.layout.layout_paper_board_activity, null, false)
        // Binds every required child view; the id of the first missing one is reported
        var missingId = R.id.id_0357
        var viewBinding: ActivityPaperBoardBinding? = null
        // Each break leaves viewBinding null, and missingId then holds the id that failed. Some
        // lookups only check that a view exists and do not keep it. The binding takes the root
        // plus twelve children.
        do {
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) break
            missingId = R.id.id_04c2
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) == null) break
            missingId = R.id.nsv_content
            if (ViewBindings.findChildViewById<NestedScrollView>(view, missingId) == null) break
            missingId = R.id.return_iv
            val ivBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: break
            missingId = R.id.rv_claim_items
            val rvClaimItems = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: break
            missingId = R.id.rv_progress_detail
            val rvFlowWorks = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: break
            missingId = R.id.rv_progress_items
            val rvTaskFlow = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: break
            missingId = R.id.task_introduction_toolbar
            if (ViewBindings.findChildViewById<FrameLayout>(view, missingId) == null) break
            // This id is taken from another package's R class, so the layout must use that id for
            // the action text.
            missingId = com.netease.mpay.R.id.tv_action
            val tvAction = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0b7b
            val tvCurrentStage = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0b96
            val tvEndTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0ba8
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) break
            missingId = R.id.id_0bed
            val tvFeedbackTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0bee
            val tvNextStatus = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0c0f
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) break
            missingId = R.id.id_0c1e
            val tvRemainDays = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0c20
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) break
            missingId = R.id.id_0c43
            val tvTaskName = ViewBindings.findChildViewById<TextView>(view, missingId) ?: break
            missingId = R.id.id_0c44
            if (ViewBindings.findChildViewById<TextView>(view, missingId) == null) break
            missingId = R.id.id_0cdb
            val webTaskDesc = ViewBindings.findChildViewById<WebView>(view, missingId) ?: break
            viewBinding = ActivityPaperBoardBinding(
                view as LinearLayout, ivBack, rvClaimItems, rvFlowWorks, rvTaskFlow,
                tvAction, tvCurrentStage, tvEndTime, tvFeedbackTime, tvNextStatus,
                tvRemainDays, tvTaskName, webTaskDesc
            )
        } while (false)
        // Turns a missing view into an exception naming the resource, instead of failing later on
        // a null binding field.
        binding = viewBinding ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        setContentView(view)

        // The partner list is loaded here only if the shared platform list is still empty.
        // onActivityResult reloads it regardless.
        if (ThirdAuthPlatformHelper.platforms.isEmpty()) {
            getDetailViewModel().getUserPartnerList()
        }

        // A parcelable bean takes precedence. Without one, the id extra defaults to 0, and any id
        // of 0 or below finishes the activity. finish does not return, so the rest of onCreate
        // still runs, and updateViews exits early because detailBean is null.
        detailBean = intent.getParcelableExtra<ApplyPaperDetailBean>("data_paper_detail")
        if (detailBean == null) {
            val id = intent.getLongExtra("id_paper_detail", 0)
            if (id > 0) {
                taskId = id
                getDetailViewModel().queryPaperDetail(id)
            } else finish()
        } else taskId = detailBean?.taskId

        binding.ivBack.setOnClickListener { finish() }

        // Draws at once when the bean came with the intent. For the id path it does nothing until
        // the LiveData delivers.
        updateViews()

        binding.tvAction.setOnClickListener { onNextStatusClick() }


        // A fetched bean's taskId is replaced by the stored one, or by 0 when none is known. This
        // lets onUploadFinished and onActivityResult read taskId from detailBean.
        getDetailViewModel().paperDetailLiveData.observe(this) { bean ->
            bean.taskId = taskId ?: 0L
            detailBean = bean
            updateViews()
        }

        // Uses a process-wide event. getContentIfNotHandled hands each event out only once, and
        // only works of type 0 open the detail dialog.
        CommunityViewModel.Holder.INSTANCE.recyclerWorkEvent.observe(this) {
            it.getContentIfNotHandled()?.let { work ->
                if (work.workType == 0) {
                    WorksDetailDialog(work).show(
                        supportFragmentManager,
                        "WorksDetailDialog"
                    )
                }
            }
        }

    }


    /**
     * Rebuilds every view from detailBean and runs again on each delivered bean, creating new
     * adapters each time instead of updating the old ones.
     */
    private fun updateViews() {
        val bean = detailBean ?: return
        // Full opacity marks the states onNextStatusClick acts on: 4, 10, and any unlisted value
        // such as 2, which falls to the else branch. The other listed states are dimmed to 0.3 and
        // do nothing when tapped.
        when (bean.userStatus) {
            0 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_088e)
            }

            1 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_0876)
            }

            4 -> {
                binding.tvAction.alpha = 1.0f
                binding.tvAction.text = getString(R.string.tv_action_text_0ab1)
            }

            3 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_0ba6)
            }

            5 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_0119)
            }

            6 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_00c0)
            }

            7 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text)
            }

            8 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_0baf)
            }

            9 -> {
                binding.tvAction.alpha = 0.3f
                binding.tvAction.text = getString(R.string.tv_action_text_0bae)
            }

            10 -> {
                binding.tvAction.alpha = 1.0f
                binding.tvAction.text = getString(R.string.tv_action_text_098a)
            }

            else -> {
                binding.tvAction.alpha = 1.0f
                binding.tvAction.text = getString(R.string.tv_action_text_08f8)
            }
        }

        // Hidden for userStatus 4 and above, except 10. For example, 5 hides it, while 2 and 10
        // show it.
        binding.tvNextStatus.visibility =
            if (bean.userStatus >= 4 && bean.userStatus != 10) View.GONE else View.VISIBLE

        binding.tvNextStatus.text = getString(R.string.tv_next_status_text, bean.nextStage ?: "")
        // Uses the same condition as tvNextStatus: a fixed string for later states, otherwise the
        // current stage name.
        binding.tvCurrentStage.text =
            if (bean.userStatus >= 4 && bean.userStatus != 10) getString(R.string.string_011f) else getString(
                R.string.string_063a,
                bean.currentStage ?: ""
            )

        binding.tvTaskName.text = bean.taskName ?: ""
        binding.tvEndTime.text = getString(R.string.tv_end_time_text, bean.endTime ?: "")
        binding.tvRemainDays.text = getString(R.string.tv_remain_days_text, bean.remainDays.toString())
        binding.tvFeedbackTime.text = getString(R.string.tv_feedback_time_text, bean.nextFeedBackTime ?: "")

        // The flow nodes are laid out horizontally. A null list leaves the previous adapter in
        // place.
        bean.taskFlowVos?.let {
            val adapter = ItemBoardProcessNodeAdapter()
            val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            binding.rvTaskFlow.layoutManager = layoutManager
            binding.rvTaskFlow.adapter = adapter
            adapter.addDatas(it)
        }

        bean.flowWorkListVos?.let {
            val adapter = ApplyPaperWorkAdapter()
            // Vertical scrolling is turned off so this list does not scroll on its own.
            val layoutManager = object : LinearLayoutManager(this) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            binding.rvFlowWorks.layoutManager = layoutManager
            binding.rvFlowWorks.adapter = adapter
            val filter = ArrayList<ApplyPaperDetailBean.FlowWorkVos>()

            // Works with status 2 are dropped, and the rest are shown newest-first by reversing
            // them. For example, statuses [1,2,3] become [1,3] and are shown as [3,1]. Lists of
            // zero or one item are added as they are.
            it.filterTo(filter) { w ->
                w.status != 2
            }
            if (filter.size <= 1) {
                adapter.appendItems(filter.toList())
            } else {
                adapter.appendItems(filter.toMutableList().apply { reverse() })
            }
        }

        // R.array.apply_paper_tags
        val content = resources.getStringArray(R.array.content_0003)
        // R.string.str_media_type_no_limit
        var format = getString(R.string.format)

        // Codes map to label indexes as code minus 1, and both 0 and 1 map to index 0. A label is
        // added only when the index is in range, joined with "、". An index of 1 to 4 overwrites
        // format, so the last such code wins. For example, [2,5] gives labels at 1 and 4, and
        // format becomes audio_type. A list with no such code keeps the default format.
        val sb = bean.contentTypeList?.let {
            var sb = ""
            for ((i, ww) in it.withIndex()) {
                val w = if (ww != 0) {
                    ww - 1
                } else 0
                if (w < content.size) {
                    sb += if (sb.isNotEmpty()) {
                        "、${content[w]}"
                    } else {
                        content[w]
                    }
                }

                when (w) {
                    1 -> format = getString(R.string.video_type) // str_media_type_video
                    2 -> format = getString(R.string.pic_type) // str_media_type_pic
                    3 -> format = getString(R.string.doc_type) // str_media_type_doc
                    4 -> format = getString(R.string.audio_type) // str_media_type_audio
                }
            }
            sb
        } ?: ""

        // Six items in a fixed order, which the 3-column grid below lays out as two rows.
        val items = listOf(
            PaperDetailClaimContentItem(sb),
            PaperDetailClaimStyleItem(bean.creationStyle ?: ""),
            PaperDetailClaimFormatItem(format),
            PaperDetailClaimGameItem(bean.gameName ?: ""),
            PaperDetailClaimPltItem(bean.partnerName ?: ""),
            PaperDetailClaimDateItem(
                if (bean.expectPublishType == 0) getString(R.string.string_0ba5) else (bean.expectPublishTime
                    ?: "")
            )
        )

        // Clicks on grid cells come back to onClaimItemClicked through this listener.
        val adapter = ItemPaperDetailClaimItemAdapter(this)
        val layoutManager = GridLayoutManager(this, 3)
        binding.rvClaimItems.layoutManager = layoutManager
        // Added only once, because updateViews runs on every refresh and each extra decoration
        // would add more spacing.
        if (binding.rvClaimItems.itemDecorationCount == 0) {
            val spaceDecoration = TopRightSpacingDecoration()
            binding.rvClaimItems.addItemDecoration(spaceDecoration)
        }
        binding.rvClaimItems.adapter = adapter
        adapter.addDatas(items)

        // The description is HTML loaded with a null base URL. JavaScript is enabled so the page
        // can call the "imagelistener" bridge, which receives the image URLs extracted from the
        // same HTML.
        bean.taskDesc?.let {
            binding.webTaskDesc.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            binding.webTaskDesc.settings.domStorageEnabled = true
            binding.webTaskDesc.settings.javaScriptEnabled = true
            binding.webTaskDesc.webViewClient = PageLoadWebClient(this)
            // The background colour is transparent and the drawable alpha is 0, so the WebView is
            // transparent.
            binding.webTaskDesc.setBackgroundColor(Color.TRANSPARENT)
            binding.webTaskDesc.background.alpha = 0
            binding.webTaskDesc.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            val data = it.extractImageUrls()
            val imageHandle = ImageJsBridge(this, data)
            binding.webTaskDesc.addJavascriptInterface(
                imageHandle,"imagelistener"
            )
            binding.webTaskDesc.loadDataWithBaseURL(null,it,"text/html", "utf-8",null)
        }


    }


    /**
     * By default the title is a fixed string and the message is the item's own content. A format
     * item instead builds its message from contentTypeList. A style item changes only the title.
     * Other item types keep both defaults.
     */
    override fun onClaimItemClicked(item: PaperDetailClaimItem) {
        var title = resources.getString(R.string.title_0878)
        var message = item._claimContent
        if (item is PaperDetailClaimFormatItem) {
            title = resources.getString(
                R.string.string_087b
            )
            // R.array.apply_paper_tags
            val content = resources.getStringArray(R.array.content_0003)
            val sb = StringBuilder()
            try {
                detailBean?.contentTypeList?.forEach { ww ->
                    val w = if (ww != 0) {
                        ww - 1
                    } else 0
                    // The switch uses the raw code, while the index is the shifted one. For
                    // example, 3 appends content[2] and the picture-type line. Code 1 appends
                    // nothing. Codes 0, 6 and 7 append a label and the no-limit format line.
                    when (ww) {
                        2 -> {
                            sb.append(content[w] + "\n")
                            sb.append(getString(R.string.video_type) + "\n") // str_media_type_video
                        }
                        3 -> {
                            sb.append(content[w] + "\n")
                            sb.append(getString(R.string.pic_type) + "\n") // str_media_type_pic
                        }
                        4 -> {
                            sb.append(content[w] + "\n")
                            sb.append(getString(R.string.doc_type) + "\n") // str_media_type_doc
                        }
                        5 -> {
                            sb.append(content[w] + "\n")
                            sb.append(getString(R.string.audio_type) + "\n") // str_media_type_audio
                        }
                        0, 6, 7 -> {
                            sb.append(content[w] + "\n")
                            sb.append(getString(R.string.format) + "\n") // str_media_type_no_limit
                        }
                    }
                }
            } catch (e: IndexOutOfBoundsException) {
                // An out-of-range label index stops the loop, but the lines appended before it are
                // still shown.
                e.printStackTrace()
            }
            // An empty or null list gives an empty message.
            message = sb.toString()
        } else if (item is PaperDetailClaimStyleItem) {
            title = resources.getString(
                R.string.string_0879
            )
        }
        MessageBottomSheetFragment(title, message)
            .show(supportFragmentManager, "claim_item_dialog")
    }


    /**
     * Only statuses 2 and 10 (upload) and 4 (income centre) act. The dimmed states fall through
     * without effect.
     */
    private fun onNextStatusClick() {
        val bean = detailBean ?: return
        when (bean.userStatus) {
            2, 10 -> {
                // The upload path runs only inside the blacklist check's callback. It reads
                // detailBean again, because the value may have been refreshed by the time the
                // callback runs.
                BlacklistInterceptor.checkBlacklist(bean.gameId) {
                    val detail = detailBean
                    val flowVos = detail?.flowWorkListVos
                    // Next upload version follows the newest work of the latest non-rejected flow
                    val version = if (detail != null && !flowVos.isNullOrEmpty()) {
                        val list = ArrayList<ApplyPaperDetailBean.FlowWorkVos>()
                        // Takes the last non-rejected flow in the server's order and adds 1 to the
                        // versionNum of its first work. For example, versionNum 2 gives "3". Any
                        // missing or empty step gives 1.
                        detailBean?.flowWorkListVos!!.filterTo(list) {
                            it.status != 2
                        }
                        if (list.isNotEmpty()) {
                            val flowWorkVos = list[list.size - 1]
                            if (!flowWorkVos.workList.isNullOrEmpty()) {
                                flowWorkVos.workList!![0].versionNum + 1
                            } else 1
                        } else 1
                    } else 1

                    // Removes a leftover dialog with the same tag before showing a new one, so two
                    // upload dialogs never stack. commitAllowingStateLoss avoids an exception if
                    // the state is already saved.
                    supportFragmentManager.findFragmentByTag("upload_dialog")?.let {
                        supportFragmentManager.beginTransaction()
                            .remove(it)
                            .commitAllowingStateLoss()
                        uploadDialog = null
                    }

                    // The dialog receives applyId, taskId, the whole bean, and the version as a
                    // string.
                    uploadDialog = FileUploadDialog().apply {
                        arguments = Bundle().apply {
                            putLong("apply_id", bean.applyId)
                            putLong("task_id", bean.taskId)
                            putParcelable("paper_detail_data", bean)
                            putString("version_num", version.toString())
                        }
                        // When the upload completes, the dialog calls back into onUploadFinished.
                        uploadCallback = this@PaperBoardActivity
                    }
                    uploadDialog?.show(supportFragmentManager, "upload_dialog")
                }
            }
            4 -> {
                startActivity(Intent(this, IncomeCenterActivity::class.java))
            }
        }
    }

    /**
     * Queries the detail again. The result arrives through paperDetailLiveData and redraws the
     * board. The !! throws when detailBean is null.
     */
    override fun onUploadFinished() {
        getDetailViewModel().queryPaperDetail(
            detailBean?.taskId!!
        )
    }

    /**
     * Returns this activity to callers that need one through LoginCallback.
     */
    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The refresh runs for any result code, including a cancelled auth. The !! throws if
        // neither detailBean nor taskId is set.
        if (requestCode == 200) {
            getDetailViewModel().queryPaperDetail(
                (detailBean?.taskId ?: taskId)!!
            )
            // Reloads the partner list on every return from auth, whether or not the platform list
            // is empty.
            getDetailViewModel().getUserPartnerList()
        }
    }


}
