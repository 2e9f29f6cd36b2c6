/*
 * Screen for attaching a snapshot image to one work, validating it and uploading it. The caller's
 * work id, partner code and optional local image path arrive as intent extras. onCreate binds the
 * views, wires the click handlers and observes the view model, then asks it for the work detail.
 * snapshotPath is the shared state: the picker callback, the server image, the delete button and
 * the submit button all read or change it. Submit triggers an image check, a valid result triggers
 * the upload, and a finished upload posts an event and closes the screen.
 */
package com.netease.kol.activity.excellentwork

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.kol.viewmodel.WorkSnapshotVM
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.bean.ActionEvent
import com.netease.kolcommon.ext.dpToPx
import com.netease.kolcommon.ext.showToast
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.CommunityViewModel
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.SnapshotBinding
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper
import com.netease.kol.ext.getString
import com.netease.ntunisdk.ngplugin.common.hideView
import com.netease.ntunisdk.ngplugin.common.showView

import java.io.File

/**
 * Also acts as the FilePickHelper listener, so picked images come back through onFilesPicked.
 */
class WorkSnapshotActivity : BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener {

    lateinit var binding: SnapshotBinding
    private val viewModel: WorkSnapshotVM by viewModels()
    /**
     * Stays -1 when no id extra is present, and is passed unchanged to queryWorkDetail and
     * uploadWorkSnapshot.
     */
    private var workId = -1L
    private var path: String? = null
    private var code: String? = null
    /**
     * Image that submit sends: a local file path from showSnapshot or the server imageLink. Delete
     * sets it back to null, and a null or empty value blocks submit.
     */
    var snapshotPath: String? = null
    private lateinit var filePickHelper: FilePickHelper

