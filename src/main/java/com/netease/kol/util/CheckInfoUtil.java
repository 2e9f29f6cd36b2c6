/*
 * Gates user actions on profile completeness: each check shows at most one TipsDialog, for the
 * first gap it finds, and returns false, or returns true when nothing is missing. Confirming a
 * dialog either opens PersonalInformationActivity or replaces any existing ThirdAuthSelectDialog
 * to start media account binding, while cancelling only dismisses. Every dialog is shown under the
 * tag CheckInformation and closed with dismissAllowingStateLoss after an isAdded check, so a click
 * arriving after the host saved its state does not throw.
 */
package com.netease.kol.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.netease.kol.R;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.view.TipsDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.vo.UserGetInfo;

public class CheckInfoUtil {
    /**
     * 用户资料完善检测
     *
     * @param context
     * @param fragmentManager
     * @param userInfo
     * @return true:检测通过 false:检测未通过
     */
    public static boolean checkInfo(Context context, FragmentManager fragmentManager, UserGetInfo userInfo, boolean checkIdentify) {

        // Order matters: a user with no media accounts, checkIdentify set and no ID number lands
        // here and gets the basic-info dialog rather than the media dialog below. A null userInfo
        // also takes this branch, so the later checks can dereference it.
        if (userInfo == null ||
                TextUtils.isEmpty(userInfo.email) ||
                TextUtils.isEmpty(userInfo.mobile) ||
                TextUtils.isEmpty(userInfo.realname) ||
                (userInfo.mediaAccountCount == 0 && checkIdentify && TextUtils.isEmpty(userInfo.identifyNumber))) {
            TipsDialog tipsDialog = new TipsDialog();
            tipsDialog.setTitle("基本信息完善").setContent("您尚未填写基本信息，请先完善").setComfirm("去完善").setCancel("取消")
                .setClickInterface(new TipsDialog.DialogInterface() {
                    @Override
                    public void onCancelClick() {
                        // isAdded keeps the dismiss from acting on a dialog that is no longer
                        // attached.
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onConfirmClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                        // Sends the user to the profile screen to fill in the missing fields.
                        Intent intent = new Intent(context,PersonalInformationActivity.class);
                        context.startActivity(intent);
                    }
                });
            tipsDialog.show(fragmentManager, "CheckInformation");
            return false;
        }
        // Reached only when the basic fields are present; with no media accounts, the user is
        // prompted to bind one.
        if (userInfo.mediaAccountCount==0){

            TipsDialog tipsDialog = new TipsDialog();
            tipsDialog.setTitle("基本信息完善").setContent("您尚未完善您的自媒体信息，请先完善").setComfirm("去完善").setCancel("取消")
                .setClickInterface(new TipsDialog.DialogInterface() {
                    @Override
                    public void onCancelClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onConfirmClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                        // Removes any earlier third_auth_dialog first so only one selector is
                        // added under that tag.
                        Fragment prev = fragmentManager.findFragmentByTag("third_auth_dialog");
                        if (prev != null) {
                            fragmentManager.beginTransaction().remove(prev).commitAllowingStateLoss();
                        }
                        ThirdAuthSelectDialog thirdAuthSelectDialog = new ThirdAuthSelectDialog();
                        thirdAuthSelectDialog.show(fragmentManager, "third_auth_dialog");
                    }
                });
            tipsDialog.show(fragmentManager, "CheckInformation");
            return false;
        }
        // Only reached when media accounts exist, so this dialog covers a missing ID number alone.
        if (checkIdentify && TextUtils.isEmpty(userInfo.identifyNumber)){

            TipsDialog tipsDialog = new TipsDialog();
            tipsDialog.setTitle("基本信息完善").setContent("您尚未填写身份证信息，请先完善").setComfirm("去完善").setCancel("取消")
                .setClickInterface(new TipsDialog.DialogInterface() {
                    @Override
                    public void onCancelClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onConfirmClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                        Intent intent = new Intent(context,PersonalInformationActivity.class);
                        context.startActivity(intent);
                    }
                });
            tipsDialog.show(fragmentManager, "CheckInformation");
            return false;
        }

        return true;
    }
    /**
     * 用户资料完善检测  用户名以及身份证信息是否完善
     *
     * @param context
     * @param fragmentManager
     * @param userInfo
     * @return true:检测通过 false:检测未通过
     */
    public static boolean checkInfoBase(Context context, FragmentManager fragmentManager, UserGetInfo userInfo) {

        // Requires a nickname, real name and ID number; unlike checkInfo, email, mobile and media
        // accounts are not checked.
        if (userInfo == null ||
                userInfo.nickname==null||
                userInfo.nickname.isEmpty()||
                TextUtils.isEmpty(userInfo.realname) ||
                TextUtils.isEmpty(userInfo.identifyNumber)) {
            TipsDialog tipsDialog = new TipsDialog();
            tipsDialog.setTitle("基本信息完善").setContent("您尚未填写基本信息，请先完善").setComfirm("去完善").setCancel("取消")
                    .setClickInterface(new TipsDialog.DialogInterface() {
                        @Override
                        public void onCancelClick() {
                            if (tipsDialog.isAdded()) {
                                tipsDialog.dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public void onConfirmClick() {
                            if (tipsDialog.isAdded()) {
                                tipsDialog.dismissAllowingStateLoss();
                            }
                            Intent intent = new Intent(context, PersonalInformationActivity.class);
                            context.startActivity(intent);
                        }
                    });
            tipsDialog.show(fragmentManager, "CheckInformation");
            return false;
        }

        return true;
    }

    /**
     * 用户资料完善检测
     *
     * @param context
     * @param fragmentManager
     * @param userInfo
     * @return true:检测通过 false:检测未通过
     */
    public static boolean checkInfoForResult(Activity context, FragmentManager fragmentManager, UserGetInfo userInfo, boolean checkIdentify, int startForResultCode, boolean forceMediaCheck, boolean showTips, String tipsWords) {

        // forceMediaCheck shows the binding prompt even when media accounts already exist.
        if (userInfo.mediaAccountCount == 0 || forceMediaCheck) {
            // With showTips false, the check fails without any dialog, leaving the caller to
            // decide what to show.
            if (!showTips) {
                return false;
            }
            TipsDialog tipsDialog = new TipsDialog();
            // tipsWords is the format argument for str_edit_media_info_tips, so it appears inside
            // the prompt text.
            tipsDialog.setTitle(context.getString(R.string.str_warn_tip)).setContent(context.getString(R.string.str_edit_media_info_tips, tipsWords)).setComfirm(context.getString(R.string.str_go_bind_media)).setCancel(context.getString(R.string.str_cancel))
                .setUseRedUI(true)
                .setClickInterface(new TipsDialog.DialogInterface() {
                    @Override
                    public void onCancelClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                    }

                    @Override
                    public void onConfirmClick() {
                        if (tipsDialog.isAdded()) {
                            tipsDialog.dismissAllowingStateLoss();
                        }
                        // Same replacement as in checkInfo, so repeated confirms never stack
                        // selectors under one tag.
                        Fragment prev = fragmentManager.findFragmentByTag("third_auth_dialog");
                        if (prev != null) {
                            fragmentManager.beginTransaction().remove(prev).commitAllowingStateLoss();
                        }
                        ThirdAuthSelectDialog thirdAuthSelectDialog = new ThirdAuthSelectDialog();
                        thirdAuthSelectDialog.show(fragmentManager, "third_auth_dialog");
                    }
                });
            tipsDialog.show(fragmentManager, "CheckInformation");
            return false;
        }
        return true;
    }
}
