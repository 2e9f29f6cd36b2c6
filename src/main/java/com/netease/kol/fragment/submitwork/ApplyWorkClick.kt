/*
 * Handles the apply tap for a task and routes to one of several dialogs. For a non-default partner
 * it finds the platform entry matching the current platform code. If that platform needs
 * authorization, the authorize status picks the dialog: first-time or repeat authorization, a
 * contribute dialog, or the async third-party works dialog. Otherwise it checks the network and
 * the platform auth status. For the default partner, new tasks get a topic picker and other tasks
 * get the third-party support dialog.
 */
package com.netease.kol.fragment.submitwork

import android.os.Bundle
import com.netease.kol.view.dialog.DyAuthorizeDialog
import com.netease.kol.view.dialog.DyContributeDialog
import com.netease.kol.vo.PlatformCertified
import com.netease.ntunisdk.ngplugin.common.ContributeDialogListener
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.GsonHolder
import com.netease.kol.util.NetworkConnectUtil
import com.netease.ntunisdk.ngplugin.common.TaskSubjectFragment
import com.netease.ntunisdk.ngplugin.common.ThirdAuthPlatformHelper

internal class ApplyWorkClick(private val fragment: WorkShowV2Fragment) : Function0<Unit> {
    override fun invoke() {
        handleApply()
    }

    private fun handleApply() {
        // Every branch inside this block returns, so the default-partner handling below runs only
        // for the default partner.
        if (!fragment.isDefaultPartner) {
            // Picks the first entry whose partner code matches the current platform code; if none
            // matches, the tap does nothing.
            val platformInfo = fragment.platformInfos.firstOrNull {
                fragment.currentPlatformCode == it.partnerCode
            }
            if (platformInfo != null) {
                if (platformInfo.needAuthorization == 1) {
                    // Creates an empty PlatformCertified when none exists, so the status checks
                    // below read a real object rather than null.
                    if (fragment.platformCertified == null) fragment.platformCertified = PlatformCertified()
                    val isPlatformTypeOne = ThirdAuthPlatformHelper.isPlatformTypeOne(fragment.currentPlatformCode)
                    val platformCertified = fragment.platformCertified
                    // All three flags need a type-one platform, so other platforms skip all three
                    // dialogs and reach showAsyncThirdWorksDialog. Status 0 means never
                    // authorized, 3 or 4 means authorize again, and 2 means contribute; any other
                    // status, such as 1, also falls through.
                    val neverAuth = isPlatformTypeOne && platformCertified?.authorizeStatus == 0
                    val reAuth = isPlatformTypeOne && (platformCertified?.authorizeStatus == 3 || platformCertified?.authorizeStatus == 4)
                    val contribute = isPlatformTypeOne && platformCertified?.authorizeStatus == 2
                    
                    if (neverAuth) {
                        val dialog = DyAuthorizeDialog()
                        dialog.arguments = Bundle().apply {
                            putParcelable("key_bean", platformInfo)
                            // The "key_from" value tells the dialog which case opened it: 1001
                            // here and 1002 for the re-auth case below.
                            putInt("key_from", 1001)
                        }
                        dialog.show(fragment.childFragmentManager, "NeverAuthDialog")
                        return
                    }
                    
                    if (reAuth) {
                        val dialog = DyAuthorizeDialog()
                        dialog.arguments = Bundle().apply {
                            putParcelable("key_bean", platformInfo)
                            putInt("key_from", 1002)
                        }
                        dialog.show(fragment.childFragmentManager, "ReAuthDialog")
                        return
                    }
                    
                    if (contribute) {
                        val isNewTask = fragment.isNewTask
                        val taskDetail = fragment.taskDetail
                        val taskDetailVo = fragment.taskDetailVo
                        val newTaskTopic = fragment.newTaskTopic
                        val openDialogId = fragment.openDialogId
                        
                        val dialog = DyContributeDialog()
                        val args = Bundle().apply {
                            putBoolean("tag_new_task", isNewTask)
                            // New tasks pass the task detail VO plus the topic, and old tasks pass
                            // taskDetail under the same "key_bean" key, so the dialog reads one
                            // key either way.
                            if (isNewTask) {
                                putParcelable("key_bean", taskDetailVo)
                                putParcelable("new_task_topic", newTaskTopic)
                            } else {
                                putParcelable("key_bean", taskDetail)
                            }
                            putParcelable("key_data", platformInfo)
                            // The open-dialog id is put into the bundle only when it is set, so a
                            // missing value leaves the key out instead of storing a placeholder.
                            if (openDialogId != null) putLong("task_open_dialog_id", openDialogId.toLong())
                        }
                        dialog.arguments = args
                        dialog.listener = ContributeDialogListener(fragment, platformInfo)
                        dialog.show(fragment.childFragmentManager, "DyContributeDialog")
                        return
                    }
                    
                    // Reached for a type-one platform whose status is none of 0, 2, 3 or 4, and
                    // for any platform that is not type one.
                    fragment.showAsyncThirdWorksDialog(platformInfo, false)
                    return
                }
                // Without a usable network it shows the no-network toast and stops before any
                // request is made.
                if (!NetworkConnectUtil.existAvailableNetwork(fragment.requireContext())) {
                    NetworkConnectUtil.NoNetworkToast(fragment.requireContext())
                    return
                }
                // The auth status check runs only when the task detail is loaded; otherwise the
                // tap does nothing.
                fragment.taskDetail?.let {
                    fragment.mineViewModel.checkPlatformAuthStatus(fragment.currentPlatformCode, ApplyWorkAuthCallback(fragment, platformInfo))
                }
            }
            return
        }
        
        // A new task whose detail VO is loaded gets the topic picker, with the subjects passed as
        // a JSON string. A new task without the VO falls through to the support dialog.
        if (fragment.isNewTask && fragment.taskDetailVo != null) {
            val subjects = fragment.taskDetailVo?.subjects
            val subjectsStr = GsonHolder.gson.toJson(subjects)
            val dialog = TaskSubjectFragment()
            dialog.arguments = Bundle().apply {
                putString("key_extra", subjectsStr)
            }
            dialog.onSubjectSelected = GoodWorkCallback(ApplyWorkTaskCallback(fragment))
            dialog.show(fragment.childFragmentManager, "TaskSelectTopicDialog")
            return
        }
        fragment.showThirdSupportDialog()
    }
}
