/*
 * One click listener serves many screens. The constructor stores a target object and an integer
 * code, and onClick switches on the code. It casts the target to the class that code expects and
 * runs that screen's action, such as closing a page, dismissing a dialog, opening another activity
 * or logging a tracked click. Code and target must be paired correctly when the listener is built,
 * because a mismatched target throws ClassCastException only when the view is clicked. Every code
 * without its own case, including 18, falls to the default branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.applypaper.PaperDetailActivity;
import com.netease.kol.activity.excellentwork.ExcellentWorkListActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.task.TaskInvisibleActivity;
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.vo.trade.TradeWorkMaterial;
import com.netease.kolcommon.bean.ActionEvent;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickHandler2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the codes with their own case are 0 to 17 and 19.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match what that branch casts
     * to.
     */
    public final Object target;

    public ClickHandler2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) target;
                // Goes through the activity's own back handling rather than finish, so any back
                // behaviour the activity defines still applies.
                changeUserInfoActivity.onBackPressed();
                return;
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                // Logs the click, then opens LevelPowerDialog on this activity with the value 3 as
                // passed.
                KolUsage.trackButtonClick("创作运营教程", "gainlesson", "mine_level", null);
                LevelPowerDialog levelPowerDialog = new LevelPowerDialog(levelPowerActivity, 3);
                levelPowerDialog.show();
                return;
            case 2:
                FilePickHelper filePickHelper = ((PersonPortraitActivity) target).filePickHelper;
                // The picker helper may be null, and then the click does nothing. Otherwise it
                // opens a single-file picker limited to image MIME types.
                if (filePickHelper != null) {
                    filePickHelper.pickSingleFile("image/*");
                    return;
                }
                return;
            case 3:
                PersonalPointActivity personalPointActivity = (PersonalPointActivity) target;
                // Records the rookie-task click first, then opens WebActivity with the fixed page
                // address in its "url" extra.
                PersonalPointActivity.trackRookieTaskClick("进入创作热爱者社群");
                Intent intent2 = new Intent(personalPointActivity, WebActivity.class);
                intent2.putExtra("url", "https://wenjuan.feishu.cn/m/cfm?t=sR3W5PzdxMHi-0s73");
                personalPointActivity.startActivity(intent2);
                return;
            case 4:
                PaperDetailActivity paperDetailActivity = (PaperDetailActivity) target;
                paperDetailActivity.finish();
                return;
            case 5:
                ExcellentWorkListActivity excellentWorkListActivity = (ExcellentWorkListActivity) target;
                GameFilterDialog searchResultFragment = excellentWorkListActivity.getFilterMenu();
                // getFilterMenu may return null, and then both the page-visit info and the show
                // call are skipped. The info is set before showing, and the dialog is added under
                // the tag "filterDialog".
                if (searchResultFragment != null) {
                    searchResultFragment.pageInfo = new KolPageVisitBean("优秀作品-游戏筛选页", "excellent_work_game_screening", null);
                }
                if (searchResultFragment != null) {
                    searchResultFragment.show(excellentWorkListActivity.getSupportFragmentManager(), "filterDialog");
                }
                // The button click is tracked whether or not a dialog was shown.
                KolUsage.trackButtonClick("点击筛选按钮", "game_screening", "excellent_work_display", null);
                return;
            case 6:
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                // Opens the group filter dialog, passing 2 as given.
                groupManageActivity.showFilterDialog(2);
                return;
            case 7:
                TaskInvisibleActivity taskInvisibleActivity = (TaskInvisibleActivity) target;
                taskInvisibleActivity.finish();
                return;
            case 8:
                TradeSubmitWorkDataActivity tradeSubmitWorkDataActivity = (TradeSubmitWorkDataActivity) target;
                TradeWorkMaterial tradeWorkMaterial = tradeSubmitWorkDataActivity.getMaterial();
                // The click posts the position and closes the page only when the material and its
                // edit position both exist; otherwise nothing happens.
                if (tradeWorkMaterial != null) {
                    Number editPosition = tradeWorkMaterial.getEditPosition();
                    if (editPosition != null) {
                        int intValue = editPosition.intValue();
                        CommunityViewModel.Holder holder = null;
                        // The position is wrapped in an ActionEvent and set on the shared
                        // tab-switch event before finish is called.
                        holder.INSTANCE.getTabSwitchEvent().setValue(new ActionEvent<>(intValue));
                        tradeSubmitWorkDataActivity.finish();
                    }
                }
                return;
            case 9:
                IncomeCenterActivity incomeCenterActivity = (IncomeCenterActivity) target;
                // Opens the payout-method binding screen on top of the income center.
                incomeCenterActivity.startActivity(new Intent(incomeCenterActivity, BindPayMethodActivity.class));
                return;
            case 10:
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) target;
                ConfirmDialogFragment.Callback2 callback2 = confirmDialogFragment.listener;
                // The dialog's listener may be null. When it is set, it is treated as a
                // PersonalInformationCallback and the activity it holds is finished.
                if (callback2 != null) {
                    ((PersonalInformationCallback) callback2).activity.finish();
                }
                return;
            case 11:
                // Delegates the add-work click to the fragment's companion helper.
                WorkShowV2Fragment.Companion.onAddWorkClick((WorkShowV2Fragment) target);
                return;
            case 12:
                CustomDialog customDialog = (CustomDialog) target;
                customDialog.dismiss();
                return;
            case 13:
                ((AsyncThirdWorksDialog) target).onActionClick();
                return;
            case 14:
                FollowGuideFragment followGuideFragment = (FollowGuideFragment) target;
                // dismissAllowingStateLoss also works after the host has saved its state, where
                // plain dismiss would throw IllegalStateException.
                followGuideFragment.dismissAllowingStateLoss();
                return;
            case 15:
                GroupTokenDialog groupTokenDialog = (GroupTokenDialog) target;
                groupTokenDialog.dismiss();
                return;
            case 16:
                TaskRegisterDialog taskRegisterDialog = (TaskRegisterDialog) target;
                taskRegisterDialog.dismissAllowingStateLoss();
                return;
            case 17:
                ConfirmDialog3 confirmDialog3 = (ConfirmDialog3) target;
                Function0<Unit> action = confirmDialog3.action;
                // The optional action runs first, and the dialog is dismissed in every case,
                // including when no action is set.
                if (action != null) {
                    action.invoke();
                }
                confirmDialog3.dismiss();
                return;
            case 19:
                CommunityPostDetailAdapter communityPostDetailAdapter = (CommunityPostDetailAdapter) target;
                // The retry callback is optional; with none set, the click is ignored.
                Function0<Unit> retryAction = communityPostDetailAdapter.getOnRetryClick();
                if (retryAction != null) {
                    retryAction.invoke();
                    return;
                }
                return;
            default:
                // Reached for code 18 and any other unlisted code, so such a target must be a
                // SimpleDialogFragment.
                SimpleDialogFragment simpleDialogFragment = (SimpleDialogFragment) target;
                simpleDialogFragment.dismissAllowingStateLoss();
                return;
        }
    }
}
