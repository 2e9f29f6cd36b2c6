/*
 * Lets the user gather media for one upload: several images, or one video or audio file with an
 * optional cover image. It hands the choices back to the calling screen as result extras. The
 * "key_type" extra sets mediaType, and every picker path and the result builder branch on it.
 * Picking starts at checkPermissionAndPick, which checks or requests read permission and then
 * opens either the image gallery or the system file chooser; a chooser result is checked for size
 * and suffix before filePath, duration and the cover dimensions are stored. A picked cover is
 * uploaded through the view model, whose uploadedFileUrl later fills coverImageData's url, and
 * finishWithResult packs these fields and the chosen game into the returned intent.
 */
package com.netease.kol.activity.creative

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.api.APIService
import com.netease.kol.util.createService
import com.netease.kol.util.getImagePermissions
import com.netease.kol.viewmodel.MaterialUploadVM
import com.netease.kol.vo.ImageData
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.utils.FileUriUtil
import com.netease.ntunisdk.ngplugin.common.ActionClickListener3
import com.netease.ntunisdk.ngplugin.common.BackClickListener
import com.netease.ntunisdk.ngplugin.common.ViewClickHandler
import com.netease.ntunisdk.ngplugin.common.DispatchClickListener2
import com.netease.kol.view.dialog.MaterialUploadTipsDialog
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.GlideImageEngine
import com.netease.kol.adapter.creative.ImageUploadAdapter
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.MaterialUploadBinding
import com.netease.ntunisdk.ngplugin.common.MaterialUploadListener
import com.netease.kol.view.MaterialGameDialog
import com.netease.ntunisdk.ngplugin.common.SendClickListener
import com.netease.ntunisdk.ngplugin.common.SettingsStore
import com.netease.ntunisdk.ngplugin.common.ViewClickListener
import com.netease.ntunisdk.ngplugin.common.SourceBuffers.formatDuration
import com.netease.ntunisdk.ngplugin.common.loadImageNoTransform
import java.io.File
import java.io.FileNotFoundException

class MaterialUploadActivity : BaseGlobalActivity() {

    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes; any file longer than this is rejected in the
     * chooser callback with a toast.
     */
    val maxFileSize: Long = 1024L * 1024 * 1024
    /**
     * Cover metadata sent back as JSON in video and audio modes; its url stays empty until the
     * upload observer sets it, and its height and width come from the cover image or, for video,
     * from the file itself.
     */
    var coverImageData: ImageData? = null
    /**
     * Path of the accepted video or audio file, set only after the file passes the size and suffix
     * checks.
     */
    var filePath: String = ""
    var coverLocalPath: String = ""
    var gameId: String = ""
    /**
     * Length in whole seconds, written by getMediaDuration and returned as the "duration" extra.
     */
    var duration = 0
    var isUploading = false

    /**
     * 0 means images and 1 means video; any other value takes the audio branches. It is read from
     * "key_type" in onCreate.
     */
    var mediaType = 0
    val viewModel: MaterialUploadVM by viewModels()
    lateinit var binding: MaterialUploadBinding
    lateinit var imageUploadAdapter: ImageUploadAdapter
    lateinit var gameListAdapter: MaterialGameDialog
    lateinit var context: MaterialUploadActivity
    /**
     * 1 sends launchFilePicker to the system chooser; any other value falls back to the gallery
     * picker.
     */
    var pickerMode: Int = 1
    var maxSelectNum: Int = 1


