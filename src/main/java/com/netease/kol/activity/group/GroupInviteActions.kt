/*
 * Implements the four buttons of the group invite sheet for a single invite code. Closing opens a
 * QR-code preview of the code, confirming requests a share token, back shares a mini-program card
 * to WeChat, and save copies an invite text to the clipboard. Every group field is read from the
 * activity's groupDetail at the moment the button is pressed.
 */
package com.netease.kol.activity.group

import com.bumptech.glide.Glide
import com.netease.kol.App
import com.netease.kol.R
import com.netease.ntunisdk.ngplugin.common.BitmapPreviewDialog
import com.netease.ntunisdk.ngplugin.common.SourceBuffers
import com.netease.ntunisdk.ngplugin.common.GroupManageSheetFragment
import com.netease.ntunisdk.ngplugin.common.ShareImageListener
import com.netease.ntunisdk.ngplugin.common.TextClipboardUtils
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 处理 ConfirmDialogFragment 的各种操作操作按钮回调
 */
internal class GroupInviteActions(
    private val activity: GroupManageActivity,
    private val inviteCode: String,
) : GroupManageSheetFragment.GroupManageActions {
    override fun onClose() {
        BitmapPreviewDialog(activity, inviteCode, QrCodeCallback(activity)).show()
    }

    override fun onConfirm() {
        // No token is requested when there is no group detail or its groupId is null or empty.
        if (!activity.groupDetail?.groupId.isNullOrEmpty()) {
            activity.groupManageVM.fetchShareToken(activity.groupDetail?.groupId)
        }
    }

    override fun onBack() {
        // 分享到微信
        val shareTitle = if (activity.groupDetail?.isCommander == 1) {
            activity.getString(
                R.string.group_growth_wx_title_leader,
                activity.groupDetail?.groupName
            )
        } else {
            activity.getString(
                R.string.group_growth_wx_title_member,
                activity.groupDetail?.groupName
            )
        }
        // Mini-program page path that carries the group id as teamId.
        val mPN = "/pages/main/team/joinTeam?teamId=" + activity.groupDetail?.groupId
        val placeHolderRes = R.drawable.ic_share
        val mWxAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID")
        // If WeChat is not installed, a failure toast is shown and nothing is shared.
        if (!mWxAPI.isWXAppInstalled) {
            SourceBuffers.showToastWithIcon(activity.getString(R.string.group_growth_share_failed), 1)
        } else {
            // The result of the bitmap load goes to ShareImageListener, which is given the
            // placeholder, the API instance, the invite code, the path and the title for building
            // the share.
            Glide.with(App.appContext).asBitmap()
                .load(null as Any?)
                .listener(
                    ShareImageListener(
                        activity,
                        placeHolderRes,
                        mWxAPI,
                        inviteCode,
                        mPN,
                        shareTitle,
                        null
                    )
                )
                .submit()
        }
    }

    override fun onSave() {
        // 邀请码复制
        val copyText = activity.getString(
            R.string.group_growth_invite_code_content, activity.groupDetail?.groupName,
            inviteCode, activity.groupDetail?.groupId
        )
        TextClipboardUtils.copyToClipboard(activity, copyText)
        SourceBuffers.showToastWithIcon(activity.getString(R.string.group_growth_content_copied), 0)
    }
}
