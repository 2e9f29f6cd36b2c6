/*
 * Bottom sheet that collects attachments for a paper application. Normally these are picked files;
 * when the detail's userStatus is 10, they are works chosen through a third-party platform dialog.
 * The adapter holds the list, up to five entries, and a trailing 1000 entry is added whenever
 * there is room. Picks arrive through onFilesPicked and works through CommunityViewModel events,
 * and each change sets hasContent and calls updateSubmitAlpha. The submit click checks that alpha
 * before running FileUploadSubmitAction behind the blacklist check, while uploadWorkData saves the
 * works and then notifies uploadCallback. onCreate must run first, since it reads the arguments
 * and creates filePickHelper.
 */
package com.netease.kol.view.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.netease.kol.BR
import com.netease.kol.R
import com.netease.kol.activity.applypaper.SubmitPaperWorkActivity
import com.netease.kol.adapter.applypaper.ItemUploadFileAdapter
import com.netease.kol.route.interceptor.BlacklistInterceptor
import com.netease.kol.viewmodel.ApplyPaperDetailVM
import com.netease.kol.vo.ApplyOrCancelDutyRequestBean
import com.netease.kol.vo.ApplyPaperDetailBean
import com.netease.kol.vo.PaperUploadFile
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.BaseBottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.FileUploadDialogBinding
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.kol.ext.onClick

/**
 * 上传文件弹窗
 */
