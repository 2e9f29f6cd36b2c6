/*
 * Shows paged tasks that are waiting for a screenshot, lets the user attach one local image per
 * task, and sends the chosen images in one batch. Data flows from viewModel.getWaitUploadList into
 * the waitUploadList observer, which appends rows to the adapter. An item click records
 * pendingPosition and opens the file picker, and onFilesPicked writes the picked path back into
 * that row. An upload click calls uploadImages2, then the uploadedTasks observer calls submit, and
 * submitResult closes the screen. currentPage, pendingPosition and totalCount are shared by these
 * callbacks, and updateSelectionState refreshes the title and button after each change.
 */
package com.netease.kol.activity.batch_upload_screenshot

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.R
import com.netease.kol.vo.BatchUploadScreenshotReqBean
import com.netease.kol.vo.TaskScreenshotInfo
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.ByteBufferFileEncoder
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.CommunityPageBinding2
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.DimensionUtils
import com.netease.ntunisdk.ngplugin.common.FeedState
import com.netease.ntunisdk.ngplugin.common.TaskScreenshotAdapter

class BatchUploadScreenshotActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {

    companion object {

        /**
         * When isOutsideNightWindow is false, the button is only dimmed and stays clickable, so
         * each tap shows the toast again. Otherwise only rows with a local path are uploaded, and
         * the button stays disabled until updateSelectionState runs again on an error path.
         */
        fun onUploadClick(activity: BatchUploadScreenshotActivity) {
            if (!ByteBufferFileEncoder.isOutsideNightWindow()) {
                // 禁用按钮但不禁止点击
                activity.binding?.actionButton?.alpha = 0.3f
                SourceBuffers.showToast(activity.getString(R.string.screenshot_upload_ban_toast))
                return
            } else {
                activity.binding?.actionButton?.alpha = 1f
                val selectedTasks = activity.adapter?.items?.filter { it.screenshotLocalPath != null } ?: emptyList()
                activity.viewModel.uploadImages2(selectedTasks, System.currentTimeMillis())
                activity.binding?.actionButton?.isEnabled = false
                activity.binding?.actionButton?.text = activity.getString(R.string.screenshot_uploading)
                activity.showLoading()
            }

        }
    }


    /**
     * Set in onCreate, and every view access goes through safe calls.
     */
    private var binding: CommunityPageBinding2? = null

    private val viewModel: BatchUploadScreenshotVM by viewModels()

    // 截图相关
    private var adapter: TaskScreenshotAdapter? = null

    // 记录当前等待截图的 item 位置
    private var pendingPosition: Int = -1

    // 记录加载的总数
    private var totalCount = 0

