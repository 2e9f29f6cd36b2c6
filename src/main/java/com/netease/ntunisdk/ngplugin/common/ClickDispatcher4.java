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
import com.netease.kol.view.dialog.ThirdAuthWorkDialog;
import com.netease.kol.view.dialog.task.TaskEstimatedIncomeDialog;
import com.netease.kol.vo.UserThirdWorksItemBean;
import com.netease.kol.vo.procreator.ProductAuthRequest;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.dialog.EditorCreateVoteDialog;
import com.netease.kolcommunity.widget.CommunityVideoPlayer;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener shared by many screens. clickType picks the branch, and target must be an instance
 * of the type that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher4 implements View.OnClickListener {
    public final int clickType;
    public final Object target;

    public ClickDispatcher4(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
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
                CourseDetailV2Activity activity = (CourseDetailV2Activity) target;
                // Only switching away from another sort resets to page 1 and reloads. Clicking the
                // already active first sort does nothing. The first label becomes bold and the
                // second plain.
                if (activity.sortType != 0) {
                    activity.sortType = 0;
                    activity.page = 1;
                    activity.loadCourses();
                    int selectedColor = activity.getResources().getColor(2131099692);
                    activity.binding.tvSortFirst.setTextColor(selectedColor);
                    activity.binding.tvSortFirst.setTypeface(Typeface.DEFAULT_BOLD);
                    activity.binding.tvSortSecond.setTypeface(Typeface.DEFAULT);
                    int normalColor = activity.getResources().getColor(2131099837);
                    activity.binding.tvSortSecond.setTextColor(normalColor);
                }
                return;
            }
            case 5:
                ((GroupManageActivity) target).refreshRanking(0);
                return;
            case 6:
                JoinGroupActivity.showGameSearchDialog((JoinGroupActivity) target);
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
                // Which dialog opens depends on the button's current text matching a string
                // resource. Changing that label changes which branch runs.
                if (Intrinsics.areEqual(activity.binding.tvAction.getText(), activity.getString(2131888547))) {
                    new TaskRegisterDialog().show(activity.getSupportFragmentManager(), "TaskRegisterRequestDialog");
                } else {
                    Long taskId = activity.taskId;
                    TaskEstimatedIncomeDialog dialog = new TaskEstimatedIncomeDialog();
                    Bundle bundle = new Bundle();
                    // key_id is put only when taskId is non-null. Otherwise the dialog gets an
                    // empty bundle.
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
                // The dialog is created on the first click and reused on later clicks.
                if (activity.incomeDialog == null) {
                    activity.incomeDialog = new IncomeCenterDialog(activity);
                }
                Dialog dialog = activity.incomeDialog;
                if (dialog != null) {
                    dialog.show();
                }
                return;
            }
            case 10:
                ((ThirdWorksAdapter) target).getListener().onEvent();
                return;
            case 11: {
                MainTabFragment fragment = (MainTabFragment) target;
                // "-1" is also the default when no session is stored, so a missing session goes to
                // login. The access check runs only once a session exists.
                if ("-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                    LoginNavigator.toLogin();
                } else if (!PermissionHelper.hasPermission(fragment.getActivity())) {
                    PermissionHelper.requestPermission(fragment.getActivity());
                } else {
                    fragment.startActivity(new Intent(fragment.getActivity(), MsgCenterHomeActivity.class));
                }
                return;
            }
            case 12:
                TaskManageFragment.showPlatformSelectDialog((TaskManageFragment) target);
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
                HomeOpenDialog.handleClick((HomeOpenDialog) target);
                return;
            case 15:
                ((OptionDialogFragment) target).dismissAllowingStateLoss();
                return;
            case 16: {
                ThirdAuthWorkDialog dialog = (ThirdAuthWorkDialog) target;
                // Only react while the confirm view is fully enabled
                if (view.getAlpha() == 1.0F) {
                    ArrayList list = null;
                    WorkSelectAdapter adapter = dialog.adapter;
                    if (adapter != null) {
                        ArrayList items = adapter.items;
                        if (items != null) {
                            // Only items whose hasSelect is true are passed, in adapter order.
                            // Every item must be a UserThirdWorksItemBean.
                            list = new ArrayList<>();
                            for (Object item : items) {
                                if (((UserThirdWorksItemBean) item).getHasSelect()) {
                                    list.add(item);
                                }
                            }
                        }
                    }
                    Function1 onConfirm = dialog.onConfirm;
                    if (onConfirm != null) {
                        // The callback always receives a list, empty when the adapter or its items
                        // are null.
                        onConfirm.invoke(list == null ? new ArrayList<>() : list);
                    }
                    // Dismissed even when no onConfirm is set.
                    dialog.dismissAllowingStateLoss();
                }
                return;
            }
            case 17:
                ((TaskEstimatedIncomeDialog) target).dismissAllowingStateLoss();
                return;
            case 18: {
                CommentOperateDialog dialog = (CommentOperateDialog) target;
                String text = dialog.text;
                // The listener runs before the dismiss and must be non-null, or this throws before
                // the dialog closes.
                dialog.listener.onConfirm(dialog.item, text);
                dialog.dismissAllowingStateLoss();
                return;
            }
            case 19: {
                CommunityPostDetailAdapter adapter = (CommunityPostDetailAdapter) target;
                Function0<?> action = adapter.clickAction;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 20:
                ((EditorCreateVoteDialog) target).dismissAllowingStateLoss();
                return;
            default:
                // Every clickType not listed above, including negative ones, lands here, so target
                // must be a Context.
                CommunityVideoPlayer.onPlayerViewClick((Context) target, view);
                return;
        }
    }
}
