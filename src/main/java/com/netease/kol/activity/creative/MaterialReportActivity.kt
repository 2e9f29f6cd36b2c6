/*
 * Screen for reporting either a material or a community comment: the intent extras decide which,
 * and the reason grid is filled from a string array or from reasons fetched by CommentReportVM.
 * Images can be attached through checkStoragePermission, the permission launcher and
 * openImagePicker. pickerMode decides whether openImagePicker opens the gallery or saves the image
 * shown by the customer-service dialog. onSubmitClicked uploads each attached image in order
 * (token first, then file) and passes the collected URLs to submitReport, which builds the request
 * for the matching view model. setSubmitting locks the form while a request runs and unlocks it on
 * failure or before finishing on success.
 */
package com.netease.kol.activity.creative

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.util.getImagePermissions
import com.netease.kol.viewmodel.CommentReportVM
import com.netease.kol.viewmodel.MaterialReportVM
import com.netease.kol.vo.CSBean
import com.netease.kol.vo.CommentReportReason
import com.netease.kol.vo.ImageData
import com.netease.kol.vo.MaterialReportRequestBean
import com.netease.kol.vo.SubmitReportBean
import com.netease.kol.vo.UploadFileBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.GlideImageEngine
import com.netease.kol.adapter.creative.ImageUploadAdapter
import com.netease.ntunisdk.ngplugin.common.ImageUploadListener
import com.netease.ntunisdk.ngplugin.common.OnItemClickListener
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.MaterialReportAdapter
import com.netease.ntunisdk.ngplugin.common.MaterialReportBinding
import com.netease.ntunisdk.ngplugin.common.MaterialReportTextWatcher
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ReportClickableSpan
import com.netease.ntunisdk.ngplugin.common.ShareImageDialog
import com.netease.ntunisdk.ngplugin.common.ToastUtils.showToastWithIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class MaterialReportActivity : BaseGlobalActivity() {


    /**
     * Stays null when the intent has no communityCommentId (extra absent or -1); it is passed as
     * is to SubmitReportBean.
     */
    private var commentId: Long? = null
    private lateinit var context: MaterialReportActivity
    /**
     * Id of the reported material, read from key_id with default 0; only the material request uses
     * it.
     */
    private var reportId: Long = 0
    /**
     * True only when both communityTopicId and key_type are present (not -1); it selects the
     * comment path in onCreate and submitReport.
     */
    private var isCommentReport = false
    /**
     * Position tapped in the reason grid; -1 means nothing chosen, and onSubmitClicked then shows
     * a hint instead of submitting. For material reports the position itself is sent as the
     * reason.
     */
    var selectedReasonIndex = -1
    private val materialViewModel: MaterialReportVM by viewModels()

    private val commentViewModel: CommentReportVM by viewModels()
    private var topicId: Long = -1
    private var reportType: Int = -1
    /**
     * Full reason objects from the server, kept so submitReport can map the chosen message text
     * back to its type; filled only on the comment path.
     */
    private val reasons = ArrayList<CommentReportReason>()
    lateinit var binding: MaterialReportBinding
    lateinit var imageUploadAdapter: ImageUploadAdapter
    /**
     * Created once csLiveData delivers and null until then, so saving in openImagePicker does
     * nothing before that.
     */
    var csDialog: ShareImageDialog? = null
    /**
     * 1 makes openImagePicker open the gallery; the dialog callback sets 2 so the same permission
     * flow saves the shown image instead.
     */
    var pickerMode = 1 // 默认 1
    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; a denied request does nothing.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            openImagePicker()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Views are looked up by id one by one; each required id throws with its resource name if
        // the layout lacks it.
        val rootView = layoutInflater.inflate(R.layout.layout_material_report_activity, null, false)
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )
        val supplementInput = ViewBindings.findChildViewById<EditText>(rootView, R.id.supplement_input)
            ?: throw missingView(R.id.supplement_input)
        val backImage = ViewBindings.findChildViewById<ImageView>(rootView, com.netease.mpay.R.id.iv_back)
            ?: throw missingView(com.netease.mpay.R.id.iv_back)
        // The guideline and the title are only checked for presence; neither is kept in the
        // binding.
        ViewBindings.findChildViewById<Guideline>(rootView, com.king.view.viewfinderview.R.id.line)
            ?: throw missingView(com.king.view.viewfinderview.R.id.line)
        val submitLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.submit_layout)
            ?: throw missingView(R.id.submit_layout)
        val progressBar = ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.pb)
            ?: throw missingView(R.id.pb)
        val imageRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_img)
            ?: throw missingView(R.id.rv_img)
        val reasonRecycler = ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.rv_reason)
            ?: throw missingView(R.id.rv_reason)
        val labelText = ViewBindings.findChildViewById<TextView>(rootView, R.id.label_text)
            ?: throw missingView(R.id.label_text)
        val statusText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_dialog_right)
            ?: throw missingView(R.id.tv_dialog_right)
        val tipText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tip_text)
            ?: throw missingView(R.id.tip_text)
        ViewBindings.findChildViewById<TextView>(rootView, com.netease.mpay.R.id.tv_title)
            ?: throw missingView(com.netease.mpay.R.id.tv_title)
        val root = rootView as ConstraintLayout
        binding = MaterialReportBinding(
            root, supplementInput, backImage, submitLayout, progressBar,
            imageRecycler, reasonRecycler, labelText, statusText, tipText
        )
        setContentView(root)
        reportId = intent.getLongExtra("key_id", 0L)
        topicId = intent.getLongExtra("communityTopicId", -1L)
        reportType = intent.getIntExtra("key_type", -1)
        // -1 stands for no comment id, so an intent without communityCommentId gives commentId =
        // null.
        val tempCommentId = intent.getLongExtra("communityCommentId", -1L)
        commentId = if (tempCommentId == -1L) {
            null
        } else {
            tempCommentId
        }
        // Example: topicId 42 with key_type 3 gives a comment report; topicId 42 with no key_type
        // stays a material report.
        if (topicId != -1L && reportType != -1) {
            isCommentReport = true
        }
        // Starts empty; items come later from the string array or from the reportReasons observer.
        reasonAdapter = MaterialReportAdapter(
            this, context, ArrayList()
        )
        // Non-null here because it was assigned just above.
        reasonAdapter!!.itemListener = OnItemClickListener<String> { position: Int ->
            selectedReasonIndex = position
        }
        binding.resultList.setAdapter(reasonAdapter)
        // Reasons are laid out in three columns.
        binding.resultList.setLayoutManager(GridLayoutManager(context, 3))
        val imageListener = ImageUploadListener(this)
        imageUploadAdapter = ImageUploadAdapter(
            5, imageListener
        )
        binding.suggestionList.setAdapter(imageUploadAdapter)
        // Attached images are laid out in four columns.
        binding.suggestionList.setLayoutManager(GridLayoutManager(context, 4))
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.emptyContainer.setOnClickListener {
            onSubmitClicked(this)
        }

        binding.searchEditText.addTextChangedListener(MaterialReportTextWatcher(this))
        materialViewModel.csLiveData.observe(this
        ) { data: CSBean ->
            // 传入展示的图片和采取展示图片时的回调
            csDialog = ShareImageDialog(context, data) {
                // Setting mode 2 before the permission check makes openImagePicker save the shown
                // image rather than open the gallery.
                pickerMode = 2
                checkStoragePermission(this)
            }
        }
        // 原始文字
        val hint = binding.hintText.text.toString()
        val spannableString = SpannableStringBuilder(hint)
        // 可点击的文本
        val clickableText = getString(R.string.contact_service)
        // The hint must contain the contact text; if indexOf returns -1, setSpan gets a negative
        // start and throws.
        val start = hint.indexOf(clickableText)
        val end = start + clickableText.length

        val clickableSpan = ReportClickableSpan(this)
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.hintText.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        binding.hintText.movementMethod = LinkMovementMethod.getInstance()
        // Starts the request whose result reaches the csLiveData observer above.
        materialViewModel.getCS(1)

        // 评论举报原因初始化
        commentViewModel.reportReasons.observe(this) { data: List<CommentReportReason> ->
            reasons.addAll(data)
            // Each emission appends to both reasons and the adapter items, so positions in the
            // grid follow the server order that submitReport relies on.
            val items = data.map { it.msg }
            reasonAdapter?.let {
                it.items.addAll(items)
                it.notifyDataSetChanged()
            }
        }
        // Any emission counts as success: the busy state ends, a toast shows and the screen
        // closes.
        commentViewModel.submitResult.observe(
            this
        ) {
            setSubmitting(false)
            showToastWithIcon(
                getString(R.string.material_restore_success),
                Toast.LENGTH_SHORT
            )
            finish()
        }
        if (!isCommentReport) {
            // Material reports use the local string array, so the selected position is the array
            // index that gets sent.
            val reasonArray = context.resources.getStringArray(R.array.report_reason)
            reasonAdapter?.let {
                it.items.addAll(reasonArray.asList())
                it.notifyDataSetChanged()
            }
        } else {
            commentViewModel.queryReportReasons(reportType)
        }


    }

    private var reasonAdapter: MaterialReportAdapter? = null

    /**
     * openImagePicker
     *
     * 打开相册选择图片，或保存展示的图片
     * */
    @SuppressLint("SourceLockedOrientationActivity")
    fun openImagePicker() {
        // 相册选中
        if (pickerMode == 1) {
            // The limit is the number of free slots, clamped at zero: with maxNumber 5 and 3
            // images held, at most 2 can be picked.
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .isDisplayCamera(false)
                .isGif(true).setMaxSelectNum(
                    if ((imageUploadAdapter.maxNumber - imageUploadAdapter.getDataCount()) > 0
                    )
                        (imageUploadAdapter.maxNumber - imageUploadAdapter.getDataCount())
                    else
                        0
                ).isFilterSizeDuration(true)
                .isEmptyResultReturn(true).setImageEngine(
                    GlideImageEngine.InstanceHolder.instance
                ).setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                )
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // With isEmptyResultReturn set, this can fire with an empty list; nothing is
                    // added but the adapter still refreshes.
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.forEach {
                            // Only the local real path is stored; it becomes a URL at submit time.
                            imageUploadAdapter.addData(ImageData(it.realPath, null, null))
                        }
                        imageUploadAdapter.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                })
            // 保存图片
        } else {
            // Does nothing if csLiveData has not delivered yet.
            csDialog?.saveImageToGallery()
        }
    }


    /**
     * Called with true by onSubmitClicked and with false on the outcomes handled here: upload
     * error, material success or failure, and comment success.
     */
    private fun setSubmitting(value: Boolean) {
        if (value) {
            binding.loadingProgress.visibility = View.VISIBLE
            // Dims the submit control while a request runs.
            binding.emptyContainer.alpha = 0.3f
            binding.subtitleText.text = getString(R.string.subtitle_text_text)
            binding.searchEditText.isEnabled = false
        } else {
            binding.subtitleText.text = getString(R.string.string2_0b3e)
            binding.emptyContainer.alpha = 1.0f
            binding.loadingProgress.visibility = View.GONE
            binding.searchEditText.isEnabled = true
        }
    }

    private fun submitReport(list: ArrayList<String>?) {
        if (isCommentReport) {
            // Maps the chosen position to its message text, then to the reason object by matching
            // msg, since the adapter holds only strings; if no reason matches, nothing is sent and
            // the form stays locked.
            val reasonStr = reasonAdapter?.items?.get(selectedReasonIndex)
            val reasonType =
                reasons.find { it.msg == reasonStr }
            reasonType?.let {
                commentViewModel.submitReport(
                    SubmitReportBean(commentId, topicId, reportType, it.type)
                        .apply {
                            // The supplement text is sent as typed, even when empty.
                            this.supplement = binding.searchEditText.text.toString()
                            this.evidenceUrlList = list
                        }
                )
            }


        } else {
            // URLs are numbered from 1: [a, b] becomes {"url1":"a","url2":"b"}; a null list leaves
            // the field null.
            val jsonObject = list?.mapIndexed { index, url ->
                "url${index + 1}" to url
            }?.let { jsonData ->
                JSONObject().apply {
                    jsonData.forEach { (k, v) ->
                        put(k, v)
                    }
                }
            }
            val report = MaterialReportRequestBean(
                reportId,
                selectedReasonIndex,
                binding.searchEditText.text.toString(),
                jsonObject?.toString()
            )
            // The first lambda is success (toast, then close); the second is failure, which only
            // unlocks the form so the user can retry.
            materialViewModel.report(report, {
                setSubmitting(false)
                showToastWithIcon(
                    getString(R.string.material_restore_success),
                    Toast.LENGTH_SHORT
                )
                finish()
            }) {
                setSubmitting(false)
            }
        }
    }


    /**
     * Static helpers that take the activity as an argument and reach its private members.
     */
    companion object {
        const val defaultCode = 0


        /** 检查相册权限*/
        @JvmStatic
        fun checkStoragePermission(activity: MaterialReportActivity) {
            // 检查权限
            val isImagePermGranted = ContextCompat.checkSelfPermission(
                App.appContext!!,
                getImagePermissions()[0]
            ) == PackageManager.PERMISSION_GRANTED
            // Only the first permission from getImagePermissions is checked and requested.
            if (isImagePermGranted) {
                // 权限已经获得，直接打开相册
                activity.openImagePicker()
            } else {
                // 通用读写权限
                if (!SettingsStore.kv
                        .decodeBool("key_file_read_permission", false)
                ) {
                    // The explanation dialog appears only until the user agrees once; that choice
                    // is stored under key_file_read_permission, and later calls go straight to the
                    // system request.
                    FilePermissionDialog(activity,
                        {
                            // 记录用户已同意
                            SettingsStore.kv
                                .encode("key_file_read_permission", true)
                            activity.permissionLauncher.launch(getImagePermissions()[0])
                        }).show()
                } else {
                    activity.permissionLauncher.launch(getImagePermissions()[0])
                }
            }
        }

        @JvmStatic
        fun onSubmitClicked(activity: MaterialReportActivity) {
            // Without a chosen reason nothing is uploaded; a long toast asks for one.
            if (activity.selectedReasonIndex != -1) {
                activity.setSubmitting(true)
                if (activity.imageUploadAdapter.getDataCount() > 0) {
                    val list = ArrayList<String>()
                    // Runs in the view model's scope, so the upload chain is cancelled only when
                    // that view model is cleared.
                    activity.materialViewModel.viewModelScope.launch {
                        // Emits each attached image; the flowOn(Dispatchers.IO) below applies to
                        // this source only.
                        flow {
                            for (data in activity.imageUploadAdapter.getDatas()) {
                                Logger3.log("uploadFiles_path:$data")
                                emit(data)
                            }
                        }
                            .flowOn(Dispatchers.IO)
                            .flatMapConcat {
                                Logger3.log("uploadFiles_filetoken_request")
                                flow {
                                    val path = it.url
                                    // A non-String data value throws ClassCastException, which
                                    // ends the chain through the catch below.
                                    val tokenVo = activity.materialViewModel.api.getUploadToken()
                                    emit(
                                        UploadFileBean(
                                            filePath = path,
                                            token = tokenVo.data as String
                                        )
                                    )
                                }
                            }
                            .flowOn(Dispatchers.Main)
                            .flatMapConcat {
                                Logger3.log("uploadFiles_fileupload_token:${it.token}")
                                flow {
                                    // A null token throws here and also ends the chain through
                                    // catch.
                                    emit(
                                        LargeFileUploadHelper.uploadFileSuspend(
                                            token = it.token!!,
                                            filePath = it.filePath
                                        )
                                    )
                                }
                            }
                            // The helper answers a failed upload with an empty URL, which
                            // ends the submission here as an error does.
                            .onEach { check(!it.fileUrl.isNullOrEmpty()) }
                            .catch { activity.setSubmitting(false) }
                            .collect {
                                // Only URLs that passed the check arrive here; on any earlier
                                // error, catch just unlocks the form, no message is shown and the
                                // local list is dropped.
                                if (!it.fileUrl.isNullOrEmpty()) {
                                    list.add(it.fileUrl)
                                }
                                // Submission fires once, when the count of URLs reaches
                                // dataCount.
                                if (list.size == activity.imageUploadAdapter.getDataCount()) {
                                    // With 3 images the call happens after the third URL; an error
                                    // before that means submitReport is never called.
                                    activity.submitReport(list)
                                }
                            }
                    }
                } else {
                    // With no images the report is sent at once, without evidence.
                    activity.submitReport(null)
                }


            } else {
                showToastWithIcon(
                    activity.resources.getString(
                        R.string.material_restore_hint4
                    ), Toast.LENGTH_LONG
                )
            }
        }
    }
}
