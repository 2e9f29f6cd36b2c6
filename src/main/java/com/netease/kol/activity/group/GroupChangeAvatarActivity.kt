/*
 * Lets the user replace a group's avatar by picking one image, uploading it through the view
 * model, and then sending the uploaded URL as the group's new avatar. onCreate binds the views,
 * shows the current avatar passed in the intent, registers a file picker as a lifecycle observer
 * and sets up two LiveData observers. Data flows from the picker to onFilesPicked, which shows a
 * loading dialog and starts the upload. It then goes to singleFileUploadLiveData, which stores the
 * URL and requests the update. Finally updateResultLiveData dismisses the dialog, loads the new
 * avatar on success and shows a toast. avatarUrl carries the uploaded URL from the upload observer
 * to the result observer.
 */
package com.netease.kol.activity.group

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.viewbinding.ViewBindings

import com.netease.kol.R
import com.netease.kol.viewmodel.group.GroupInfoVM
import com.netease.kol.vo.group.GroupInfoRequestBean
import com.netease.kolcommon.base.BaseGlobalActivity
import com.netease.kolcommon.file.FilePickHelper
import com.netease.ntunisdk.ngplugin.common.ImageLoader
import com.netease.ntunisdk.ngplugin.common.LoadingDialog
import com.netease.ntunisdk.ngplugin.common.TitleBarBinding

class GroupChangeAvatarActivity: BaseGlobalActivity(), FilePickHelper.OnFilesPickedListener  {
    private lateinit var binding: TitleBarBinding
    /**
     * Read from the intent and later used with !! in the upload observer.
     */
    private var groupInfoId: String? = null
    /**
     * URL from the latest upload, kept so the result observer can display it once the update
     * succeeds.
     */
    private var avatarUrl: String? = null

    /**
     * Created anew for each pick in onFilesPicked and dismissed when an update result arrives.
     */
    private var loadingDialog: LoadingDialog? = null

    private  val viewModel by viewModels<GroupInfoVM>()

    /**
     * 文件选择帮助类
     */
    var filePickHelper: FilePickHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.layout_group_change_avatar_activity, null, false)
        var missingId = R.id.iv_avatar
        val ivAvatar: ImageView? = ViewBindings.findChildViewById(view, missingId)
        if (ivAvatar != null) {
            missingId = com.netease.mpay.R.id.ivBack
            val backImage: ImageView? = ViewBindings.findChildViewById(view, missingId)
            if (backImage != null) {
                missingId = R.id.id_09b1
                val titleText: TextView? = ViewBindings.findChildViewById(view, missingId)
                if (titleText != null) {
                    val root = view as FrameLayout
                    binding = TitleBarBinding(root, ivAvatar, backImage, titleText)
                    setContentView(root)
                    setImmersiveMode(false)
                    val originalAvatarUrl = intent.getStringExtra("avatar_url")
                    groupInfoId = intent.getStringExtra("group_info_id")
                    // A null or empty group_info_id extra closes the screen.
                    if (groupInfoId.isNullOrEmpty()) {
                        finish()
                    }


                    // The helper receives this activity's result registry and this activity as the
                    // listener for onFilesPicked. Adding it as an observer ties it to the activity
                    // lifecycle.
                    filePickHelper = FilePickHelper(this, this.activityResultRegistry, this)
                    lifecycle.addObserver(filePickHelper!!)

                    binding.run {
                        ImageLoader.loadImage(ivAvatar, originalAvatarUrl ?: "", R.drawable.default_avatar)
                        // Tapping the title text, not the avatar, opens the single-image picker.
                        titleText.setOnClickListener {
                            filePickHelper?.pickSingleImage()
                        }
                       backImage.setOnClickListener {
                           finish()
                       }

                    }


                    // Each upload result stores its URL and sends it with the group id as the
                    // update request.
                    viewModel.singleFileUploadLiveData.observe(this) {
                        avatarUrl = it.fileUrl
                        viewModel.updateGroupInfo(GroupInfoRequestBean(groupInfoId!!, it.fileUrl))
                    }
                    // it is true when the update succeeded. Only then is the new URL loaded,
                    // falling back to default_avatar when the URL is null.
                    viewModel.updateResultLiveData.observe(this){
                        loadingDialog?.dismiss()
                       val tips  =  if (it) {
                           ImageLoader.loadImage(binding.closeImage, avatarUrl ?: "", R.drawable.default_avatar)
                           getString(R.string.alteration_succeeded)
                       } else {
                            getString(R.string.failed_to_change_the_group_avatar)
                        }
                        Toast.makeText(this , tips,Toast.LENGTH_SHORT).show()
                    }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only the first picked path is uploaded.
     */
    override fun onFilesPicked(fileList: ArrayList<String>) {
        //开始上传文件，弹窗处理
        loadingDialog = LoadingDialog(this)
        // The dialog stays visible until updateResultLiveData emits.
        loadingDialog?.show()
        viewModel.uploadSingleFile(fileList[0])
    }
}