    /**
     * Only a RESULT_OK result whose uri resolves to a path goes on; a null path from FileUriUtil
     * is ignored without a message.
     */
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        Logger3.d("fileUri_resultCode:${result.resultCode}")
        Logger3.d("fileUri_resultCodeData:${result.data?.data}")
        if(result.resultCode == Activity.RESULT_OK) {
            val uri: Uri? = result.data?.data
            FileUriUtil.getPathByUri(uri) { path ->
                Logger3.d("fileUri:$uri _ filePath:$path")
                path?.let { filePath ->
                    try {
                        if (File(filePath).length() > maxFileSize) {
                            android.widget.Toast.makeText(context, getString(R.string.filesize_limit), android.widget.Toast.LENGTH_SHORT).show()
                        } else {
                            // lastIndexOf from the end finds the final dot, so
                            // "/sdcard/clip.final.MP4" gives "MP4". With no dot it gives -1, and
                            // -1 + 1 = 0, so the whole path is compared and matches no suffix.
                            val suffixes = filePath.substring(filePath.lastIndexOf(".", startIndex = filePath.length) + 1)
                            // Video mode accepts only these five suffixes, ignoring case; the
                            // audio branch below accepts four.
                            if (mediaType == 1) {
                                if (suffixes.equals("AVI", true)
                                    || suffixes.equals("MOV", true)
                                    || suffixes.equals("MP4", true)
                                    || suffixes.equals("MKV", true)
                                    || suffixes.equals("WMV", true)
                                ) {
                                    val requestManager = Glide.with(context)
                                    // TARGET_FRAME is in microseconds, so the thumbnail is the
                                    // frame at one second; it is set as the manager's default
                                    // before load so this request uses it.
                                    val requestOptions = RequestOptions().set(
                                        VideoDecoder.TARGET_FRAME, 1000000L
                                    ).centerCrop()
                                    requestManager.setDefaultRequestOptions(requestOptions)
                                    val requestBuilder = requestManager.load(filePath)
                                    requestBuilder.into(binding.ivCover) // Loads the file at filePath into ImageView
                                    // Stored only once the file is accepted, so a rejected file
                                    // leaves an earlier choice in place.
                                    this.filePath = filePath
                                    binding.btnSend.visibility = View.VISIBLE
                                    // getMediaDuration also sets duration and, in video mode, the
                                    // cover dimensions as a side effect.
                                    val formattedTime = formatDuration(getMediaDuration(filePath))
                                    binding.tvFileName.text = formattedTime
                                    binding.llFileInfo.visibility = View.VISIBLE
                                } else {
                                    android.widget.Toast.makeText(this, getString(R.string.file_type_video), android.widget.Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                if (suffixes.equals("MP3", true)
                                    || suffixes.equals("AAC", true)
                                    || suffixes.equals("WMA", true)
                                    || suffixes.equals("WAV", true)
                                ) {
                                    this.filePath = filePath
                                    // Audio has no frame to show, so the preview uses a fixed
                                    // drawable.
                                    binding.ivCover.setImageResource(R.drawable.ic_cover)
                                    binding.btnSend.visibility = View.VISIBLE
                                    val formattedTime = formatDuration(getMediaDuration(filePath))
                                    binding.tvFileName.text = formattedTime
                                    binding.llFileInfo.visibility = View.VISIBLE
                                } else {
                                    android.widget.Toast.makeText(this, getString(R.string.file_type_audio), android.widget.Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    } catch (e: FileNotFoundException) {
                        Logger3.d("file_nofind_filePath:$filePath")
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Reads the duration metadata in milliseconds and returns whole seconds, truncated: "65432"
     * gives 65, and missing metadata gives 0. The trailing also stores the result in duration only
     * on success. The catch branch's return leaves the function before also runs, so a failed read
     * returns 0 but keeps the old duration.
     */
    fun getMediaDuration(path: String): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val duration = (durationStr?.toLong() ?: 0L) / 1000

            if (mediaType == 1) {
                // The url keeps any cover already uploaded, else starts empty and is filled by the
                // uploadedFileUrl observer. Height comes before width, matching the order used for
                // picked images.
                coverImageData = ImageData(
                    coverImageData?.url ?: "",
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt(),
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt(),
                )
            }

            duration
        } catch (e: Exception) {
            e.printStackTrace()
            return 0L
        } finally {
            // Runs on every path, including the early return in catch, so the retriever is always
            // released.
            retriever.release()
        }.also { this.duration = it.toInt() }
    }

    /**
     * Runs after the system permission prompt. When permission is granted it opens the same picker
     * checkPermissionAndPick would; when it is denied nothing happens.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) {
                when (mediaType) {
                    0 -> openImagePicker()
                    1 -> this@MaterialUploadActivity.launchFilePicker("video/*")
                    else -> {this@MaterialUploadActivity.launchFilePicker("*/*")}
                }
        }
    }

    /**
     * Entry point for picking. Only the first entry of getImagePermissions is checked and
     * requested. If that permission is already granted, the picker opens at once. Otherwise, while
     * the "key_file_read_permission" flag is unset, a FilePermissionDialog is shown whose callback
     * sets the flag and makes the system request; once the flag is set, later attempts go straight
     * to the system request.
     */
    fun checkPermissionAndPick() {
        val permissions = getImagePermissions()
        if (ContextCompat.checkSelfPermission(
                App.appContext!!, permissions[0]
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            when (mediaType) {
                0 -> openImagePicker()
                1 -> this@MaterialUploadActivity.launchFilePicker("video/*")
                else -> {this@MaterialUploadActivity.launchFilePicker("*/*")}
            }
            return
        }

        val isAgreePermission = SettingsStore.kv.decodeBool(
            "key_file_read_permission",
            false
        )
        if (!isAgreePermission) {
            val filePermissionDialog = FilePermissionDialog(this) {
                // The flag is written before the system request, so the dialog is skipped later
                // even if the permission is then denied.
                SettingsStore.kv.encode(
                    "key_file_read_permission",
                    true
                )
                permissionLauncher.launch(getImagePermissions()[0])
            }
            filePermissionDialog.show()
        } else {
            permissionLauncher.launch(getImagePermissions()[0])
        }
    }

    /**
     * Opens the gallery picker for images only, locked to portrait. In image mode each pick is
     * added to the grid; in video and audio modes the first pick becomes the cover.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    fun openImagePicker() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .isGif(true)
            .setMaxSelectNum(maxSelectNum)
            .isFilterSizeDuration(true)
            .isEmptyResultReturn(true)
            .setImageEngine(GlideImageEngine.InstanceHolder.instance)
            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (mediaType == 0) {
                        // Each selected image becomes an ImageData of path, height and width and
                        // is appended; a null result adds nothing, but the list is still
                        // refreshed.
                        result?.forEach { media ->
                            val path = media.realPath
                            val height = media.height
                            val width = media.width
                            val imageData = ImageData(path, height, width)
                            imageUploadAdapter.addData(imageData)
                        }
                        imageUploadAdapter.notifyDataSetChanged()
                    } else if(!result.isNullOrEmpty()){
                        val path = result[0].realPath
                        coverLocalPath = path
                        val height = result[0].height
                        val width = result[0].width

                        // The url starts empty and is filled by the uploadedFileUrl observer. If a
                        // video is picked afterwards, getMediaDuration keeps this url but replaces
                        // height and width with the video's.
                        coverImageData = ImageData(
                            "",
                            height,
                            width
                        )

                        binding.ivCover.loadImageNoTransform(path)

                        // Starts the cover upload as soon as the cover is picked; only the
                        // resulting url comes back, through the observer in onCreate.
                        viewModel.uploadFile(path, null, null)
                    }
                }

                override fun onCancel() {}
            })
    }

    fun launchFilePicker(mimeType: String) {
        if (pickerMode == 1) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                type = mimeType
                addCategory(Intent.CATEGORY_OPENABLE)
            }
            fileChooserLauncher.launch(intent)
        } else {
            openImagePicker()
        }
    }

    /**
     * Packs the selection into the result intent and closes the screen. Image mode sends the
     * adapter's list as JSON under "imageData"; video and audio modes send "coverData" JSON plus
     * "filePath". gameId is whatever the game dialog last set, or empty if no game was chosen.
     */
    fun finishWithResult() {
        val resultIntent = Intent()
        val gson = Gson()
        resultIntent.putExtra("gameId", gameId)
        resultIntent.putExtra("name", binding.etTitle.text.toString())
        resultIntent.putExtra("type", mediaType)
        resultIntent.putExtra("duration", duration)
        resultIntent.putExtra("coverLocalPath", coverLocalPath)
        // imageUploadAdapter is created only in image mode in onCreate, so only this branch reads
        // it.
        if(mediaType == 0) {
            resultIntent.putExtra("imageData", gson.toJson(imageUploadAdapter.getDatas()))
        } else {
            resultIntent.putExtra("coverData", gson.toJson(coverImageData))
            resultIntent.putExtra("filePath", filePath)
        }
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    /**
     * Puts the screen in its uploading look: the progress bar is shown, submit is dimmed to half
     * opacity and the title field is locked.
     */
    fun showUploadingState(isUploading: Boolean) {
        this.isUploading = true
        binding.layoutProgress.visibility = View.VISIBLE
        binding.btnSubmit.alpha = 0.5f
        binding.tvProgress.text = getString(R.string.uploaded)
        binding.etTitle.isEnabled = false
    }

    /**
     * Back never finishes the screen directly. It shows the tips dialog, and only that dialog's
     * onCancel callback closes the screen, without setting a result.
     */
    override fun onBackPressed() {
        MaterialUploadTipsDialog(context, object : MaterialUploadTipsDialog.DialogActionListener {
            override fun onCancel() {
                finish()
            }

        }).show()
    }

    /**
     * Builds the binding by hand, sets up the chosen mode, then wires the click listeners and the
     * view-model observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        // Inflated without a parent, so the root is used as the content view as it stands.
        val view = layoutInflater.inflate(R.layout.layout_material_upload_activity, null, false)

        // Fails with the resource name of the first required view the layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val etTitle = ViewBindings.findChildViewById<EditText>(view, R.id.supplement_input)
            ?: missingView(R.id.supplement_input)
        val tvTip = ViewBindings.findChildViewById<FrameLayout>(view, R.id.tv_tip)
            ?: missingView(R.id.tv_tip)
        val ivBack = ViewBindings.findChildViewById<ImageView>(view, com.netease.mpay.R.id.iv_back)
            ?: missingView(com.netease.mpay.R.id.iv_back)
        val ivCover = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_cover_0366)
            ?: missingView(R.id.iv_cover_0366)
        val llFileInfo = ViewBindings.findChildViewById<ImageView>(view, R.id.ll_file_info)
            ?: missingView(R.id.ll_file_info)
        // Looked up only so that a layout lacking it fails here; the view itself is not kept.
        ViewBindings.findChildViewById<Guideline>(view, com.king.view.viewfinderview.R.id.line)
            ?: missingView(com.king.view.viewfinderview.R.id.line)
        val btnSubmit = ViewBindings.findChildViewById<LinearLayout>(view, R.id.submit_layout)
            ?: missingView(R.id.submit_layout)
        val layoutProgress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.pb)
            ?: missingView(R.id.pb)
        val rvImages = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_image)
            ?: missingView(R.id.rv_image)
        val btnSend = ViewBindings.findChildViewById<TextView>(view, R.id.btn_send)
            ?: missingView(R.id.btn_send)
        val tvGameName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_game_name_0bb2)
            ?: missingView(R.id.tv_game_name_0bb2)
        val tvProgress = ViewBindings.findChildViewById<TextView>(view, R.id.tv_dialog_right)
            ?: missingView(R.id.tv_dialog_right)
        val tvFileName = ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_time)
            ?: missingView(com.netease.mpay.R.id.tv_time)
        // Checked for presence only, like the guideline above.
        ViewBindings.findChildViewById<TextView>(view, R.id.tip_text)
            ?: missingView(R.id.tip_text)
        ViewBindings.findChildViewById<TextView>(view, com.netease.mpay.R.id.tv_title)
            ?: missingView(com.netease.mpay.R.id.tv_title)
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title_0c5a)
            ?: missingView(R.id.tv_title_0c5a)

        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val root = view as ConstraintLayout
        binding =
            MaterialUploadBinding(
                root, etTitle, tvTip, ivBack, ivCover, llFileInfo, btnSubmit, layoutProgress,
                rvImages, btnSend, tvGameName, tvProgress, tvFileName, tvTitle
            )
        setContentView(root)

        // A missing extra falls back to 0, image mode.
        mediaType = intent.getIntExtra("key_type", 0)

        // Any type other than 0, 1 or 2 keeps the layout's own title and sets up nothing extra.
        when (mediaType) {
            0 -> {
                binding.tvTitle.text = getString(R.string.upload_image)
                imageUploadAdapter =
                    ImageUploadAdapter(
                        9, MaterialUploadListener(this))
                binding.rvImages.adapter = imageUploadAdapter
                // The image grid shows four columns.
                binding.rvImages.layoutManager = GridLayoutManager(context,4)
                binding.rvImages.visibility = View.VISIBLE
            }
            1 -> {
                binding.tvTitle.text = getString(R.string.upload_video)
                binding.tvTip.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvTitle.text = getString(R.string.upload_audio)
                binding.tvTip.visibility = View.VISIBLE

            }
        }

        // Requests the game list; the game dialog below is built only when the list arrives.
        viewModel.getGameList()

        binding.ivBack.setOnClickListener(
            BackClickListener(this)
        )

        binding.ivCover.setOnClickListener(
            ViewClickListener(this, 5)
        )

        binding.tvGameName.setOnClickListener(
            ActionClickListener3(this, 6)
        )

        binding.btnSend.setOnClickListener(
            SendClickListener(this, 4)
        )

        binding.llFileInfo.setOnClickListener(
            DispatchClickListener2(this, 3)
        )

        binding.btnSubmit.setOnClickListener(
            ViewClickHandler(this, 5)
        )

        // A new dialog is built on every emission, so gameListAdapter stays uninitialised until
        // the list first arrives. Choosing a game writes its name to the label and its id to
        // gameId for the result.
        viewModel.gameList.observe(this) {
            gameListAdapter = MaterialGameDialog(true, it, createService(APIService::class.java)) { name, id ->
                binding.tvGameName.text = name
                gameId = id
            }
        }

        // Writes the uploaded url into whatever coverImageData holds at that moment; if it is
        // null, the url is dropped.
        viewModel.uploadedFileUrl.observe(this) {
            coverImageData?.url = it
        }
    }

}
