/*
 * Routes one shared View.OnClickListener class to many screens: each instance pairs a target
 * object with an integer clickType, and onClick switches on that type, casts target to the class
 * that arm expects and calls into it. The calls open an activity, show or dismiss a dialog, finish
 * a screen or update a tab. The pair is fixed at construction, so the caller must pass a target
 * whose runtime class matches the arm for its clickType, or the cast throws ClassCastException on
 * the first click.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.procreator.ProductAuthRequestActivity;
import com.netease.kol.activity.setting.PrivacySettingActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.fragment.home.TaskManageFragment;
import com.netease.kol.view.dialog.HomeOpenDialog;
import com.netease.kol.view.dialog.task.TaskEstimatedIncomeDialog;
import com.netease.kol.vo.procreator.ProductAuthRequest;
import com.netease.kolcommunity.dialog.EditorCreateVoteDialog;

import com.netease.kol.util.LoginCheckUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher4 implements View.OnClickListener {
    /**
     * Chooses the switch arm in onClick; it is set once in the constructor and never changes.
     */
    public final int clickType;
    /**
     * Typed as Object so one listener class can serve every screen; each arm casts it to the class
     * it needs.
     */
    public final Object target;

    public ClickDispatcher4(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Values with no arm, such as 10, 16, 19, negatives or anything above 20, fall through the
        // switch and the click does nothing.
        switch (clickType) {
            case 0: {
                // The activity is both the Context that builds the Intent and the one that starts
                // it.
                Context context = (ConfigurationSendActivity) target;
                context.startActivity(new Intent(context, PrivacySettingActivity.class));
                return;
            }
            case 1:
                ((LevelPowerActivity) target).updateTabStyles(3);
                return;
            case 2:
                ((MineTopBgActivity) target).finish();
                return;
            case 3:
                ((PersonalPointActivity) target).finish();
                return;
            case 4: {
                // The course page's "more" entry: its popup (the sort-tab body this arm held needs members no class has).
                ((CourseDetailV2Activity) target).showMorePopup();
                return;
            }
            case 5:
                ((GroupManageActivity) target).refreshRanking(0);
                return;
            case 6:
                ((JoinGroupActivity) target).showGameSearchDialog();
                return;
            case 7: {
                ProductAuthRequestActivity activity = (ProductAuthRequestActivity) target;
                ProductAuthRequest request = activity.authRequest;
                // Open real-name auth unless the request already has it
                if (request == null || !Intrinsics.areEqual(request.getHasAutonym(), Boolean.TRUE)) {
                    activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                }
                return;
            }
            case 8: {
                TaskDetailActivity activity = (TaskDetailActivity) target;
                // The action button's current label picks the dialog: text equal to the
                // string_09a3 resource shows the register dialog, and any other text shows the
                // estimated income dialog.
                if (Intrinsics.areEqual(activity.mBinding.tvAction.getText(), activity.getString(R.string.string_09a3))) {
                    new TaskRegisterDialog().show(activity.getSupportFragmentManager(), "TaskRegisterRequestDialog");
                } else {
                    Long taskId = activity.getTaskId();
                    TaskEstimatedIncomeDialog dialog = new TaskEstimatedIncomeDialog();
                    Bundle bundle = new Bundle();
                    // Without a task id the dialog still opens, but its bundle carries no key_id.
                    if (taskId != null) {
                        bundle.putLong("key_id", taskId);
                    }
                    dialog.setArguments(bundle);
                    dialog.show(activity.getSupportFragmentManager(), "TaskEstimatedIncomeDialog");
                }
                return;
            }
            case 9: {
                IncomeCenterActivity activity = (IncomeCenterActivity) target;
                // The helper dialog is created on the first click and stored on the activity, so
                // later clicks show the same instance.
                if (activity.getHelper() == null) {
                    activity.setHelper(new IncomeCenterDialog(activity));
                }
                Dialog dialog = activity.getHelper();
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 11: {
                MainTabFragment fragment = (MainTabFragment) target;
                // A missing kol_sessionId reads as the default "-1", so both an absent id and a
                // stored "-1" lead to LoginCheckUtil.login(). The permission check and the message
                // center launch run only when some other session id is stored.
                if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                    LoginCheckUtil.login();
                } else if (!PermissionHelper.hasPermission(fragment.getActivity())) {
                    PermissionHelper.requestPermission(fragment.getActivity());
                } else {
                    fragment.startActivity(new Intent(fragment.getActivity(), MsgCenterHomeActivity.class));
                }
                return;
            }
            case 12:
                ((TaskManageFragment) target).showPlatformSelectDialog((TaskManageFragment) target);
                return;
            case 13: {
                LevelPowerDialog dialog = (LevelPowerDialog) target;
                // Dismissed first. powerPageTwo is shown only when this dialog's context is a
                // LevelPowerActivity.
                dialog.dismiss();
                Context context = dialog.context;
                if (context instanceof LevelPowerActivity) {
                    Dialog powerDialog = ((LevelPowerActivity) context).powerPageTwo;
                    if (powerDialog != null) {
                        powerDialog.show();
                    }
                }
                return;
            }
            case 14:
                ((HomeOpenDialog) target).handleClick();
                return;
            case 15:
                ((OptionDialogFragment) target).dismissAllowingStateLoss();
                return;
            case 17:
                ((TaskEstimatedIncomeDialog) target).dismissAllowingStateLoss();
                return;
            case 18: {
                CommentOperateDialog dialog = (CommentOperateDialog) target;
                // The text and the comment id are read before the dismissal, and onReply gets them
                // first; the action listener must already be set, because it is used without a
                // null check.
                String text = dialog.getCommentContent();
                dialog.getActionListener().onReply(dialog.getCommentId(), text);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 20:
                ((EditorCreateVoteDialog) target).dismissAllowingStateLoss();
                return;
        }
    }
}
