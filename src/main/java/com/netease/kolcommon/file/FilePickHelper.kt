/*
 * Lets a screen pick local files and passes their paths to an OnFilesPickedListener, after
 * checking storage or media permissions. The helper must be added as a lifecycle observer so that
 * onCreate registers both launchers before any pick. pickFile stores the request in mimeType,
 * allowMultiple and maxSelectNum, chooses the permissions from mimeType, and then either launches
 * the picker at once or asks for the permissions first. launchFilePicker sends image and video
 * requests to the PictureSelector gallery and sends all other types to an ACTION_GET_CONTENT
 * intent, whose result FilePickResultCallback turns into paths. Both routes drop files larger than
 * maxFileSize and show a toast if any file was dropped.
 */
package com.netease.kolcommon.file

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.netease.kolcommon.R
import com.netease.kolcommon.policy.DoubleCheckPolicyMgr
import com.netease.ntunisdk.ngplugin.common.FilePermissionCallback
import com.netease.ntunisdk.ngplugin.common.FilePermissionDialog
import com.netease.ntunisdk.ngplugin.common.GlideImageEngine
import com.netease.ntunisdk.ngplugin.common.Logger3
import com.netease.ntunisdk.ngplugin.common.SettingsStore

import java.io.File
import java.io.FileNotFoundException

/**
 * Keeps the latest request in mutable fields, so one instance handles one pick at a time; the
 * result callbacks read mimeType, maxFileSize, context and listener back from this object.
 */