    // 记录当前页
    private var currentPage = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CommunityPageBinding2.inflate(layoutInflater)
        setContentView(binding?.root)
        binding?.arrowImage?.setOnClickListener {
            finish()
        }
        binding?.actionButton?.setOnClickListener {
            onUploadClick(this)
        }
        binding?.refreshLayout?.setEnableRefresh(false)
        // Load-more asks for the next page, and the loadMoreError observer steps currentPage back
        // if that request fails.
        binding?.refreshLayout?.setRefreshActions(null) {
            currentPage++
            viewModel.getWaitUploadList(currentPage)
        }
        // With FeedState.pageSize 9 and 9 rows already holding a path, a tenth pick is refused
        // with a toast before the picker opens.
        adapter = TaskScreenshotAdapter(onItemClick = {
            val selectedCount = adapter?.items?.count{ it.screenshotLocalPath != null }

            if (FeedState.pageSize != -1 && (selectedCount ?: 0) >= (FeedState.pageSize ?: 0)) {
                SourceBuffers.showToast(getString(R.string.media_pick_limit, FeedState.pageSize))
                return@TaskScreenshotAdapter
            }

            pendingPosition = it
            mFilePickHelper.pickSingleFile("image/*")
        }, onDeleteScreenshot = {
            adapter?.items?.get(it)?.screenshotLocalPath = null
            adapter?.notifyItemChanged(it, null)

            updateSelectionState()
        })
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        // Retrying from the header or the empty view restarts at page 1.
        binding?.headerLayout?.actionView?.setOnClickListener {
            currentPage = 1
            viewModel.getWaitUploadList(currentPage)
        }
        binding?.emptyLayout?.setOnClickListener {
            currentPage = 1
            viewModel.getWaitUploadList(currentPage)
        }
        // totalSize becomes the denominator of the title, and each page's rows are appended to the
        // adapter.
        viewModel.waitUploadList.observe(this) {
            val totalPage = it.totalPage ?: 1
            val totalSize = it.totalSize ?: 0

            totalCount = totalSize

            val list = it.list ?: emptyList()
            adapter?.addItems(list)

            // More pages remain only while totalPage differs from currentPage and is not 0, so
            // totalPage 3 on page 3 turns load-more off.
            if (it.totalPage != currentPage && it.totalPage != 0) {
                binding?.refreshLayout?.finishLoadMore()
            } else {
                binding?.refreshLayout?.finishLoadMore()
                binding?.refreshLayout?.setEnableLoadMore(false)
            }

            updateSelectionState()
        }
        viewModel.firstPageError.observe(this){
            binding?.refreshLayout?.finishRefresh()
            binding?.headerLayout?.rootLayout?.visibility = View.VISIBLE
        }
        viewModel.loadMoreError.observe(this){
            // Clamped so that a failure on page 1 never leaves currentPage at 0.
            currentPage--
            if (currentPage < 1) {
                currentPage = 1
            }
            binding?.refreshLayout?.finishLoadMore()
        }
        viewModel.uploadedTasks.observe(this) {
            // 过滤掉没有上传成功的
            val tasks = it.filter{ !it.screenshotUrl.isNullOrEmpty() }.map { task ->
                TaskScreenshotInfo(task.id, task.taskId, task.screenshotUrl)
            }

            // If no image produced a URL, nothing is submitted, and the button, loading state and
            // toast are restored here.
            if (tasks.isEmpty()) {
                updateSelectionState()
                dismissLoading()
                SourceBuffers.showToast(getString(R.string.screenshot_cannot_upload))
                return@observe
            }
            val req = BatchUploadScreenshotReqBean(tasks.toMutableList())
            viewModel.submit(req)
        }
        viewModel.submitResult.observe(this) {
            // Counts selected rows still without a URL plus the server's failureCnt. For example,
            // with 5 selected, 1 without a URL and failureCnt 1, this gives 2 and failureCount
            // gives 3.
            val realUploadCount = (adapter?.items?.count { it.screenshotLocalPath != null && it.screenshotUrl == null } ?: 0) + (it.failureCnt
                ?: 0)
            val failureCount = (adapter?.items?.count { it.screenshotLocalPath != null }
                ?: 0) - realUploadCount


            if (realUploadCount == 0)
                SourceBuffers.showToast(getString(R.string.screenshot_uploading_success, failureCount))
            else
                SourceBuffers.showToast(getString(R.string.screenshot_uploading_success_and_failed, failureCount, realUploadCount))

            // Posts to the shared finishEvent before closing so that observers elsewhere can
            // react.
            CommunityViewModel.Holder.INSTANCE.finishEvent.value = ActionEvent(true)

            dismissLoading()
            finish()
        }
        viewModel.submitError.observe(this){
            updateSelectionState()
            dismissLoading()
        }

        // Must run before any item click, since mFilePickHelper is lateinit. The lifecycle
        // observer lets the helper track this activity.
        mFilePickHelper = FilePickHelper(this, this.activityResultRegistry, this)
        this.lifecycle.addObserver(mFilePickHelper)
        viewModel.getWaitUploadList(currentPage)
        updateSelectionState()
    }

    /**
     * With nothing selected, the button is disabled and the title reads 0 over totalCount.
     * Otherwise the button label shows the selected count.
     */
    private fun updateSelectionState() {
        val tasks = adapter?.items?.filter { it.screenshotLocalPath != null } ?: emptyList()
        binding?.titleText?.text = "${DimensionUtils.getString(R.string.screenshot_tasks_td)}（${tasks.size}/$totalCount）"
        if (tasks.isEmpty()) {
            binding?.actionButton?.isEnabled = false
            binding?.actionButton?.text = getString(R.string.screenshot_upload_button)
            binding?.subtitleText?.visibility = View.GONE
        } else {
            binding?.actionButton?.isEnabled = true
            binding?.subtitleText?.visibility = View.VISIBLE
            binding?.actionButton?.text = getString(R.string.screenshot_selected_upload, tasks.size)
        }
    }

    private lateinit var mFilePickHelper: FilePickHelper

    /**
     * The path is applied only when pendingPosition is still a valid row, and only the first
     * picked path is used. Resetting the position to -1 afterwards makes a later stray callback do
     * nothing.
     */
    override fun onFilesPicked(filePaths: ArrayList<String>) {
        if (pendingPosition in 0 until (adapter?.items?.size ?: 0)) {
            adapter?.items?.get(pendingPosition)?.screenshotLocalPath = filePaths[0]
            adapter?.notifyItemChanged(pendingPosition, filePaths[0])

            updateSelectionState()
        }
        pendingPosition = -1
    }
}
