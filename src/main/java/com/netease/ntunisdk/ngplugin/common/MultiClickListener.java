/*
 * Handles clicks for many unrelated screens through one listener whose integer clickType, fixed at
 * construction, picks the action. Each case casts target to one concrete screen, dialog or
 * fragment type, so the pair passed in must match or the click throws ClassCastException. The
 * actions open pages, switch tabs, dismiss dialogs or trigger fetches, and some also record a
 * usage event through KolUsage. Any clickType other than 0 to 16 falls to the default branch,
 * which treats target as a CommunityHomeFragment.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.creative.MaterialAndCourseActivity;
import com.netease.kol.activity.delegate.LotteryTaskProgressViewDelegate;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupPredictIncomeActivity;
import com.netease.kol.activity.procreator.ProductAuthQAActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.trade.TradeOrderDetailActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.fragment.home.HomeFilterBarWrapper;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.view.dialog.procreator.SelectCreateTypeDialog;
import com.netease.kol.viewmodel.group.GroupManageVM;
import com.netease.kol.vo.MessFilterHome;
import com.netease.kol.vo.MessFilterPaper;
import com.netease.kol.vo.MessFilterType;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kol.vo.task.TaskDetailVo;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

/**
 * One click listener shared by many screens; {@code clickType} selects the action run on {@code target}.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final Object target;

    public final int clickType;

    /**
     * Nothing is checked here; a wrong target type only fails when the view is clicked.
     */
    public MultiClickListener(Object target, int clickType) {
        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0: {
                ConfigurationSendActivity activity = (ConfigurationSendActivity) target;
                // Without a network a toast is shown and the page is not opened.
                if (!NetworkConnectUtil.existAvailableNetwork(activity)) {
                    NetworkConnectUtil.NoNetworkToast(activity);
                } else {
                    UrlOpener.openPolicyPage(activity, "https://portal.example/static/legal.html");
                }
                return;
            }
            case 1:
                ((MainActivity) target).onTabClicked(1);
                return;
            case 2: {
                PersonalPurseGetMoneyActivity activity = (PersonalPurseGetMoneyActivity) target;
                Intent intent = new Intent(activity, WebActivity.class);
                // The page address and title are passed as extras under the keys "url" and
                // "title".
                intent.putExtra("url", "https://portal.example/static/cashoutRules.html");
                intent.putExtra("title", "提现说明");
                activity.startActivity(intent);
                return;
            }
            case 3:
                LotteryTaskProgressViewDelegate.Companion.onClickProgressView((LotteryTaskProgressViewDelegate) target);
                return;
            case 4: {
                GroupManageActivity activity = (GroupManageActivity) target;
                // The fetch runs only when group details are loaded and isCommander is exactly 0;
                // a null detail, a null flag or any other value does nothing.
                boolean notCommander = false;
                GroupDetailBean groupDetail = activity.groupDetail;
                if (groupDetail != null) {
                    Integer commander = groupDetail.isCommander();
                    if (commander != null && commander.intValue() == 0) {
                        notCommander = true;
                    }
                }
                if (notCommander) {
                    GroupManageVM vm = activity.getGroupManageVM();
                    String groupId = activity.getGroupId();
                    GroupDetailBean latestDetail = activity.groupDetail;
                    // groupDetail is read again here, so a null detail passes a null task id.
                    vm.fetchSubmissionDetail(latestDetail != null ? latestDetail.getTaskId() : null, groupId);
                }
                return;
            }
            case 5:
                ((GroupPredictIncomeActivity) target).binding.llRule.setVisibility(View.GONE);
                return;
            case 6:
                ((ProductAuthQAActivity) target).finish();
                return;
            case 7: {
                TaskDetailActivity activity = (TaskDetailActivity) target;
                TaskDetailVo taskDetail = activity.getTaskDetail();
                String androidUrl = taskDetail != null ? taskDetail.getAndroidUrl() : null;
                String url = null;
                // prefer the Android link, fall back to the cloud game link
                if (androidUrl != null && androidUrl.length() != 0) {
                    TaskDetailVo current = activity.getTaskDetail();
                    if (current != null) {
                        url = current.getAndroidUrl();
                    }
                } else {
                    TaskDetailVo current = activity.getTaskDetail();
                    if (current != null) {
                        url = current.getCloudGameUrl();
                    }
                }
                if (url != null && url.length() != 0) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    // Handlers are looked up first so startActivity is not called for a link no
                    // app can open; an empty result does nothing.
                    List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent, 0);
                    if (list.size() > 0) {
                        activity.startActivity(intent);
                    }
                }
                return;
            }
            case 8:
                ((TradeOrderDetailActivity) target).onApplyClick(view);
                return;
            case 9:
                ((IncomeCenterActivity) target).finish();
                return;
            case 10: {
                HomeFilterBarWrapper wrapper = (HomeFilterBarWrapper) target;
                // The filter is opened before the type check, so it stays open even if the check
                // below throws.
                wrapper.openFilter(2);
                MessFilterType filterType = wrapper.getMessFilterType();
                String source;
                // The tracking source depends on the filter type: home gives "activity", paper
                // gives "business_creation", and any other type throws.
                if (filterType instanceof MessFilterHome) {
                    source = "activity";
                } else {
                    if (!(filterType instanceof MessFilterPaper)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    source = "business_creation";
                }
                KolUsage.trackButtonClick("点击【游戏】筛选按钮", "game_screening", source, null);
                return;
            }
            case 11: {
                WorkAddV2Fragment fragment = (WorkAddV2Fragment) target;
                // The flag is set before pickMainMedia, so it is already true while that call
                // runs.
                fragment.isMainMediaPick = true;
                fragment.pickMainMedia();
                return;
            }
            case 12: {
                LevelPowerDialog dialog = (LevelPowerDialog) target;
                // The activity is started from the dialog's context before the dialog is
                // dismissed.
                Intent intent = new Intent(dialog.getContext(), MaterialAndCourseActivity.class);
                dialog.getContext().startActivity(intent);
                dialog.dismiss();
                return;
            }
            case 13:
                ((ConfirmDialog) target).dismiss();
                return;
            case 14:
                ((SelectCreateTypeDialog) target).dismissAllowingStateLoss();
                return;
            case 15:
                ((BottomSheetFragment) target).dismissAllowingStateLoss();
                return;
            case 16:
                CommunityPostDetailActivity communityPostDetailActivity = (CommunityPostDetailActivity) target;
                communityPostDetailActivity.showCommentInputDialog();
                // The event carries the content type name plus "set" and "post_id" entries for the
                // post being commented on.
                KolUsage.trackButtonClick("点击【评论】按钮", "comment", CommunityPostDetailActivity.Launcher.typeName(communityPostDetailActivity.getContentType()), kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair<>("set", "input"), new Pair<>("post_id", String.valueOf(communityPostDetailActivity.getPostId()))}));
                return;
            // Every clickType not listed above ends up here, including negative values.
            default:
                CommunityHomeFragment communityHomeFragment = (CommunityHomeFragment) target;
                Context requireActivity = communityHomeFragment.requireActivity();
                Intent editorIntent = new Intent(requireActivity, CommunityEditorActivity.class);
                // The editor opens with key_type 1, and the popup, if shown, is closed afterwards.
                editorIntent.putExtra("key_type", 1);
                requireActivity.startActivity(editorIntent);
                PopupWindow popupWindow = communityHomeFragment.getPopupWindow();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                KolUsage.trackButtonClick("点击【提问】按钮", "question", "community", null);
                return;
        }
    }
}
