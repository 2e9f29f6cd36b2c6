/*
 * Runs the screen where a user reports a comment or topic: it picks a reason, optionally adds text
 * and up to three screenshots, confirms, and submits. onCreate wires the views, reads the intent
 * extras that Launcher.start writes, and asks the view model for reasons, which arrive through its
 * LiveData. The reason adapter's callback toggles the extra-detail section, and its visibility
 * later decides whether text and screenshots go into the report. Screenshots are picked in show2
 * and uploaded one by one before a single submitReport call, whose result closes the screen.
 */
package com.netease.kol.activity.report

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.kol.R
import com.netease.kol.adapter.report.ReportReasonAdapter
import com.netease.kol.adapter.report.ReportScreenshotAdapter
import com.netease.kol.filepicker.LargeFileUploadHelper
import com.netease.kol.view.dialog.BlockAndReportConfirmDialog
import com.netease.kol.viewmodel.CommentReportVM
import com.netease.kol.vo.SubmitReportBean
import com.netease.kol.vo.UploadFileBean
import com.netease.kolcommon.ext.showToast
import com.netease.ntunisdk.ngplugin.common.ActivityCommentReportBinding
import com.netease.ntunisdk.ngplugin.common.ActivityHost
import com.netease.ntunisdk.ngplugin.common.CommentFocusListener
import com.netease.ntunisdk.ngplugin.common.CommentReportTextWatcher
import com.netease.ntunisdk.ngplugin.common.DelegatingBaseActivity
import com.netease.ntunisdk.ngplugin.common.GlideImageEngine
import com.netease.kol.ext.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CommentReportActivity : DelegatingBaseActivity(), ActivityHost {

    /**
     * Built by hand in onCreate from views found by ID, so it is only usable after onCreate has
     * run.
     */
    lateinit var mBinding: ActivityCommentReportBinding
    private val reportVm : CommentReportVM by viewModels()

    private var reasonAdapter: ReportReasonAdapter ?=null
    private var screenshotAdapter: ReportScreenshotAdapter ?=null
    /**
     * Filled from the "topic_id" extra; 0 when the extra is absent.
     */
    private var topicId: Long = 0
    private var busType: Int = 0
    /**
     * Caps the screenshot list; show2 and the screenshot adapter both use it.
     */
    private val maxImageCount = 3
    /**
     * Null means no comment is targeted; onCreate turns the -1 default into null.
     */
    private var commentId:Long?=-1;

    companion object{
        const val ZERO_VALUE = 0
    }

    object  Launcher {
        /**
         * launch report comment activity.
         */
        fun start(busType: Int, topicId: Long, context: FragmentActivity, commentId:Long?) {
            val intent = Intent(context, CommentReportActivity::class.java)
            commentId?.also {
                intent.putExtra("comment_id", commentId)
            }
            intent.putExtra("topic_id", topicId)
            intent.putExtra("bus_type", busType)
            context.startActivity(intent)
        }
    }

    override fun getActivity(): AppCompatActivity {
        return this
    }

    override fun dismiss() {
        // Shows the file-permission tip as a toast instead of closing anything.
        showToast(getString(R.string.str_file_permission_tip))
    }

    /**
     * Opens the image picker and limits the pick to the slots left: with one photo held, at most 3
     * - 1 = 2 more can be chosen.
     */
    override fun show2() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .isGif(false)
            .setMaxSelectNum(
                maxImageCount-(screenshotAdapter?.getPhotos()?.size?:0)
            )
            .isFilterSizeDuration(true)
            .isEmptyResultReturn(true)
            .setImageEngine(GlideImageEngine.InstanceHolder.instance)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // New picks are appended to the adapter's current photo list, so earlier picks
                    // are kept.
                    val photos = screenshotAdapter?.getPhotos() ?: ArrayList()
                    result?.forEach {
                        photos.add(it.realPath)
                    }
                    // Adds the "upload" tile back only while there is room: 1 held plus 2 picked
                    // gives 3, so no tile is shown.
                    if(photos.size < maxImageCount){
                        photos.add("upload")
                    }
                    screenshotAdapter?.setItems(photos)
                }

                // Cancelling leaves the list unchanged.
                override fun onCancel() {

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated without a parent and then set as the content, so the binding can
        // wrap the same root.
        val root = layoutInflater.inflate(R.layout.layout_comment_report_activity, null, false)
        // Each lookup throws if the ID is absent, so a layout that lacks any of these views fails
        // here and not later.
        val etOther = root.bind<EditText>(R.id.id_01d7)
        val llOther = root.bind<ConstraintLayout>(R.id.id_045c)
        val returnIv = root.bind<ImageView>(R.id.return_iv)
        val rvReason = root.bind<RecyclerView>(R.id.rvReasons)
        val rvScreenshot = root.bind<RecyclerView>(R.id.rvScreenshot)
        val textView = root.bind<TextView>(R.id.title_view_09d1)
        val tvOtherReasonTitle = root.bind<TextView>(R.id.id_0a86)
        root.bind<TextView>(R.id.id_0abb)
        val tvScreenshotTitle = root.bind<TextView>(R.id.id_0ad1)
        val tvSubmit = root.bind<TextView>(R.id.submit_view)
        val tvTip = root.bind<TextView>(R.id.tv_tip_0b06)
        mBinding = ActivityCommentReportBinding(
            root as FrameLayout, etOther, llOther, returnIv, rvReason, rvScreenshot,
            textView, tvOtherReasonTitle, tvScreenshotTitle, tvSubmit, tvTip
        )
        setContentView(root)

        // -1 is the default when no comment_id extra was sent, and it maps to null.
        commentId = intent.getLongExtra("comment_id", -1)
        if (commentId==-1L) {
            commentId=null
        }
        topicId = intent.getLongExtra("topic_id", 0)
        busType = intent.getIntExtra("bus_type", ZERO_VALUE)

        mBinding.returnIv.onClick(action = {
            finish()
        })

        // The callback shows or hides the whole "other reason" block: text title, input,
        // screenshot title, screenshot list and tip. Later code treats that visibility as the flag
        // for whether text and screenshots apply.
        reasonAdapter = ReportReasonAdapter { isShow ->
                mBinding.tvOtherReasonTitle.visibility = if (isShow) View.VISIBLE else View.GONE
                mBinding.llOther.visibility = if (isShow) View.VISIBLE else View.GONE
                mBinding.tvScreenshotTitle.visibility = if (isShow) View.VISIBLE else View.GONE
                mBinding.rvScreenshot.visibility = if (isShow) View.VISIBLE else View.GONE
                mBinding.tvTip.visibility = if (isShow) View.VISIBLE else View.GONE
            }
        // Reasons are laid out in two columns.
        val gridLayoutManager = GridLayoutManager(this, 2)
        mBinding.rvReason.layoutManager = gridLayoutManager
        mBinding.rvReason.adapter = reasonAdapter
        mBinding.llOther.isSelected=false
        mBinding.llOther.onClick {
            mBinding.etOther.requestFocus()
        }
        mBinding.etOther.onFocusChangeListener = CommentFocusListener(this)
        // Both listeners receive the activity.
        mBinding.etOther.addTextChangedListener(CommentReportTextWatcher(this))

        val linearLayoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        mBinding.rvScreenshot.layoutManager = linearLayoutManager
        // Tapping the add tile asks the permission delegate for file access; if there is no
        // delegate, nothing happens.
        screenshotAdapter = ReportScreenshotAdapter (maxImageCount){
            permissionDelegate?.requestFilePermission()
        }
        mBinding.rvScreenshot.adapter = screenshotAdapter
        // The list starts with only the "upload" tile.
        screenshotAdapter?.appendItems(listOf("upload"))

        mBinding.tvSubmit.onClick { _ ->
            val selectedReason = reasonAdapter?.selectedReason
            selectedReason?.apply {
                // When the other-reason block is shown, blank or whitespace-only text blocks
                // submission with a toast.
                if(mBinding.llOther.visibility == View.VISIBLE && mBinding.etOther.text.toString().trim().isEmpty()){
                    showToast(getString(R.string.str_please_add_report_reason))
                    return@onClick
                }
                // Nothing is sent until the user confirms in this dialog; the lambda runs on
                // confirm.
                val intro=BlockAndReportConfirmDialog(
                            this@CommentReportActivity,
                            101,
                        ) {
                    val submitReportBean = SubmitReportBean(commentId, topicId, busType, selectedReason.type)
                    // Text is attached only when the other-reason block is shown; otherwise
                    // supplement is null.
                    submitReportBean.supplement = if(mBinding.llOther.visibility == View.VISIBLE){
                        mBinding.etOther.text.toString()
                    }else{
                        null
                    }
                    // Screenshots are uploaded only when the list is visible and the adapter holds
                    // data; in every other case the report is sent at once without images.
                    if(mBinding.rvScreenshot.visibility == View.VISIBLE && (screenshotAdapter?.getDataCount()?:ZERO_VALUE) > 0){
                        val uploadedImages = ArrayList<String>()
                        var uploadFileNum = 0 //single file upload over
                        // The photo count taken here is what the collector compares against to
                        // know when all uploads are done.
                        val totalFilesNum = screenshotAdapter?.getPhotos()?.size ?: 0
                        if(totalFilesNum > 0) {

                            // Runs in the view model's scope, so the upload is tied to the view
                            // model and not to this view.
                            reportVm.viewModelScope.launch {
                                flow {
                                    screenshotAdapter?.getPhotos()?.forEach {
                                        emit(it)
                                    }
                                }.flowOn(Dispatchers.IO)
                                    .flatMapConcat { t ->
                                        flow {
                                            // The token is fetched again for every file.
                                            val token =
                                                reportVm.api.getUploadToken().data as String?
                                            emit(UploadFileBean(t, token))
                                        }
                                    }.flowOn(Dispatchers.Main)
                                    .flatMapConcat { fileBean ->
                                        flow {
                                            // A null token is passed on as an empty string.
                                            emit(
                                                LargeFileUploadHelper.uploadFileSuspend(
                                                    fileBean.token ?: "",
                                                    fileBean.filePath
                                                )
                                            )
                                        }
                                    }.catch {
                                        // Any failure in fetching a token or uploading stops the
                                        // chain, and the report is still sent with only the URLs
                                        // gathered so far.
                                        submitReportBean.evidenceUrlList = uploadedImages
                                        reportVm.submitReport(submitReportBean)
                                    }.collect {
                                        // Every result is counted, even one with an empty URL, so
                                        // completion still fires: with 2 photos where the second
                                        // URL is empty, the count reaches 2 and the report is sent
                                        // with one URL.
                                        uploadFileNum++
                                        if(it.fileUrl.isNotEmpty()) {
                                            uploadedImages.add(it.fileUrl)
                                        }
                                        if (uploadFileNum == totalFilesNum) {
                                                    //has finish all the file upload
                                            submitReportBean.evidenceUrlList = uploadedImages
                                            reportVm.submitReport(submitReportBean)
                                        }
                                    }
                            }
                        }else{
                            // The adapter has data but no photos, so the report is sent without
                            // images.
                            reportVm.submitReport(submitReportBean)
                        }
                    }else{
                        reportVm.submitReport(submitReportBean)
                    }
                    }
                    intro.show()
            }
            // Without a selected reason, only a toast is shown.
            if(selectedReason == null){
                showToast(getString(R.string.str_selected_report_reason))
            }
        }
        // Reasons are appended each time the LiveData emits.
        reportVm.reportReasons.observe(this) {
            reasonAdapter?.appendItems(it)
        }
        // Any submit result closes the screen and shows the success toast.
        reportVm.submitResult.observe(this) {
            finish()
            showToast(getString(R.string.str_report_success))
        }
        // Called after both observers are registered, so the reasons and the result are handled
        // when they arrive.
        reportVm.queryReportReasons(busType)
    }
    /**
     * Finds a child by ID and throws with the resource name if it is missing.
     */
    private fun <T : View> View.bind(@IdRes res: Int): T {
        return ViewBindings.findChildViewById(this, res)
            ?: throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(res)))
    }


}
