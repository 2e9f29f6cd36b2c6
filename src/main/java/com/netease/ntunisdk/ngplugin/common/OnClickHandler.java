/*
 * A single click listener class serves many screens. The constructor stores an untyped receiver
 * and an integer clickType. onClick switches on clickType, casts the receiver to the type that
 * case expects and runs that screen's action, such as finishing an activity, starting another one,
 * toggling views or logging a usage event. Every branch ends in return, so exactly one action runs
 * per click. The receiver's runtime type must match its clickType, or the cast throws
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.netease.kol.App;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.adapter.procreator.CreateTypeRecordAdapter;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupMemberInfoActivity;
import com.netease.kol.activity.group.GroupQuestionActivity;
import com.netease.kol.activity.procreator.ProductAuthActivity;
import com.netease.kol.activity.trade.TradeOrderDetailActivity;
import com.netease.kol.activity.wallet.BindBankCardActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.fragment.home.HomeFilterBarWrapper;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.vo.MessFilterHome;
import com.netease.kol.vo.MessFilterPaper;
import com.netease.kol.vo.MessFilterType;
import com.netease.kol.vo.TaskDetail;
import com.netease.kol.vo.procreator.ProductAuthDataBean;
import com.netease.kol.vo.wallet.UserAccreditList;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class OnClickHandler implements View.OnClickListener {
    /**
     * The parameter named viewId is the switch key stored as clickType, not a view id. The
     * receiver is cast separately in each case.
     */
    public OnClickHandler(Object receiver, int viewId) {
        this.clickType = viewId;
        this.target = receiver;
    }

    @Override
    public final void onClick(View view) {
        int mClickType = this.clickType;
        Object mTarget = this.target;

        switch (mClickType) {
            case 0: {
                ConfigurationSendActivity activity = (ConfigurationSendActivity) mTarget;
                // With no available network, only a toast is shown and the page is not opened.
                if (!NetworkConnectUtil.existAvailableNetwork(activity)) {
                    NetworkConnectUtil.NoNetworkToast(activity);
                } else {
                    UrlOpener.openPolicyPage(activity, "https://app.example/static/userAgreement.html");
                }
                return;
            }
            case 1: {
                LevelNoteActivity levelNoteActivity = (LevelNoteActivity) mTarget;
                levelNoteActivity.finish();
                return;
            }
            case 3: {
                PersonalPurseGetMoneyActivity targetForPurse = (PersonalPurseGetMoneyActivity) mTarget;
                // Fills the amount field with availableMoney, converted to text by string
                // concatenation, so one tap requests the full available amount.
                targetForPurse.binding.amountInput.setText("" + targetForPurse.availableMoney);
                EditText amountInput = targetForPurse.binding.amountInput;
                // Places the cursor after the last character so that further typing appends to the
                // filled-in value.
                amountInput.setSelection(amountInput.getText().length());
                return;
            }
            case 4: {
                CourseDetailV2Activity targetForCourseDetail = (CourseDetailV2Activity) mTarget;
                ParamChecks.checkParamNotNull(targetForCourseDetail, "this$0");
                targetForCourseDetail.evaluateCourse(3);
                targetForCourseDetail.showSuccessToast();
                return;
            }
            case 6: {
                GroupManageActivity groupManageActivity = (GroupManageActivity) mTarget;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                groupManageActivity.finish();
                return;
            }
            case 7: {
                GroupMemberInfoActivity memberInfoActivity = (GroupMemberInfoActivity) mTarget;
                ParamChecks.checkParamNotNull(memberInfoActivity, "this$0");
                Intent intent = new Intent(memberInfoActivity, GroupQuestionActivity.class);
                // GroupQuestionActivity is started with the extra key_type set to 120.
                intent.putExtra("key_type", 120);
                memberInfoActivity.startActivity(intent);
                return;
            }
            case 8: {
                ProductAuthActivity productAuthActivity = (ProductAuthActivity) mTarget;
                ParamChecks.checkParamNotNull(productAuthActivity, "this$0");
                CreateTypeRecordAdapter adapter = productAuthActivity.getAdapter();
                // While the adapter is still null the click has no effect. Otherwise a new empty
                // ProductAuthDataBean is appended as a one-item list.
                if (adapter != null) {
                    adapter.appendItems(kotlin.collections.CollectionsKt.arrayListOf(new ProductAuthDataBean[]{
                            new ProductAuthDataBean()}));
                    return;
                }
                return;
            }
            case 9: {
                TradeOrderDetailActivity tradeOrderActivity = (TradeOrderDetailActivity) mTarget;
                ParamChecks.checkParamNotNull(tradeOrderActivity, "this$0");
                tradeOrderActivity.finish();
                return;
            }
            case 10: {
                BindPayMethodActivity bindPayActivity = (BindPayMethodActivity) mTarget;
                ParamChecks.checkParamNotNull(bindPayActivity, "this$0");
                UserAccreditList userAccreditList = bindPayActivity.getAccreditList();
                // A null accredit list, or a hasAutonym that is false or null, counts as
                // unverified. In that case a tip toast is shown instead of opening
                // BindBankCardActivity.
                if (userAccreditList != null ? ParamChecks.areEqual(userAccreditList.getHasAutonym(), Boolean.TRUE) : false) {
                    Context context = bindPayActivity;
                    context.startActivity(new Intent(context, BindBankCardActivity.class));
                    return;
                } else {
                    String message = bindPayActivity.getString(R.string.string_0aa3);
                    ParamChecks.checkNotNullWithSuffix(message, "getString(R.string.str_w…inish_real_name_auth_tip)");
                    ExtentionsKt.showToast(message);
                    return;
                }
            }
            case 11: {
                HomeFilterBarWrapper filterBar = (HomeFilterBarWrapper) mTarget;
                ParamChecks.checkParamNotNull(filterBar, "this$0");
                // The filter opens before the screen name is worked out, so an unknown filter type
                // throws only after the panel has already opened.
                filterBar.openFilter(0);
                MessFilterType messFilterType = filterBar.getMessFilterType();
                String screenName;
                // MessFilterHome maps to "activity" and MessFilterPaper to "business_creation";
                // any other filter type throws NoWhenBranchMatchedException.
                if (messFilterType instanceof MessFilterHome) {
                    screenName = "activity";
                } else if (messFilterType instanceof MessFilterPaper) {
                    screenName = "business_creation";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                KolUsage.trackButtonClick("点击【综合】筛选按钮", "comprehensive_screening", screenName, null);
                return;
            }
            case 12: {
                WorkAddV2Fragment workAddFragment = (WorkAddV2Fragment) mTarget;
                ParamChecks.checkParamNotNull(workAddFragment, "this$0");
                TaskDetail taskDetail = workAddFragment.taskDetail;
                // Acts only when a task detail exists and has an activity id; otherwise the click
                // is ignored.
                if ((taskDetail != null ? taskDetail.getActivityId() : null) != null) {
                    FragmentWorkAddV2Binding binding = workAddFragment.binding;
                    // binding is read and checked again before each use; if it is null at any of
                    // these points, throwUninitialized ends the click.
                    if (binding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    TextView activitySwitch = binding.tvActivitySwitch;
                    // Flips the switch's selected state. Below, tvActivityRace follows it: it is
                    // shown when selected and set to GONE, taking no layout space, when not
                    // selected.
                    activitySwitch.setSelected(!activitySwitch.isSelected());
                    binding = workAddFragment.binding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    View tvActivityRace = binding.tvActivityRace;
                    ParamChecks.checkNotNullWithSuffix(tvActivityRace, "binding.tvActivityRace");
                    binding = workAddFragment.binding;
                    if (binding == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    tvActivityRace.setVisibility(binding.tvActivitySwitch.isSelected() ? View.VISIBLE : View.GONE);
                    return;
                }
                return;
            }
            case 13: {
                AgreementDialog agreementDialog = (AgreementDialog) mTarget;
                ParamChecks.checkParamNotNull(agreementDialog, "this$0");
                agreementDialog.dismiss();
                return;
            }
            case 15: {
                List images = (List) mTarget;
                // The preview needs a live activity; when App.activityRef holds none, nothing is
                // shown.
                Activity activity = App.activityRef.get();
                if (activity != null) {
                    ImagePreview.oOoooO.oOoooO.OOOooO(activity);
                    // All settings go onto the one shared ImagePreview instance, in order: the
                    // activity, then the field set to 0 and the image list, then the final call.
                    ImagePreview mImagePreview = ImagePreview.oOoooO.oOoooO;
                    mImagePreview.OOOooO = 0;
                    mImagePreview.oOOOoo(images);
                    mImagePreview.oooooO();
                    return;
                }
                return;
            }
            case 19: {
                FollowGuideFragment tipDialog = (FollowGuideFragment) this.target;
                ParamChecks.checkParamNotNull(tipDialog, "this$0");
                // dismissAllowingStateLoss still closes the dialog after the host has saved its
                // state, where a plain dismiss would throw.
                tipDialog.dismissAllowingStateLoss();
                return;
            }
            case 20: {
                IncomeCenterDialog dialogD = (IncomeCenterDialog) this.target;
                ParamChecks.checkParamNotNull(dialogD, "this$0");
                // The page address comes from a string resource and reaches WebActivity under the
                // "url" extra.
                Intent intent = new Intent(dialogD.getContext(), WebActivity.class);
                intent.putExtra("url", dialogD.getContext().getString(R.string.string_09f0));
                dialogD.getContext().startActivity(intent);
                return;
            }
            case 21:
                String message;
                CommunityPostDetailActivity communityPostDetailActivit = (CommunityPostDetailActivity) this.target;;
                ParamChecks.checkParamNotNull(communityPostDetailActivit, "this$0");
                communityPostDetailActivit.openEditor();

                Pair[] pairArr = new Pair[2];
                // typeName comes from the post's content type and takes the argument position that
                // screenName has in the filter case. The event map carries the post id as a string
                // and a fixed state label.
                String typeName = CommunityPostDetailActivity.Launcher.typeName(communityPostDetailActivit.getContentType());
                message = "下方回答";
                pairArr[0] = new Pair("post_id", String.valueOf(communityPostDetailActivit.getPostId()));
                pairArr[1] = new Pair("state", message);
                KolUsage.trackButtonClick("点击【回答】", "write_answer", typeName, kotlin.collections.MapsKt.mapOf(pairArr));

                return;
            case 22: {
                final CommunityPostDetailAdapter communityPostDetailAdapter = (CommunityPostDetailAdapter) this.target;
                ParamChecks.checkParamNotNull(communityPostDetailAdapter, "this$0");
                Function1 onExpandChanged = communityPostDetailAdapter.getOnExpandChanged();
                // Without a registered callback the click has no effect; otherwise the callback
                // receives Boolean.FALSE.
                if (onExpandChanged != null) {
                    onExpandChanged.invoke(Boolean.FALSE);
                    return;
                }
                return;
            }
            case 23: {
                CommunityCommentDialog dialogB = (CommunityCommentDialog) this.target;
                ParamChecks.checkParamNotNull(dialogB, "this$0");
                dialogB.toggleEmojiPanel(false);
                return;
            }
            // Reached by every clickType without its own case, for example 2, 5, 14, 16 to 18 and
            // anything above 23. In all of these the receiver must be a CommunityHomeFragment.
            default: {
                CommunityHomeFragment dialogA = (CommunityHomeFragment) this.target;
                ParamChecks.checkParamNotNull(dialogA, "this$0");
                dialogA.refreshAllPosts();
                return;
            }
        }
    }

    /**
     * Set once in the constructor; together with target it decides which branch of onClick runs
     * and what that branch casts to.
     */
    public final int clickType;
    public final Object target;
}