class FilePickHelper(
    @JvmField val context: Context,
    private val registry: ActivityResultRegistry,
    val listener: OnFilesPickedListener
) : DefaultLifecycleObserver {

    // 单文件最大限制1G
    val maxFileSize = 1 * 1024 * 1024 * 1024L

    /**
     * 拉起文件选择器的Launcher
     */
    private lateinit var requestFileLauncher: ActivityResultLauncher<Intent>

    /**
     * 获取文件权限的Launcher
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * 选择多个文件
     */
    @JvmField var allowMultiple = false
    var mimeType: String = "*/*" // 默认所有类型
    /**
     * Only the gallery route reads this, and only when allowMultiple is true; otherwise the
     * gallery limit is 1.
     */
    private var maxSelectNum = 1

    /**
     * Runs when the owner is created, which meets the registry rule that launchers tied to a
     * LifecycleOwner are registered before it is started; calling pickFile before this runs would
     * touch the uninitialized lateinit launchers.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // The keys are prefixed with the listener's toString, so helpers with different listeners
        // get separate entries in the same registry; the permission answer goes to a
        // FilePermissionCallback built with this helper.
        requestPermissionLauncher = registry.register(
            listener.toString() + "requestPermission",
            owner,
            ActivityResultContracts.RequestMultiplePermissions(),
            FilePermissionCallback(this) as ActivityResultCallback<Map<String, Boolean>>
        )
        // Only the ACTION_GET_CONTENT route uses this launcher; gallery results come back through
        // PictureSelector's own listener in launchFilePicker.
        requestFileLauncher = registry.register(
            listener.toString() + "requestFile",
            owner,
            ActivityResultContracts.StartActivityForResult(),
            FilePickResultCallback(this)
        )
    }

    /**
     * 选择单个文件
     */
    fun pickSingleFile(mimeType: String?) {
        pickFile(1, mimeType, false)
    }

    /** One image from the gallery; the path goes to the listener. */
    fun pickSingleImage() {
        pickSingleFile("image/*")
    }

    /**
     * 选择文件并获取路径
     * @param allowMultiple boolean 是否可以多选
     */
    fun pickFile(maxSelectNum: Int, mimeType: String? = null, allowMultiple: Boolean) {
        mimeType?.let { if (it.isNotEmpty()) this.mimeType = it }
        this.allowMultiple = allowMultiple
        this.maxSelectNum = maxSelectNum
        val permission: Array<String> = when (this.mimeType) {
            "image/*" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            "video/*" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            "audio/*" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                    )
                } else {
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }
        // Every listed permission must already be granted before the request can be skipped.
        val hasPermission = permission.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (hasPermission) {
            // Passes the field that was just set from the argument, so both picker routes see the
            // same value.
            launchFilePicker(this@FilePickHelper.allowMultiple)
        } else {
            // The flag is set only by the dialog's action, and FileSaveHelper reads and writes the
            // same key, so after one pass through either helper's dialog, both helpers go straight
            // to the system request.
            val hasRequested =
                SettingsStore.kv.decodeBool("key_file_read_permission", false)
            if (!hasRequested) {
                FilePermissionDialog(context) {
                    SettingsStore.kv.encode("key_file_read_permission", true)
                    requestPermissionLauncher.launch(permission)
                }.show()
            } else {
                requestPermissionLauncher.launch(permission)
            }
        }
    }

    fun launchFilePicker(allowMultiple: Boolean) {
        if (mimeType == "image/*" || mimeType == "video/*" || mimeType == "image/video") {
            // The gallery mode and count read the field allowMultiple, while the intent route
            // below reads the parameter.
            val selectMode: Int = if (this.allowMultiple) {
                SelectModeConfig.MULTIPLE
            } else {
                SelectModeConfig.SINGLE
            }
            // Only "image/video" reaches the else branch here, so it gets SelectMimeType.ofAll().
            val ofType: Int = when (mimeType) {
                "image/*" -> SelectMimeType.ofImage()
                "video/*" -> SelectMimeType.ofVideo()
                else -> SelectMimeType.ofAll()
            }
            val selectionMaxNum: Int = if (this.allowMultiple) {
                maxSelectNum
            } else {
                1
            }
            PictureSelector.create(context)
                .openGallery(ofType)                   // 查询指定后缀格式资源
                .isDisplayCamera(false)                // 否显示拍照按钮
                .isGif(false)                          // 是否显示 gif
                .setMaxSelectNum(selectionMaxNum)      // 最大选择数量
                .setSelectionMode(selectMode)          // 选择模式 SelectModeConfig.SINGLE-单选 SelectModeConfig.MULTIPLE-多选
                .isFilterSizeDuration(true)            //是否过滤资源条件
                .isEmptyResultReturn(true)
                .setImageEngine(GlideImageEngine.InstanceHolder.instance)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    // triggerPhotosEvent runs on cancel as well as on result, so it fires once
                    // when the gallery closes, whatever the outcome.
                    override fun onCancel() {
                        DoubleCheckPolicyMgr.triggerPhotosEvent()
                    }

                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        DoubleCheckPolicyMgr.triggerPhotosEvent()
                        val filePathList = arrayListOf<String>()
                        var hasOverSize = false
                        // A null result is handled as an empty selection.
                        if (result != null) {
                            for (item in result) {
                                try {
                                    // Keeps a path only if File.length is at most maxFileSize,
                                    // 1*1024*1024*1024 = 1,073,741,824 bytes; a 1.5 GB video is
                                    // dropped and only sets hasOverSize, so the other selected
                                    // files still go through.
                                    if (File(item.realPath).length() <= maxFileSize) {
                                        filePathList.add(item.realPath)
                                    } else {
                                        hasOverSize = true
                                    }
                                } catch (ex: FileNotFoundException) {
                                    Logger3.log("file_nofind_filePath:${item.realPath}")
                                    ex.printStackTrace()
                                }
                            }
                        }
                        // The listener is not called when no file passed the size check; the
                        // oversize toast is separate and can show with or without the callback.
                        if (filePathList.size > 0) {
                            listener.onFilesPicked(filePathList)
                        }
                        if (hasOverSize) {
                            Toast.makeText(context, context.getString(R.string.file_over_1G), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
        } else {
            // CATEGORY_OPENABLE limits the choice to content that can be opened as a stream; the
            // selection returns through requestFileLauncher to FilePickResultCallback.
            val fileIntent =
                Intent(Intent.ACTION_GET_CONTENT).setType(mimeType)
                    .addCategory(Intent.CATEGORY_OPENABLE)
            // EXTRA_ALLOW_MULTIPLE only allows several items; this route sets no count limit, so
            // maxSelectNum does not apply here.
            if (allowMultiple) {
                fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            requestFileLauncher.launch(fileIntent)
        }
    }

    /**
     * Receives the paths that passed the size filter; neither route in this helper calls it with
     * an empty list.
     */
    interface OnFilesPickedListener {
        fun onFilesPicked(files: ArrayList<String>)
    }
}