    companion object {
        /**
         * The three extra keys must match the ones read back in onCreate.
         */
        fun start(context: Context, id: Long?, code: String?, path: String?) {
            val intent = Intent(context, WorkSnapshotActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra("key_path", path)
            intent.putExtra("key_code", code)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the layout root itself becomes the content view below.
        val view = layoutInflater.inflate(R.layout.layout_work_snapshot_activity, null, false)

        // Looks up a required child of the inflated layout, failing with its resource name when absent
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Views fetched without keeping the result still make onCreate throw at once if the layout
        // lacks them.
        requireChild<ConstraintLayout>(R.id.constraint_layout)
        val ivBack = requireChild<ImageView>(com.netease.mpay.R.id.ivBack)
        val ivIcon = requireChild<ImageView>(com.netease.mpay.R.id.ivIcon)
        val ivSnapshot = requireChild<ImageView>(R.id.id_0332)
        val ivWork = requireChild<ImageView>(R.id.image_view3_03be)
        requireChild<View>(com.king.view.viewfinderview.R.id.line)
        val lineSecret = requireChild<TextView>(R.id.text_view_03fb)
        val tvChangeImage = requireChild<TextView>(R.id.id_09b4)
        val tvDelete = requireChild<TextView>(R.id.id_09e9)
        val tvFileName = requireChild<TextView>(R.id.id_0a2b)
        val tvSecret = requireChild<TextView>(R.id.text_view7_0ad7)
        requireChild<TextView>(R.id.id_0ae8)
        requireChild<TextView>(com.netease.mpay.R.id.tvTitle)
        val tvSubmit = requireChild<TextView>(R.id.id_0b1d)
        requireChild<TextView>(R.id.id_0b21)
        val tvWork = requireChild<TextView>(R.id.text_view11_0c6e)
        val tvWorkDate = requireChild<TextView>(R.id.text_view12_0c72)
        val tvWorkPoint = requireChild<TextView>(R.id.text_view13_0c77)
        val tvWorkRelevance = requireChild<TextView>(R.id.text_view14_0c78)
        val tvCategory = requireChild<TextView>(R.id.text_view15_0c7c)
        // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException
        // is thrown here.
        binding = SnapshotBinding(
            view as LinearLayout, ivBack, ivIcon, ivSnapshot, ivWork, lineSecret, tvChangeImage, tvDelete,
            tvFileName, tvSecret, tvSubmit, tvWork, tvWorkDate, tvWorkPoint, tvWorkRelevance, tvCategory
        )
        setContentView(binding.root)

        // This activity is passed as the listener, and the helper is added as a lifecycle observer
        // so it follows the activity's lifecycle.
        filePickHelper = FilePickHelper(this, activityResultRegistry, this)
        lifecycle.addObserver(filePickHelper)
        workId = intent.getLongExtra("key_id", -1L)
        path = intent.getStringExtra("key_path")
        code = intent.getStringExtra("key_code")

        binding.ivBack.setOnClickListener {
            finish()
        }
        val platforms = ThirdAuthPlatformHelper.platforms
        val imgUrl = ThirdAuthPlatformHelper.getPartnerIcon(code)
        // With no icon URL for the partner code, the icon is removed from the layout instead of
        // showing an empty slot.
        if (imgUrl.isEmpty()) {
            binding.ivIcon.visibility = View.GONE
        } else {
            ImageLoader.loadCircleImageWithError(binding.ivIcon, imgUrl)
        }
        binding.tvChangeImage.setOnClickListener {
            filePickHelper.pickSingleImage()
        }
        // A path from the caller is shown at once. Because path is then non-empty, the work-detail
        // observer will not replace it with the server image.
        if (!path.isNullOrEmpty()) {
            showSnapshot(path!!)
        }
        binding.ivSnapshot.setOnClickListener {
            filePickHelper.pickSingleImage()
        }
        // Returns to the empty state: placeholder image, default file name, submit dimmed to 0.3
        // alpha. Submit stays clickable, but the empty-path check below stops it.
        binding.tvDelete.setOnClickListener {
            snapshotPath = null
            binding.ivSnapshot.setImageResource(R.drawable.community_pic_placeholder)
            binding.tvFileName.text = binding.tvFileName.getString(R.string.community_snapshot_file_name)
            binding.tvSubmit.alpha = 0.3f
            binding.tvSubmit.text = binding.tvSubmit.getString(R.string.send_to_check)
            binding.tvDelete.visibility = View.GONE
        }
        // Without a snapshot the user gets a toast and no request is made.
        binding.tvSubmit.setOnClickListener {
            if (snapshotPath.isNullOrEmpty()) {
                showToast(getString(R.string.community_pls_choose_snapshot))
                return@setOnClickListener
            }
            viewModel.checkImage(snapshotPath!!)
        }
        viewModel.workDetail.observe(this) {
            // The server image fills the slot only when the caller passed no local path. For
            // example, path null plus imageLink "x" loads "x" and makes it the snapshot to submit.
            if (!it.imageLink.isNullOrEmpty() && path.isNullOrEmpty()) {
                ImageLoader.loadRoundedImage(binding.ivSnapshot, it.imageLink, dpToPx(4f).toInt())
                snapshotPath = it.imageLink
                binding.tvSubmit.text = getString(R.string.tv_submit_text_0b04)
                binding.tvDelete.visibility = View.VISIBLE
            }
            // A null cover is loaded as an empty string.
            ImageLoader.loadRoundedImage(binding.ivWork, it.coverImg?: "", dpToPx(4f).toInt())
            if (!it.title.isNullOrEmpty()) {
                binding.tvWork.text = it.title
            } else {
                binding.tvWork.text = binding.tvWork.getString(R.string.tv_work_text)
            }
            // Only selfVisible == 1 shows the two secret views; any other value, including null,
            // hides them.
            binding.lineSecret.visibility = if (it.selfVisible == 1) View.VISIBLE else View.GONE
            binding.tvSecret.visibility = if (it.selfVisible == 1) View.VISIBLE else View.GONE
            val dateString = SourceBuffers.formatShortDate(it.createTime)
            // A null externalAttr counts as not auto-synced, which picks the second date string.
            val autoSynced = it.externalAttr?.isAutoSynced == 1
            val resId = if (autoSynced)
                R.string.string_0bb2
            else
                R.string.text_0bb1
            binding.tvWorkDate.text = binding.root.getString(
                resId,
                dateString
            )
            // Both views are hidden first, so they stay hidden unless category "1" comes with
            // submitType 4. An unlisted category leaves tvCategory's text unchanged.
            binding.tvWorkRelevance.hideView()
            binding.tvWorkPoint.hideView()
            when (it.collectCategory) {
                "1" -> {
                    if (it.submitType == 4) {
                        binding.tvWorkRelevance.showView()
                        binding.tvCategory.text = getString(R.string.tv_category_text_0a80)
                        binding.tvWorkPoint.showView()
                    } else {
                        binding.tvWorkRelevance.hideView()
                        binding.tvWorkPoint.hideView()
                        binding.tvCategory.text = getString(R.string.tv_category_text_0a80)
                    }
                }

                "2" -> binding.tvCategory.text = getString(R.string.tv_category_text_0779)
                "3" -> binding.tvCategory.text = getString(R.string.tv_category_text_09f3)
                "4" -> binding.tvCategory.text = getString(R.string.tv_category_text)
                "5" -> binding.tvCategory.text = getString(R.string.tv_category_text_077b)
                "6" -> binding.tvCategory.text = getString(R.string.tv_category_text_07b6)
            }
        }

        // A valid image goes on to upload. The non-null assertion depends on snapshotPath still
        // being set after the check started.
        viewModel.imageValid.observe(this) {
            if (it) {
                viewModel.uploadWorkSnapshot(workId, snapshotPath!!)
            } else {
                dismissLoading()
                showToast(getString(R.string.str_work_snapshot_error_tip))
            }
        }
        // Wraps the result in an ActionEvent on the shared CommunityViewModel holder so other
        // screens can react, then closes this screen.
        viewModel.snapshotSubmitted.observe(this) {
            dismissLoading()
            CommunityViewModel.Holder.INSTANCE.snapshotUploadEvent.postValue(ActionEvent(it))
            finish()
        }
        viewModel.submitError.observe(this) {
            dismissLoading()
        }
        viewModel.uploadFailed.observe(this) {
            dismissLoading()
        }
        // Called after every observer is registered, so the work-detail result is handled by the
        // observer above.
        viewModel.queryWorkDetail(workId)
    }

    /**
     * Makes the file the snapshot to submit and shows its last path segment as the name. For
     * example, "/sdcard/a/b.jpg" shows "b.jpg". It also restores full submit opacity and shows
     * delete.
     */
    private fun showSnapshot(filePath: String) {
        snapshotPath = filePath
        ImageLoader.loadRoundedImage(binding.ivSnapshot, filePath, dpToPx(4f).toInt())
        val file = File(filePath)
        binding.tvFileName.text = file.name
        binding.tvSubmit.alpha = 1f
        binding.tvDelete.visibility = View.VISIBLE
    }

    /**
     * Only the first picked path is used, and an empty list changes nothing.
     */
    override fun onFilesPicked(filePaths: ArrayList<String>) {
        if(filePaths.isNotEmpty()) {
            showSnapshot(filePaths[0])
        }
    }

}
