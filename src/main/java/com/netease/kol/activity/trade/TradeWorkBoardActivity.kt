/*
 * Shows one trade order's work board. It loads the order detail using two ids from the launching
 * intent, then fills an audit header, three material lists (files, links and work data) and a
 * remark box. The detail's status decides whether those lists are editable inputs or read-only
 * copies of the stored materials. In the editable states the user adds up to six files and six
 * work items, and a shared community view model delivers work items and removals through events.
 * Every list change calls updateSubmitAlpha, whose alpha is also what the submit click checks
 * before handing all collected input to the view model; a successful submit reloads the detail and
 * redraws the board.
 */
package com.netease.kol.activity.trade

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.github.mmin18.widget.RealtimeBlurView
import com.netease.kol.R
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.trade.TradeWorkBoardVM
import com.netease.kol.vo.CommonFileBean
import com.netease.kol.vo.CommonInputLinkBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.ClickActionListener2
import com.netease.ntunisdk.ngplugin.common.ClickDispatcher9
import com.netease.ntunisdk.ngplugin.common.CommonInputLinkAdapter
import com.netease.ntunisdk.ngplugin.common.DispatchingClickListener
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.FileListAdapter
import com.netease.ntunisdk.ngplugin.common.TradeOrderAdapter
import com.netease.ntunisdk.ngplugin.common.TradeWorkBoardBinding
import com.netease.ntunisdk.ngplugin.common.TradeWorkBoardTextWatcher
import com.netease.ntunisdk.ngplugin.common.TradeWorkMaterialAdapter
import com.netease.ntunisdk.ngplugin.common.WorkBoardScrollListener
import java.io.File

/**
 * Implements OnFilesPickedListener so the FilePickHelper built in onCreate reports picked paths
 * back to onFilesPicked.
 */
class TradeWorkBoardActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {

    private val viewModel: TradeWorkBoardVM by viewModels()
    /**
     * The getter returns CommunityViewModel.Holder.INSTANCE on every access, so the observers
     * below share that one object with any other code using it, rather than holding a per-activity
     * instance.
     */
    private val communityViewModel get() = CommunityViewModel.Holder.INSTANCE
    lateinit var binding: TradeWorkBoardBinding
    lateinit var filePickHelper: FilePickHelper

    /**
     * Set from each loaded detail and passed to both the blacklist check and the submit call; it
     * stays null until the first detail arrives.
     */
    private var gameId: String? = null

    private var fileAdapter: FileListAdapter? = null
    @JvmField var linkAdapter: CommonInputLinkAdapter? = null
    private var workAdapter: TradeWorkMaterialAdapter? = null

    /**
     * Read from the "key_id" extra with default -1, and is null only if intent is null. It is sent
     * unchanged, together with keyExtra, to every detail load and every submit.
     */
    var keyId: Long? = -1L

    /**
     * Read the same way from "key_extra" with default -1, and always travels as the second id
     * beside keyId.
     */
    private var keyExtra: Long? = -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 查找布局中的各个视图并创建绑定对象, 缺少视图时抛出异常
        val view = layoutInflater.inflate(R.layout.layout_trade_work_board_activity, null, false)
        // Each lookup below first stores its id here, so when a lookup returns null and the run
        // block yields null, missingId still holds the failing id for the exception message.
        var missingId = 0
        val createdBinding = run {
            missingId = R.id.blur_view
            val blurView = ViewBindings.findChildViewById<RealtimeBlurView>(view, missingId) ?: return@run null
            missingId = R.id.id_01ce
            val remarkEdit = ViewBindings.findChildViewById<EditText>(view, missingId) ?: return@run null
            missingId = R.id.fl_add_file
            val flAddFile = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = R.id.fl_add_link
            val flAddLink = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = R.id.id_0239
            val flAddWork = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = R.id.fl_bottom
            val flBottom = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = R.id.id_024e
            val flPrize = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run null
            missingId = com.netease.mpay.R.id.ivBack
            val btnBack = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.status_icon
            val ivStatus = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run null
            missingId = R.id.id_0472
            val llRemark = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.id_0497
            val llWorkData = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.ll_work_file
            val llWorkFile = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.ll_work_link
            val llWorkLink = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run null
            missingId = R.id.nestedScrollView
            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run null
            missingId = R.id.rvFiles
            val fileRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run null
            missingId = R.id.rvLink
            val linkRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run null
            missingId = R.id.rvWork
            val workRecycler = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run null
            missingId = R.id.tvApplyId
            val tvAuditInfo = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tvApplyStatus
            val tvApplyStatus = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tvApplyTime
            val tvApplyTime = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tvAutoLink
            val tvAutoLink = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.title_view_09d1
            val tvLabel = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.tv_price
            val tvSettlePrice = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.id_0aa2
            val tvPrizeHint = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.id_0aa3
            val tvPrizeHint1 = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.id_0aba
            val tvReason = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            missingId = R.id.submit_view
            val btnSubmit = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run null
            // Argument order must match the TradeWorkBoardBinding constructor, and the root is
            // cast to FrameLayout, so the layout's root must be a FrameLayout or the cast throws.
            TradeWorkBoardBinding(
                view as FrameLayout, blurView, remarkEdit, flAddFile,
                flAddLink, flAddWork, flBottom, flPrize,
                btnBack, ivStatus, llRemark, llWorkData, llWorkFile,
                llWorkLink, scrollView, fileRecycler, linkRecycler, workRecycler,
                tvAuditInfo, tvApplyStatus, tvApplyTime, tvAutoLink, tvLabel,
                tvSettlePrice, tvPrizeHint, tvPrizeHint1, tvReason, btnSubmit
            )
        }
        binding = createdBinding
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        setContentView(binding.root)

