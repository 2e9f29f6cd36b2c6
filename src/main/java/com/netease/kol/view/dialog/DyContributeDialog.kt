/*
 * Shows a bottom sheet with three ways to contribute a work: pick from the work list, upload, or
 * add a work link. onViewCreated reads the task, topic, platform and dialog id from the arguments,
 * choosing the task type by the new-task flag. The work-list and upload rows hand control to the
 * caller's listener. The add-link row starts WorkAddV2Activity with those values, and its result
 * returns through onActivityResult.
 */
package com.netease.kol.view.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.netease.kol.R
import com.netease.kol.activity.submitwork.WorkAddV2Activity
import com.netease.kol.activity.submitwork.WorkShowV2Activity
import com.netease.kol.vo.TaskDetail
import com.netease.kol.vo.UserThirdAuthPlatformInfo
import com.netease.kol.vo.task.TaskDetailVo
import com.netease.kol.vo.task.TaskSubjectVo
import com.netease.ntunisdk.ngplugin.common.BottomSheetFragment
import com.netease.ntunisdk.ngplugin.common.DialogDyContributeBinding
import com.netease.ntunisdk.ngplugin.common.setOnSafeClickListener

@StabilityInferred(parameters = 0)
class DyContributeDialog : BottomSheetFragment() {

    /**
     * Assigned in onCreateView, so touching it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogDyContributeBinding
    /**
     * Set directly by the caller and not kept in the arguments, so after recreation it is null and
     * both rows only dismiss.
     */
    var listener: ContributeListener? = null
    var taskDetail: TaskDetail? = null
    var platformInfo: UserThirdAuthPlatformInfo? = null
    /**
     * -1 when the arguments lack the key, and null when there are no arguments at all.
     */
    var openDialogId : Long? = null
    var newTask : Boolean = false
    var newTaskDetail : TaskDetailVo? = null
    var newTaskTopic : TaskSubjectVo? = null


    interface ContributeListener {
        fun onWorkListSelected(dialog: DyContributeDialog)
        fun onUploadSelected(dialog: DyContributeDialog)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result of the work-add screen to the hosting activity
        if (activity is WorkShowV2Activity && requestCode == 1000) {
            (activity as WorkShowV2Activity).onActivityResult(requestCode, resultCode, data)
        }
        // Runs for every request code and result code, so the sheet closes even if the add screen
        // was cancelled.
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogDyContributeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag decides which field receives key_bean. With true, newTaskDetail is filled and
        // taskDetail stays null; with false, the reverse.
        newTask = arguments?.getBoolean("tag_new_task") ?: false

        if(newTask){
            newTaskDetail = arguments?.getParcelable("key_bean")
        }else{
            taskDetail = arguments?.getParcelable("key_bean")
        }

        openDialogId = arguments?.getLong("task_open_dialog_id" , -1)
        newTaskTopic = arguments?.getParcelable("new_task_topic")
        // Falls back to a default-constructed instance when key_data is absent, so the partner
        // extras below read from that object.
        platformInfo =  arguments?.getParcelable<UserThirdAuthPlatformInfo>("key_data") ?: UserThirdAuthPlatformInfo()

        mBinding.ivIcon.setImageResource(R.drawable.ic_dy_icon)
        mBinding.ivClose.setOnSafeClickListener {
            dismissAllowingStateLoss()
        }

        mBinding.llWorkList.setOnSafeClickListener {
            // The listener runs before the dismiss, so the callback still receives a dialog that
            // is added.
            listener?.onWorkListSelected(this)
            dismissAllowingStateLoss()
        }

        mBinding.llUpload.setOnSafeClickListener {
            listener?.onUploadSelected(this)
            dismissAllowingStateLoss()
        }

        mBinding.tvAddWorkLink.setOnSafeClickListener {
            val intent = Intent(requireContext(), WorkAddV2Activity::class.java)
            intent.putExtra("tag_new_task", newTask)
            // With newTask true, the intent carries newTaskDetail, the topic and its gameId. With
            // false, it carries taskDetail and its gameId and has no topic extra.
            if(newTask){
                intent.putExtra("taskDetailInfo", newTaskDetail)
                intent.putExtra("new_task_topic",   newTaskTopic)
                intent.putExtra("currentGameId", newTaskDetail?.gameId)
            }else{
                intent.putExtra("taskDetailInfo", taskDetail)
                intent.putExtra("currentGameId", taskDetail?.gameId)
            }
            intent.putExtra("currentPltCode", platformInfo?.partnerCode)
            intent.putExtra("currentPltName", platformInfo?.partnerName)
            intent.putExtra("currentPltIcon", platformInfo?.partnerIcon)
            intent.putExtra("task_open_dialog_id", openDialogId)
            // Request code 1000 must match the check in onActivityResult for the result to reach
            // the host activity. The dialog stays added until then, and onActivityResult closes it.
            startActivityForResult(intent, 1000)
        }
    }
}
