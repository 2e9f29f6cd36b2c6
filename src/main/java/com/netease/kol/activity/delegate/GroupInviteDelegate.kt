/*
 * Reads a group invite token out of clipboard text, and for a given token fetches the group name
 * and shows a join dialog. Confirming in that dialog starts login when the user is logged out;
 * otherwise it checks the user's standing in the group and joins only when no blocking case
 * applies. Every network call runs through safeApiCall in the host view model's scope.
 * iGroupJoinDialog must be assigned before any method is called, and the dialog field carries the
 * current dialog across the lookup, status and join steps.
 */
package com.netease.kol.activity.delegate

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.netease.kol.App
import com.netease.kol.R
import com.netease.kol.util.LoginUtil
import com.netease.kol.view.dialog.group.GroupJoinDialog
import com.netease.kol.vo.group.JoinOrExitGroupRequestBean
import com.netease.kolcommon.ext.safeApiCall
import com.netease.kolcommon.ext.showToast
import kotlinx.coroutines.launch
import user.UserManager

class GroupInviteDelegate {
    /**
     * Supplies the activity, view model and API used by every call; being lateinit, reading it
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var iGroupJoinDialog: IGroupJoinDialog
    private var inviteToken: String? = null

    private var loginDismissed = false

    /**
     * Kept so a later lookup can close an older dialog and a successful join can close the current
     * one.
     */
    private var dialog: GroupJoinDialog? = null

    /**
     * Runs without a loading indicator and with an empty error handler, so a failed lookup shows
     * nothing to the user.
     */
    fun getGroupInfoByToken(token: String) {
        iGroupJoinDialog.viewModel.viewModelScope.launch {
            safeApiCall(
                call = { iGroupJoinDialog.viewModel.api.getGroupNameByToken(token) },
                success = { response ->
                    if (dialog?.isShowing == true) {
                        // A dialog still showing from an earlier token is closed and dropped
                        // before the new one replaces it, so two never stack.
                        dialog?.apply {
                            dismiss()
                        }
                        dialog = null
                    }
                    dialog = GroupJoinDialog(iGroupJoinDialog.activity, response.groupName) {
                        // A logged-in user goes on to the status check with the group id from this
                        // same response; otherwise the dialog is closed and login is started
                        // instead.
                        if (UserManager.isLogin()) {
                            getGroupStatusInfo(response.groupId)
                        } else {
                            loginDismissed = true
                            dialog?.dismiss()
                            LoginUtil.login()
                        }
                    }
                    dialog?.show()
                },
                error = { },
                loadingChange = false
            )
        }
    }

    fun readTokenFromClipboard() {
        val context = App.appContext
        //获取剪贴板管理器：
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clipData = clipboard?.primaryClip
        // With no clip or no items the text is empty, which then fails the marker test below.
        val clipText = if (clipData != null && clipData.itemCount > 0) {
            clipData.getItemAt(0).coerceToText(context)?.toString()
        } else {
            ""
        }

        // The invite token sits between a fixed leading and trailing part of the shared text
        val inviteTokenFromClip = if (clipText != null && clipText.contains("\u52a0\u5165\u661f\u63a8\u56e2") && clipText.contains("\u5feb\u901f\u5165\u56e2") && clipText.length > 19) {
            // Cut at the markers: after the leading one, and 13 characters before the trailing one's end.
            val from = clipText.indexOf("\u52a0\u5165\u661f\u63a8\u56e2") + 5
            // Example: leading marker at index 0 and trailing marker at index 30 give from 5 and
            // to 30 + 4 - 13 = 21, so characters 5 to 20 become the token.
            val to = clipText.lastIndexOf("\u5feb\u901f\u5165\u56e2") + 4 - 13
            // When the markers sit too close or out of order, an empty token is returned rather
            // than letting substring throw.
            if (to > from) clipText.substring(from, to) else ""
        } else {
            ""
        }
        // Overwrites any earlier token, so a clipboard without the markers clears it.
        inviteToken = inviteTokenFromClip
        if (inviteTokenFromClip.isNotEmpty()) {
            showToast(App.appContext, "")
        }
    }

    private fun getGroupStatusInfo(groupId: String) {
        iGroupJoinDialog.viewModel.viewModelScope.launch {
            safeApiCall(
                call = { iGroupJoinDialog.viewModel.api.getUserGroupStatus(groupId) },
                success = { respose ->
                    when {
                        // Branch order matters: the commander check wins over any status, status 1
                        // and 0 each stop with their own toast, and any other status, including
                        // null, goes on to the join.
                        respose.isCommander == true -> {
                            showToast(iGroupJoinDialog.activity.getString(R.string.str_group_token_error_commander))
                        }

                        respose.status == 1 -> {
                            showToast(iGroupJoinDialog.activity.getString(R.string.str_group_token_error_member))
                        }

                        respose.status == 0 -> {
                            showToast(
                                iGroupJoinDialog.activity.getString(
                                    R.string.group_join_error_group_ready_error,
                                    respose.groupName
                                )
                            )
                        }

                        else -> {
                            joinGroupByInvite(respose.groupId)
                        }

                    }
                },
                error = {
                    if (580001L == it.errorCode || 580002L == it.errorCode) {
                        // Both listed error codes share one toast; any other error shows the
                        // server message, or a fallback string when that message is null.
                        showToast(iGroupJoinDialog.activity.getString(R.string.str_group_absent_tip))
                    } else {
                        showToast(it.errorMsg ?: iGroupJoinDialog.activity.getString(R.string.sorry_edit_fail))
                    }

                },
                loadingChange = true
            )
        }
    }

    /**
     * Sends the group id with 0 as the second request field; only success closes the dialog, so
     * after a failure it stays open for another try.
     */
    private fun joinGroupByInvite(groupId: String) {
        iGroupJoinDialog.viewModel.viewModelScope.launch {
            safeApiCall(
                call = { iGroupJoinDialog.viewModel.api.joinGroup(JoinOrExitGroupRequestBean(groupId, 0)) },
                success = {
                    dialog?.dismiss()
                    showToast(iGroupJoinDialog.activity.getString(R.string.str_group_token_success))
                },
                error = {
                    showToast(it.errorMsg ?: iGroupJoinDialog.activity.getString(R.string.sorry_edit_fail))
                },
                loadingChange = false
            )
        }
    }
}
