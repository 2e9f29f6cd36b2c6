package com.netease.ntunisdk.ngplugin.common;
import kotlin.Lazy;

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

/**
 * One click listener shared by many screens. actionId picks the branch, and target must be the
 * type that branch casts to, or the click throws ClassCastException.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public ActionClickListener2(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        String typeName;
        // Ids 0 to 15 have their own branches. Any other id falls through to the
        // CommunityRuleDialog branch.
        int i = this.actionId;
        int i2 = 1;
        // Opens the page only when a network is available; otherwise shows the network error.
        if (i == 0) {
            ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) this.target;
            int i3 = ConfigurationSendActivity.DEFAULT_TYPE;
            if (!NetworkConnectUtil.existAvailableNetwork(configurationSendActivity)) {
                NetworkConnectUtil.NoNetworkToast(configurationSendActivity);
                return;
            } else {
                UrlOpener.openPolicyPage(configurationSendActivity, "https://portal.example/static/other.html");
                return;
            }
        }
        String str = null;
        if (i == 2) {
            PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity = (PersonalPurseGetMoneyActivity) this.target;
            int i4 = PersonalPurseGetMoneyActivity.INITIAL_VALUE;
            // Opens WebActivity with the page address and title passed as the "url" and "title"
            // extras.
            Intent intent = new Intent(personalPurseGetMoneyActivity, (Class<?>) WebActivity.class);
            intent.putExtra("url", "https://portal.example/static/cashoutTutorial.html");
            intent.putExtra("title", "\u63d0\u73b0\u6559\u7a0b");
            personalPurseGetMoneyActivity.startActivity(intent);
            return;
        }
        if (i == 3) {
            EventDetailActivity eventDetailActivity = (EventDetailActivity) this.target;
            int i5 = EventDetailActivity.$stable;
            PhotoSheetDialog photoSheetDialog = new PhotoSheetDialog(eventDetailActivity);
            TaskDetail taskDetail = eventDetailActivity.getTaskDetail();
            String appletImg = taskDetail != null ? taskDetail.getAppletImg() : null;
            // The image width is 200 dp converted to pixels. A missing applet image is passed on
            // as null.
            String strWithWebpQuality = ExtentionsKt.withWebpQuality((int) ExtentionsKt.dpToPx(200.0f), appletImg);
            TaskDetail taskDetail2 = eventDetailActivity.getTaskDetail();
            if (taskDetail2 != null) {
                str = taskDetail2.getTitle();
            }
            // The share link is the stored key_SHARE_URL prefix plus the activity page and taskId.
            // The last argument is an in-app page path with the same taskId.
            photoSheetDialog.updateContent(str, Assertions.getString("key_SHARE_URL") + "static/H5activityDetail/activityDetail.html?taskId=" + eventDetailActivity.getActivityId(), strWithWebpQuality, SdkInitializer.concatWithLong("/pages/inside/activityDetail/activityDetail?taskId=", eventDetailActivity.getActivityId()));
            photoSheetDialog.callback = new TaggedDelegate(eventDetailActivity, 4);
            photoSheetDialog.show();
            return;
        }
        if (i == 4) {
            CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) this.target;
            int i6 = CourseDetailV2Activity.$stable;
            courseDetailV2Activity.showCommentDialog();
            courseDetailV2Activity.trackCommentClick("input");
            return;
        }
        if (i == 5) {
            GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
            int i7 = GroupManageActivity.$stable;
            GroupDetailBean x = groupManageActivity.groupDetail;
            Integer commander;
            // Only a commander (isCommander equal to 1) gets the dialog. A null detail or null
            // flag counts as not a commander.
            if ((x == null || (commander = x.isCommander()) == null || commander.intValue() != 1) ? false : true) {
                // The dialog is created on the first click and reused afterwards.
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
        if (i == 6) {
            GroupPredictIncomeActivity groupPredictIncomeActivity = (GroupPredictIncomeActivity) this.target;
            int i16 = GroupPredictIncomeActivity.$stable;
            groupPredictIncomeActivity.finish();
            return;
        }
        if (i == 8) {
            ContentFragment contentFragment = (ContentFragment) this.target;
            int i8 = ContentFragment.INITIAL_STATE;
            contentFragment.startActivity(new Intent(contentFragment.getActivity(), (Class<?>) ConfigurationSendActivity.class));
            return;
        }
        if (i == 9) {
            HomeFilterBarWrapper homeFilterBarWrapper = (HomeFilterBarWrapper) this.target;
            homeFilterBarWrapper.openFilter(3);
            // Tracked after the filter opens with index 3.
            KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u5185\u5bb9\u5f62\u5f0f\u3011\u7b5b\u9009\u6309\u94ae", "content_type_screening", "Business_creation", null);
            return;
        }
        if (i == 10) {
            WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) this.target;
            int i9 = WorkAddV2Fragment.$stable;
            workAddV2Fragment.coverPickPending = false;
            workAddV2Fragment.pickFile();
            return;
        }
        if (i == 11) {
            LevelPowerDialog levelPowerDialog = (LevelPowerDialog) this.target;
            int i10 = LevelPowerDialog.$stable;
            // Dismisses first. powerPageOne is shown only when the dialog's context is a
            // LevelPowerActivity.
            levelPowerDialog.dismiss();
            Context context = levelPowerDialog.context;
            if (context instanceof LevelPowerActivity) {
                Dialog dialog2 = ((LevelPowerActivity) context).powerPageOne;
                if (dialog2 != null) {
                    dialog2.show();
                    return;
                }
                return;
            }
            return;
        }
        if (i == 13) {
            SelectCreateTypeDialog selectCreateTypeDialog = (SelectCreateTypeDialog) this.target;
            int i11 = SelectCreateTypeDialog.$stable;
            // The click counts only when alpha is exactly 1.0; any dimmed alpha ignores it.
            if (view.getAlpha() != 1.0f) {
                i2 = 0;
            }
            if (i2 != 0) {
                CreateTypeLv1Bean createTypeLv1Bean = selectCreateTypeDialog.getSelectedLevel1();
                // Nothing happens until a level-one type has been selected. The callback is
                // optional, but the dialog still closes.
                if (createTypeLv1Bean != null) {
                    Function1 valueCallback2 = selectCreateTypeDialog.getOnTypeSelected();
                    if (valueCallback2 != null) {
                        valueCallback2.invoke(createTypeLv1Bean);
                    }
                    // Dismisses even if the host has already saved its state.
                    selectCreateTypeDialog.dismissAllowingStateLoss();
                    return;
                }
                return;
            }
            return;
        }
        if (i == 14) {
            BaseBottomSheetFragment baseBottomSheetFragment = (BaseBottomSheetFragment) this.target;
            int i12 = BaseBottomSheetFragment.$stable;
            baseBottomSheetFragment.dismissAllowingStateLoss();
            return;
        }
        if (i != 15) {
            CommunityRuleDialog communityRuleDialog = (CommunityRuleDialog) this.target;
            int i13 = CommunityRuleDialog.$stable;
            communityRuleDialog.dismissAllowingStateLoss();
            return;
        }
        // Id 15 opens the comment input and then tracks the click with the post id and set=bottom.
        CommunityPostDetailActivity communityPostDetailActivity = (CommunityPostDetailActivity) this.target;
        int i14 = CommunityPostDetailActivity.$stable;
        communityPostDetailActivity.showCommentInputDialog();
        Lazy valueHolder = KolUsage.fCountLazy;
        int i15 = CommunityPostDetailActivity.$stable;
        typeName = CommunityPostDetailActivity.Launcher.typeName(communityPostDetailActivity.getContentType());
        KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u8bc4\u8bba\u3011\u6309\u94ae", "comment", typeName, kotlin.collections.MapsKt.mapOf(new Pair("set", "bottom"), new Pair("post_id", String.valueOf(communityPostDetailActivity.getPostId()))));
    }
}