        // The activity is passed both as the host and as the listener that receives onFilesPicked;
        // adding the helper as a lifecycle observer gives it this activity's lifecycle callbacks.
        filePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)

        keyId = intent?.getLongExtra("key_id", -1)

        keyExtra = intent?.getLongExtra("key_extra", -1)

        binding.btnBack.setOnClickListener { finish() }

        binding.tvPrizeHint1.setOnClickListener { finish() }

        binding.scrollView.setOnScrollChangeListener(WorkBoardScrollListener(this))

        // The callback given to FileListAdapter re-shows add-file and calls updateSubmitAlpha with
        // tabType 0 and empty true, which counts one file fewer than the adapter reports.
        fileAdapter = FileListAdapter {
            binding.flAddFile.visibility = View.VISIBLE
            updateSubmitAlpha(0, true)
        }

        fileAdapter?.showDelete = true
        binding.fileRecycler.adapter = fileAdapter
        binding.fileRecycler.layoutManager = LinearLayoutManager(this)
        binding.fileRecycler.isNestedScrollingEnabled = false

        // 文件添加
        binding.flAddFile.setOnClickListener {
            filePickHelper.pickSingleFile(null)
        }

        // onDelete re-shows add-link and passes tabType 1, which updateSubmitAlpha uses for no
        // count, so it only re-evaluates; onBind re-evaluates through refreshSubmitState.
        linkAdapter = CommonInputLinkAdapter(onDelete = {
            binding.flAddLink.visibility = View.VISIBLE
            updateSubmitAlpha(1, true)
        }, onBind = {
            refreshSubmitState()
        })

        linkAdapter?.editable = true
        binding.linkRecycler.adapter = linkAdapter
        binding.linkRecycler.layoutManager = LinearLayoutManager(this)
        binding.linkRecycler.isNestedScrollingEnabled = false

        // 输入框添加
        binding.flAddLink.setOnClickListener(DispatchingClickListener(this, 9))

        // 链接自动抓取
        binding.tvAutoLink.setOnClickListener(ClickDispatcher9(this, 11))

        workAdapter = TradeWorkMaterialAdapter()
        workAdapter?.actionVisible = true
        // Re-shows add-work and passes tabType 2, so the work count is taken one lower than the
        // adapter reports.
        workAdapter?.onActionClick = {
            binding.flAddWork.visibility = View.VISIBLE
            updateSubmitAlpha(2, true)
        }
        // Opens TradeSubmitWorkDataActivity with the clicked item passed under "key_bean".
        workAdapter?.onPostClick = {
            val intent = Intent(this, TradeSubmitWorkDataActivity::class.java)
            intent.putExtra("key_bean", it)
            startActivity(intent)
        }
        binding.workRecycler.adapter = workAdapter
        binding.workRecycler.layoutManager = LinearLayoutManager(this)
        binding.workRecycler.isNestedScrollingEnabled = false

        binding.flAddWork.setOnClickListener(ClickActionListener2(this, 11))

        binding.remarkEdit.addTextChangedListener(TradeWorkBoardTextWatcher(this))

        // Alpha doubles as the enabled flag: only exactly 1f, which updateSubmitAlpha sets when
        // the required counts are non-zero, lets the click through, and 0.3f ignores it.
        binding.btnSubmit.setOnClickListener {
            if (binding.btnSubmit.alpha != 1f) {
                return@setOnClickListener
            }
            // The submission runs inside the blacklist check callback using the gameId of the last
            // loaded detail; the loading shown here is dismissed by the submitResultLiveData
            // observer.
            BlacklistInterceptor.checkBlacklist(this.gameId) {
                showLoading()
                // Sends both ids, the current file items, the links gathered by collectLinks, the
                // work items and the remark text; a list argument is null only if its adapter is
                // null.
                viewModel.submitTradeWorkData(
                    keyId,
                    keyExtra,
                    fileAdapter?.items,
                    linkAdapter?.collectLinks(),
                    workAdapter?.items,
                    binding.remarkEdit.text.toString(),
                    this.gameId
                )
            }
        }

        // When editPosition is set, the item at that position is removed first and the new one
        // appended, so an edited item moves to the end of the list. At six or more items add-work
        // is hidden.
        communityViewModel.materialEvent.observe(this) {
            it.contentIfNotHandled?.let { data ->
                data.editPosition?.let { position -> workAdapter?.removeItem(position) }
                workAdapter?.appendItems(listOf(data))
                if ((workAdapter?.getDataCount() ?: 0) >= 6) {
                    binding.flAddWork.visibility = View.GONE
                }
                updateSubmitAlpha()
            }
        }

        // Removes the work item at the given index only if it is in range, redraws the whole list,
        // and re-shows add-work in every case.
        communityViewModel.tabSwitchEvent.observe(this) {
            it.contentIfNotHandled?.let { position ->
                workAdapter?.let { adapter ->
                    if (position < adapter.items.size) {
                        adapter.items.removeAt(position)
                        adapter.notifyDataSetChanged()
                    }
                }
                binding.flAddWork.visibility = View.VISIBLE
                updateSubmitAlpha()
            }
        }

        // Items whose materialId already exists in the adapter are dropped, the rest are appended,
        // and the result is cut to its first six. Example: 4 current items plus 3 new unique ones
        // gives 7, so indexes 0 to 5 are kept, the last new item is lost, and add-work hides.
        communityViewModel.materialListEvent.observe(this) { event ->
            event.contentIfNotHandled?.let { newList ->
                val filterList = newList.filter { new ->
                    // 过滤 不等于 已选择的
                    workAdapter?.items?.firstOrNull { it.materialId == new.materialId } == null
                }.toList()
                val currentList = workAdapter?.items?.toMutableList() ?: mutableListOf()
                currentList.addAll(filterList)
                if (currentList.size >= 6) {
                    val subList = currentList.subList(0, 6)
                    workAdapter?.replaceItems(subList)
                    binding.flAddWork.visibility = View.GONE
                } else {
                    workAdapter?.replaceItems(currentList)
                }
                updateSubmitAlpha()
            }
        }

        // Redraws the whole board from each loaded detail and ends with dismissLoading, which
        // closes the loading shown for the initial load.
        viewModel.detailLiveData.observe(this) {
            gameId = it.gameId
            val id = getString(R.string.tv_apply_id_text, "（#${it.auditId}）")
            binding.tvAuditInfo.text = id
            TradeOrderAdapter.StatusStyler.applyStatus(
                this,
                binding.tvApplyStatus,
                binding.ivStatus,
                it.status
            )
            val applyTime = getString(R.string.tv_apply_time_text, it.applyTime)
            binding.tvApplyTime.text = applyTime

            // Status 1, 2 or 3 hides every material section, the remark and the bottom frame,
            // leaving only the header and the reason; any other status shows the sections and
            // continues below.
            when (it.status) {
                1, 2, 3 -> {
                    binding.llWorkFile.visibility = View.GONE
                    binding.llWorkData.visibility = View.GONE
                    binding.llWorkLink.visibility = View.GONE
                    binding.llRemark.visibility = View.GONE
                    binding.flBottom.visibility = View.GONE
                }

                else -> {
                    binding.llWorkFile.visibility = View.VISIBLE
                    binding.llWorkData.visibility = View.VISIBLE
                    binding.llWorkLink.visibility = View.VISIBLE
                    binding.llRemark.visibility = View.VISIBLE
                    // The bottom frame is shown only for status 4 or 6, the same two statuses that
                    // make every list editable further down.
                    val state =
                        it.status == 4 || it.status == 6
                    if (state) {
                        binding.flBottom.visibility = View.VISIBLE
                    } else {
                        binding.flBottom.visibility = View.GONE
                    }

                    // reportCollectType 2 hides the work data section and 1 hides the link
                    // section; other values leave both shown. Because updateSubmitAlpha checks
                    // work items only while llWorkData is visible, type 2 removes the work
                    // requirement from the submit check.
                    when (it.reportCollectType) {
                        2 -> {
                            binding.llWorkData.visibility = View.GONE
                        }

                        1 -> {
                            binding.llWorkLink.visibility = View.GONE
                        }
                    }

                    // Status 8 and 9 both show the prize frame; 8 adds the first hint, and 9 adds
                    // the second hint, which closes the screen when clicked.
                    val type1 = it.status == 8
                            || it.status == 9
                    if (type1) {
                        binding.flPrize.visibility = View.VISIBLE
                    } else {
                        binding.flPrize.visibility = View.GONE
                    }
                    val type2 = it.status == 8
                    if (type2) {
                        binding.tvPrizeHint.visibility = View.VISIBLE
                    } else {
                        binding.tvPrizeHint.visibility = View.GONE
                    }
                    val type3 = it.status == 9
                    if (type3) {
                        binding.tvPrizeHint1.visibility = View.VISIBLE
                    } else {
                        binding.tvPrizeHint1.visibility = View.GONE
                    }

                    // Example: settlePrice 100 with priceUnit "次" gives "¥ 100 元/次", while a null
                    // or empty unit leaves just "¥ 100".
                    val sb = StringBuilder("¥ ${it.settlePrice}")
                    if (!it.priceUnit.isNullOrEmpty()) {
                        sb.append(" 元/${it.priceUnit}")
                    }
                    binding.tvSettlePrice.text = sb.toString()

                    /**
                     * 文件上报
                     */
                    if (it.status == 4
                        || it.status == 6
                    ) {
                        // In the editable state the file list starts empty, with delete enabled
                        // and add-file shown.
                        fileAdapter?.showDelete = true
                        binding.flAddFile.visibility = View.VISIBLE
                        fileAdapter?.clear()
                    } else {
                        fileAdapter?.showDelete = false
                        binding.flAddFile.visibility = View.GONE
                        // In the read-only state only type 1 materials become file rows, using the
                        // title as the name and the link as the path; null materials give an empty
                        // list.
                        val items = it.materials?.filter {
                            it.materialType == 1
                        }?.map {
                            CommonFileBean(fileName = it.materialTitle, filePath = it.materialLink)
                        } ?: emptyList()
                        fileAdapter?.replaceItems(items)
                    }

                    /**
                     * 链接上报
                     */
                    if (it.status == 4
                        || it.status == 6
                    ) {
                        linkAdapter?.editable = true
                        binding.flAddLink.visibility = View.VISIBLE
                        // The editable link state always starts from one blank input carrying the
                        // hint text, replacing whatever the adapter held.
                        linkAdapter?.setItems(
                            listOf(
                                CommonInputLinkBean(
                                    link = "",
                                    hint = getString(R.string.string_0a4d)
                                )
                            )
                        )
                    } else {
                        linkAdapter?.editable = false
                        binding.flAddLink.visibility = View.GONE

                        // Read-only links come from type 3 materials, and the section is hidden
                        // when there are none. This runs after the reportCollectType check, so a
                        // non-empty list makes the link section visible again even when that type
                        // was 1.
                        val items = it.materials?.filter {
                            it.materialType == 3
                        }?.map {
                            CommonInputLinkBean(link = it.materialLink, hint = "")
                        } ?: emptyList()
                        if (items.isEmpty()) {
                            binding.llWorkLink.visibility = View.GONE
                        } else {
                            binding.llWorkLink.visibility = View.VISIBLE
                            linkAdapter?.setItems(items)
                        }
                    }

                    /**
                     * 链接上报
                     */
                    binding.tvAutoLink.visibility =
                        if (it.status == 4
                            || it.status == 6
                        ) View.VISIBLE else View.GONE

                    /**
                     * 数据上报
                     */
                    if (it.status == 4
                        || it.status == 6
                    ) {
                        workAdapter?.actionVisible = true
                        binding.flAddWork.visibility = View.VISIBLE
                        workAdapter?.clear()
                    } else {
                        workAdapter?.actionVisible = false
                        binding.flAddWork.visibility = View.GONE
                        // Read-only work rows are the type 2 materials passed in as they are,
                        // without conversion.
                        val items = it.materials?.filter {
                            it.materialType == 2
                        } ?: mutableListOf()
                        workAdapter?.setItems(items)
                    }

                    /**
                     * 备注
                     */
                    if (it.status == 4
                        || it.status == 6
                    ) {
                        // The editable remark starts empty. In the read-only state the section is
                        // hidden when no remark was stored; otherwise the remark is shown in a
                        // disabled box.
                        binding.remarkEdit.setText("")
                        binding.remarkEdit.isEnabled = true
                    } else {
                        if (it.remarks.isNullOrEmpty()) {
                            binding.llRemark.visibility = View.GONE
                        } else {
                            binding.llRemark.visibility = View.VISIBLE
                            binding.remarkEdit.setText(it.remarks)
                            binding.remarkEdit.isEnabled = false
                        }
                    }
                }
            }
            // Runs for every status. The reason text is set even while hidden, so a null
            // auditReason still goes through the format string.
            if (it.auditReason.isNullOrEmpty()) {
                binding.tvReason.visibility = View.GONE
            } else {
                binding.tvReason.visibility = View.VISIBLE
            }
            val string = getString(R.string.tv_fail_reason_text, it.auditReason)
            binding.tvReason.text = string
            dismissLoading()
        }

        // An error only ends the loading state, and the board keeps whatever it last showed.
        viewModel.errorLiveData.observe(this) {
            dismissLoading()
        }

        // On success the detail is reloaded so the board reflects the new status, and collectEvent
        // on the shared view model receives ActionEvent(true); loading is dismissed whether or not
        // the submit succeeded.
        viewModel.submitResultLiveData.observe(this) { success ->
            if (success) {
                viewModel.getTradeWorkBoardDetail(keyId, keyExtra)
                communityViewModel.collectEvent.value = ActionEvent(true)
            }
            dismissLoading()
        }

        // This is the first load, and its loading is dismissed when the detail or an error
        // arrives.
        showLoading()
        viewModel.getTradeWorkBoardDetail(keyId, keyExtra)
    }

    /**
     * 更新提交按钮的透明度
     */
    fun updateSubmitAlpha(tabType: Int? = null, empty: Boolean = false) {
        // Submit becomes ready (alpha 1) only when the file count is non-zero and, while the work
        // data section is visible, the work count is non-zero too; links and the remark play no
        // part. tabType 0 or 2 with empty true lowers that list's count by one.
        var visible = true
        val fileList = fileAdapter?.getDataCount() ?: 0
        // Example: with one file and a call using tabType 0 and empty true, fileCount becomes 0
        // and alpha 0.3, even though getDataCount still returns 1.
        val fileCount = if (tabType == 0 && empty) fileList - 1 else fileList
        visible = fileCount != 0

        // This section is hidden for status 1 to 3 or reportCollectType 2, and in those cases work
        // items are not required.
        if (binding.llWorkData.visibility == View.VISIBLE) {
            val items = workAdapter?.getDataCount() ?: 0
            val dataCount = if (tabType == 2 && empty) items - 1 else items
            visible = visible && dataCount != 0
        }

        binding.btnSubmit.alpha = if (visible) 1f else 0.3f
    }

    /**
     * Called from the link adapter's onBind, and behaves exactly like updateSubmitAlpha with no
     * arguments.
     */
    fun refreshSubmitState() {
        updateSubmitAlpha()
    }

    /**
     * Only the first path is used, and it is read as a filesystem path through java.io.File, whose
     * length() returns 0 for a path that does not exist, so such a path gets the empty-file toast.
     * An empty list throws IndexOutOfBoundsException, which the catch prints and otherwise
     * ignores.
     */
    override fun onFilesPicked(uris: ArrayList<String>) {
        try {
            val file = File(uris[0])
            val fileSize = file.length()
            // 200 * 1024 * 1024 is 209,715,200 bytes; a file of exactly that size is still
            // accepted because the test is strictly greater.
            if (fileSize > 200 * 1024 * 1024) {
                // 文件不能超过200M
                getString(R.string.srt_product_work_size_limit).showToast()
            } else if (fileSize == 0L) {
                // 文件不能为空文件
                getString(R.string.string_069e).showToast()
            } else {
                // The file's name becomes the display name and the raw path string is stored. At
                // six files add-file hides, the same cap the work list uses.
                fileAdapter?.appendItems(listOf(CommonFileBean(file.name, uris[0])))
                if ((fileAdapter?.getDataCount() ?: 0) >= 6) {
                    binding.flAddFile.visibility = View.GONE
                }
                updateSubmitAlpha()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