class FileUploadDialog : BaseBottomSheetFragment(),
    ItemUploadFileAdapter.UploadFileListener,
    FilePickHelper.OnFilesPickedListener {


    /**
     * Called by uploadWorkData after the save reports any result code; the error branch dismisses
     * without calling it.
     */
    interface UploadCallback {
        fun onUploadFinished()
    }

    /**
     * Assigned in onCreateView; hideKeyboard and updateSubmitAlpha read it, so calling them before
     * the view exists throws.
     */
    lateinit var binding: FileUploadDialogBinding

    var adapter: ItemUploadFileAdapter? = null

    // 任务Id
    var taskId: Long? = -1

    // 应申报的Id
    var applyId: Long? = -1

    /**
     * Read from the arguments; its userStatus picks the mode, and its gameId feeds the blacklist
     * check and the save request.
     */
    var paperDetail: ApplyPaperDetailBean? = null

    /**
     * Built in onCreate against the activity's result registry; picked paths come back through
     * onFilesPicked.
     */
    lateinit var filePickHelper: FilePickHelper

    val multipleWorks = ArrayList<ApplyOrCancelDutyRequestBean.MultipleWork>()

    /**
     * Falls back to "1" both when the key is missing and when its stored value is null.
     */
    var versionNum = "1"

    // 是否已添加文件
    val hasContent = ObservableBoolean(false)

    // 是否是10状态
    var isStatusTen: Boolean = false

    // set while a submit uploads its files
    var isSubmitting = false

    // 10状态下拉出平台 Dialog
    var platformSelectDialog: ThirdSupportPlatformSelectDialog? = null

    var uploadCallback: UploadCallback? = null

    /**
     * Scoped to the host activity, so the partner-list request and the save run on the activity's
     * instance.
     */
    val viewModel: ApplyPaperDetailVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0 for a missing key, and null arguments make this null, so the -1
        // initial value is replaced either way.
        taskId = arguments?.getLong("task_id")
        applyId = arguments?.getLong("apply_id")
        paperDetail = arguments?.getParcelable("paper_detail_data")
        versionNum = arguments?.getString("version_num", "1") ?: "1"
        // Read once here; the layout variable and every later mode branch use this snapshot.
        isStatusTen = paperDetail?.userStatus == 10 // 10状态可以添加第三方平台
        filePickHelper = FilePickHelper(requireContext(), requireActivity().activityResultRegistry, this@FileUploadDialog)
        // Lets the helper follow this fragment's lifecycle events.
        lifecycle.addObserver(filePickHelper)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FileUploadDialogBinding.inflate(inflater, container, false)
        // Binds the ObservableBoolean itself, so later set() calls refresh the layout without
        // rebinding.
        binding.setVariable(BR.hasContent, hasContent) // 初始时全为false
        binding.setVariable(BR.applyVersion, versionNum)
        binding.setVariable(BR.isStatusTen, isStatusTen)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ItemUploadFileAdapter(this@FileUploadDialog)
        // Back press cannot close the sheet; only the explicit dismiss paths below do.
        isCancelable = false

        // 上传文件按钮初始化
        updateSubmitAlpha()

        binding.clContent.onClick {// 关闭上传文件Dialog
            dismissAllowingStateLoss()
        }

        binding.clContainer.onClick {
            hideKeyboard()
        }
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rvFiles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFiles.adapter = adapter
        binding.tvSubmit.setOnClickListener { v -> // 上传资料按钮
            if (v.alpha == 1f) {
                BlacklistInterceptor.checkBlacklist(paperDetail?.gameId) {
                    // the submit: uploads the files (or the works' pictures), then saves
                    FileUploadSubmitAction(this).invoke()
                }
            }
        }
        binding.tvSelectPlatform.setOnClickListener { //选择平台
            showThirdPlatformDialog()
        }
        binding.clAddWorkData.onClick {// 添加作品
            onAddFile()
        }
        // Only afterTextChanged acts, because outside mode 10 the button also depends on the text.
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSubmitAlpha()
            }
        })
        val communityViewModel = CommunityViewModel.Holder.INSTANCE
        // Adds a batch of works, and acts only when contentIfNotHandled is non-null.
        communityViewModel.reclamationWorkListEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { works ->
                adapter?.let { adapter ->
                    val files = ArrayList<PaperUploadFile>()
                    files.addAll(adapter.getDocumentFiles())
                    val keys = ArrayList<String>()
                    // 过滤出新增的数据
                    for (file in adapter.items) {
                        if (file.type != 1002) {
                            continue
                        }
                        val workData = file.workData
                        if (workData != null) {
                            if (!workData.worksId.isNullOrEmpty()) {
                                keys.add(workData.worksId!!)
                            }
                        }
                    }
                    for (work in works) {
                        if (!work.worksId.isNullOrEmpty() && keys.contains(work.worksId)) {
                            continue
                        }
                        files.add(PaperUploadFile(1002, workData = work))
                        // Example: three files plus four new works reach five on the second work,
                        // so the toast shows, the remaining works are dropped and no 1000 entry
                        // follows.
                        if (files.size >= 5) {
                            showToast(getString(R.string.str_five_limit))
                            break
                        }
                    }
                    if (files.size < 5) {
                        files.add(PaperUploadFile(1000))
                    }

                    adapter.setItems(files)

                    // 更新按钮状态
                    hasContent.set(true)
                    updateSubmitAlpha()
                }
            }
        }
        // Replaces one entry: first is the index to drop, second the work to add.
        communityViewModel.reclamationWorkEvent.observe(viewLifecycleOwner) { event ->
            event.contentIfNotHandled?.let { item ->
                val index = item.first // 删除索引
                val work = item.second // 替换的资料
                adapter?.let { adapter ->
                    val files: MutableList<PaperUploadFile> = mutableListOf()
                    files.addAll(adapter.getDocumentFiles())

                    // An out-of-range index removes nothing. Example: [A, B] with index 0 becomes
                    // [B, work, 1000], so the new work goes last, not back into A's slot.
                    if (index in 0..files.size-1) {
                        files.removeAt(index) // 删除待替换的数据
                    }

                    files.add(PaperUploadFile(1002, workData = work))

                    if (files.size < 5) {
                        files.add(PaperUploadFile(1000))
                    }

                    adapter.setItems(files)

                    // 更新按钮状态
                    hasContent.set(true)
                    updateSubmitAlpha()
                }
            }
        }
        // Any emission closes the sheet; the content is ignored.
        communityViewModel.closeDialogEvent.observe(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }

        // In mode 10 the partner list is requested only when the helper holds no platforms yet.
        if (isStatusTen) {
            if (ThirdAuthPlatformHelper.platforms.isEmpty()) {// 平台为空
                viewModel.getUserPartnerList()
            }
        }
    }

    /**
     * Only paths[0] is used. Example: three images become four plus a 1000 entry, but four images
     * become five with no 1000 entry.
     */
    override fun onFilesPicked(paths: ArrayList<String>) {
        adapter?.let {
            val files = it.getImageFiles()
            if (files.size < 5) { // 添加的数据超过5张就无法添加
                files.add(
                    PaperUploadFile(1001, paths[0])
                )
            }
            if (files.size < 5) {// 添加文件按钮
                files.add(
                    PaperUploadFile(1000)
                )
            }

            it.setItems(files)
            // 更新按钮状态
            hasContent.set(true)

            updateSubmitAlpha()
        }
    }

    /**
     * For an item with workData, this opens SubmitPaperWorkActivity with its position, the work,
     * the platform code and the icon; items without workData do nothing.
     */
    override fun onFileRemove(itemPosition: Int, file: PaperUploadFile?) {
        file?.workData?.let { work ->
            val intent = Intent(requireContext(), SubmitPaperWorkActivity::class.java)
            intent.putExtra("index_in_upload_dialog", itemPosition)
            intent.putExtra("work_data_bean", work)
            intent.putExtra("platform_code", work.platformCode)
            intent.putExtra("platform_icon", ThirdAuthPlatformHelper.getPartnerIcon(work.platformCode))
            startActivity(intent)
        }
    }

    // 删除资料
    override fun onFileClick(itemPosition: Int, file: PaperUploadFile?) {
        adapter?.let {
            // At a count of two, clear empties the list completely, and the check below then
            // resets hasContent.
            if (it.getDataCount() == 2) {// 只剩下一按钮
                it.clear()
            } else {
                // In mode 10 the count comes from document files, otherwise from image files.
                val hasFileCount = if (isStatusTen) it.getDocumentFiles().size else it.getImageFiles().size
                // A full list of five has no 1000 entry, so after removing one item the add entry
                // is restored; for example, five images become four plus 1000.
                val isFileFull = hasFileCount == 5
                it.removeItem(itemPosition)
                if (isFileFull) {
                    it.appendItems(listOf(PaperUploadFile(1000))) // 补上添加图片按钮
                }
            }
        }
        // Only an empty list clears hasContent; removals that leave files keep the current button
        // state.
        if (adapter?.getDataCount() == 0) {
            // 更新按钮状态
            hasContent.set(false)
            updateSubmitAlpha()
        }
    }

    // 添加文件
    override fun onAddFile() {
        // Mode 10 adds works through the platform dialog instead of the file picker.
        if (isStatusTen) {
            showThirdPlatformDialog()
        } else {
             filePickHelper.pickSingleFile(null)
        }
    }

    override fun isCancelableOnTouchOutside() = false

    override fun dismissAllowingStateLoss() {
        // Runs before every dismiss path, including the outside tap, the close icon and the view
        // model events.
        hideKeyboard()
        super.dismissAllowingStateLoss()
    }

    override fun getTopMargin(): Int {
        // Keeps 120dp between the top of the screen and the sheet.
        return dpToPx(120f).toInt()
    }

    fun hideKeyboard() {
        // If the service is not an InputMethodManager, the cast yields null and nothing happens.
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(binding.etContent.windowToken, 0)
    }

    // 写入手动添加作品集信息
    fun uploadWorkData() {
        // Sends the adapter's works with status 5. Result code 1 shows the success toast and any
        // other code the failure toast; both then notify the callback and dismiss, while the error
        // lambda only toasts and dismisses.
        viewModel.saveOrUpdateDuty(ApplyOrCancelDutyRequestBean(
            status = 5,
            applyId = applyId,
            taskId = taskId,
            dataReclamationWorkList = adapter?.getReclamationWorks(),
            gameId = paperDetail?.gameId
        ), {
            if (1 == it) {
                showToast(getString(R.string.work_data_submit_success))
            } else {
                showToast(getString(R.string.work_data_submit_fail))
            }
            uploadCallback?.onUploadFinished()
            dismissAllowingStateLoss()
        }, {
            Toast.makeText(requireContext(), getString(R.string.s_error_message), Toast.LENGTH_SHORT).show()
            dismissAllowingStateLoss()
        })
    }

    // 判断上传资料按钮
    fun updateSubmitAlpha() {
        // Mode 10 needs only hasContent; otherwise etContent must also have text. For example, a
        // picked file with empty text stays at 0.3.
        if (isStatusTen) {
            binding.tvSubmit.alpha = if (!hasContent.get()) 0.3f else 1f
        } else {
            // 只需要第一个TextView有内容并且至少选择了一个文件才能点击
            val alpha =
                if (!hasContent.get()) 0.3f else if (binding.etContent.text.toString().isEmpty()) 0.3f else 1f
            binding.tvSubmit.alpha = alpha
        }
    }

    // 第三方平台弹窗
    fun showThirdPlatformDialog() {
        // Each call builds and shows a new dialog, and the field keeps only the latest one.
        platformSelectDialog = null
        ThirdSupportPlatformSelectDialog().apply {
            Bundle().apply {
                // -1 with a null bean opens the selector with no existing binding.
                putLong("key_id", -1L)
                putParcelable("key_bean", null) // 无绑定
            }.apply {
                arguments = this
            }
        }.also {
            platformSelectDialog = it
            // Adds from_where to the same bundle, keeping key_id and key_bean.
            it.arguments = (it.arguments ?: Bundle()).apply {
                putString("from_where", "apply_paper")
            }
            // Uses childFragmentManager, so the selector belongs to this sheet.
            platformSelectDialog?.show(childFragmentManager, "FileUploadDialog")
        }
    }

}
