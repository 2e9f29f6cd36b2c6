/*
 * Runs one of several screen actions when a view is clicked, chosen by the integer actionId fixed
 * at construction, with target holding the object that action works on. onClick compares the id
 * against each handled value in turn and casts target to the type that branch expects. Whoever
 * constructs the listener must pair the id with a matching target, or the cast throws
 * ClassCastException at click time. Branches open pages, show or dismiss dialogs, start file
 * picking and record usage clicks through KolUsage.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupPredictIncomeActivity;
import com.netease.kol.fragment.home.HomeFilterBarWrapper;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.procreator.SelectCreateTypeDialog;
import com.netease.kol.vo.TaskDetail;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kol.vo.procreator.CreateTypeLv1Bean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.dialog.CommunityRuleDialog;

import kotlin.Pair;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0, 2 to 6, 8 to 11 and 13 to 15 have their own branches,
     * and every other id falls through to the CommunityRuleDialog dismissal.
     */
    public final int actionId;
    /**
     * The object the chosen action works on; its runtime type must match the cast in that id's
     * branch.
     */
    public final Object target;

    public ActionClickListener2(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String typeName;
        int actionId = this.actionId;
        // Used only by branch 13 as a flag: it stays 1 unless the clicked view's alpha differs
        // from 1.0.
        int fullyOpaque = 1;
        if (actionId == 0) {
            ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) this.target;
            // With no available network the page is not opened and a toast is shown instead.
            if (!NetworkConnectUtil.existAvailableNetwork(configurationSendActivity)) {
                NetworkConnectUtil.NoNetworkToast(configurationSendActivity);
                return;
            } else {
                UrlOpener.openPolicyPage(configurationSendActivity, "https://portal.example/static/other.html");
                return;
            }
        }
        // Stays null unless branch 3 finds a task detail to take the title from.
        String title = null;
        if (actionId == 2) {
            PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity = (PersonalPurseGetMoneyActivity) this.target;
            // Opens WebActivity on a fixed tutorial page, passing the page address and a title as
            // the url and title extras.
            Intent intent = new Intent(personalPurseGetMoneyActivity, (Class<?>) WebActivity.class);
            intent.putExtra("url", "https://portal.example/static/cashoutTutorial.html");
            intent.putExtra("title", "\u63d0\u73b0\u6559\u7a0b");
            personalPurseGetMoneyActivity.startActivity(intent);
            return;
        }
        if (actionId == 3) {
            EventDetailActivity eventDetailActivity = (EventDetailActivity) this.target;
            PhotoSheetDialog photoSheetDialog = new PhotoSheetDialog(eventDetailActivity);
            TaskDetail taskDetail = eventDetailActivity.getTaskDetail();
            // The image is null when the activity has no task detail. getTaskDetail is read twice,
            // once here for the image and once below for the title.
            String appletImg = taskDetail != null ? taskDetail.getAppletImg() : null;
            // The pixel width of 200dp is passed along with the image address to withWebpQuality.
            String strWithWebpQuality = ExtentionsKt.withWebpQuality((int) ExtentionsKt.dpToPx(200.0f), appletImg);
            TaskDetail taskDetail2 = eventDetailActivity.getTaskDetail();
            if (taskDetail2 != null) {
                title = taskDetail2.getTitle();
            }
            // Share content: the title, a detail link built from the configured key_SHARE_URL base
            // plus the activity id, the image, and an in-app path ending in the same id joined by
            // concatWithLong.
            photoSheetDialog.updateContent(title, Assertions.getString("key_SHARE_URL") + "static/H5activityDetail/activityDetail.html?taskId=" + eventDetailActivity.getActivityId(), strWithWebpQuality, SdkInitializer.concatWithLong("/pages/inside/activityDetail/activityDetail?taskId=", eventDetailActivity.getActivityId()));
            // The callback, a TaggedDelegate bound to the activity with tag 4, is set before show
            // so it is already in place when the dialog appears.
            photoSheetDialog.callback = new TaggedDelegate(eventDetailActivity, 4);
            photoSheetDialog.show();
            return;
        }
        if (actionId == 4) {
            CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) this.target;
            courseDetailV2Activity.showCommentDialog();
            // Records the comment click with the source "input" after the dialog is shown.
            courseDetailV2Activity.trackCommentClick("input");
            return;
        }
        if (actionId == 5) {
            GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
            GroupDetailBean groupDetail = groupManageActivity.groupDetail;
            Integer commander;
            // Only a commander, meaning isCommander() returns 1, gets the manage dialog. A null
            // group detail or a null flag counts as not a commander and the click does nothing.
            if ((groupDetail == null || (commander = groupDetail.isCommander()) == null || commander.intValue() != 1) ? false : true) {
                // The dialog is created once and kept in the activity's helper field, so later
                // clicks reuse the same instance.
                if (groupManageActivity.helper == null) {
                    groupManageActivity.helper = new GroupManageDialog(groupManageActivity);
                }
                Dialog dialog = groupManageActivity.helper;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            }
            return;
        }
        if (actionId == 6) {
            GroupPredictIncomeActivity groupPredictIncomeActivity = (GroupPredictIncomeActivity) this.target;
            groupPredictIncomeActivity.finish();
            return;
        }
        if (actionId == 8) {
            ContentFragment contentFragment = (ContentFragment) this.target;
            // The intent is built from the fragment's host activity, so it targets
            // ConfigurationSendActivity from that activity.
            contentFragment.startActivity(new Intent(contentFragment.getActivity(), (Class<?>) ConfigurationSendActivity.class));
            return;
        }
        if (actionId == 9) {
            HomeFilterBarWrapper homeFilterBarWrapper = (HomeFilterBarWrapper) this.target;
            // Opens filter 3 first, then records the content-type filter click.
            homeFilterBarWrapper.openFilter(3);
            KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u5185\u5bb9\u5f62\u5f0f\u3011\u7b5b\u9009\u6309\u94ae", "content_type_screening", "Business_creation", null);
            return;
        }
        if (actionId == 10) {
            WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) this.target;
            // Resets coverPickPending to false before pickFile, so the pick started here runs with
            // that flag cleared.
            workAddV2Fragment.coverPickPending = false;
            workAddV2Fragment.pickFile();
            return;
        }
        if (actionId == 11) {
            LevelPowerDialog levelPowerDialog = (LevelPowerDialog) this.target;
            // Dismisses this dialog first. Only when its context is a LevelPowerActivity whose
            // powerPageOne dialog exists is that dialog shown in its place.
            levelPowerDialog.dismiss();
            Context context = levelPowerDialog.context;
            if (context instanceof LevelPowerActivity) {
                Dialog powerPageOne = ((LevelPowerActivity) context).powerPageOne;
                if (powerPageOne != null) {
                    powerPageOne.show();
                    return;
                }
                return;
            }
            return;
        }
        if (actionId == 13) {
            SelectCreateTypeDialog selectCreateTypeDialog = (SelectCreateTypeDialog) this.target;
            // A view whose alpha is not exactly 1.0 makes the click do nothing. For example, alpha
            // 0.5 sets fullyOpaque to 0 and the branch returns.
            if (view.getAlpha() != 1.0f) {
                fullyOpaque = 0;
            }
            if (fullyOpaque != 0) {
                // With no level-1 type selected nothing happens and the dialog stays open.
                // Otherwise the callback, if set, receives the selection before the dialog is
                // dismissed.
                CreateTypeLv1Bean createTypeLv1Bean = selectCreateTypeDialog.getSelectedLevel1();
                if (createTypeLv1Bean != null) {
                    Function1 onTypeSelected = selectCreateTypeDialog.getOnTypeSelected();
                    if (onTypeSelected != null) {
                        onTypeSelected.invoke(createTypeLv1Bean);
                    }
                    selectCreateTypeDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            return;
        }
        if (actionId == 14) {
            BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) this.target;
            baseBottomSheetFragment.dismissAllowingStateLoss();
            return;
        }
        // Every id not matched above except 15 lands here, so for those ids the target must be a
        // CommunityRuleDialog.
        if (actionId != 15) {
            CommunityRuleDialog communityRuleDialog = (CommunityRuleDialog) this.target;
            communityRuleDialog.dismissAllowingStateLoss();
            return;
        }
        // Only id 15 reaches this point.
        CommunityPostDetailActivity communityPostDetailActivity = (CommunityPostDetailActivity) this.target;
        communityPostDetailActivity.showCommentInputDialog();
        // Maps the post's content type to the name passed as the third argument of the usage
        // event.
        typeName = CommunityPostDetailActivity.Launcher.typeName(communityPostDetailActivity.getContentType());
        // The event carries two extra properties: set with the value bottom, and the post id
        // converted to a string.
        KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u8bc4\u8bba\u3011\u6309\u94ae", "comment", typeName, kotlin.collections.MapsKt.mapOf(new Pair("set", "bottom"), new Pair("post_id", String.valueOf(communityPostDetailActivity.getPostId()))));
    }
}
