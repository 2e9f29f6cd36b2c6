/*
 * One click listener shared by many screens. classId selects the branch, and target is cast to
 * that branch's screen type, so the two must match or the cast throws ClassCastException. Each
 * branch does one small thing: pick a file, open a screen, switch the agreement view, toggle a
 * panel, dismiss a dialog, or post an event. Any classId without its own case, including 10 and
 * 17, falls to the default branch, which treats target as a CommunityCommentDialog.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding;

import com.netease.kol.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.applypaper.PaperDutyListActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.group.GroupChangeAvatarActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupPredictIncomeActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.setting.PrivacySettingActivity;
import com.netease.kol.activity.trade.TradeOderListActivity;
import com.netease.kol.activity.trade.TradeOrderApplyActivity;
import com.netease.kol.activity.wallet.IncomeTaxAuthActivity;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.DyAuthorizeDialog;
import com.netease.kol.viewmodel.wallet.IncomeCenterVM;
import com.netease.kol.vo.EventThirdAuthGoAuth;
import com.netease.kol.vo.UserThirdAuthPlatformInfo;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommon.widget.PasteEditText;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class SwitchClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick and so fixes the type that target must have.
     */
    public final int classId;
    public final Object target;

    /**
     * The arguments come in the order target, then classId.
     */
    public SwitchClickListener2(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A scratch flag reused by several branches; each branch sets it before reading it.
        boolean condition;
        switch (this.classId) {
            case 1:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) this.target;
                // Case 1 silently ignores a null helper, while cases 4 and 9 throw in the same
                // situation.
                FilePickHelper filePickHelper = personalAdviceActivity.filePickHelper;
                if (filePickHelper != null) {
                    filePickHelper.pickSingleFile("image/*");
                    return;
                }
                return;
            case 2:
                CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) this.target;
                // Throws if target is null, reporting the parameter as "this$0".
                Intrinsics.checkNotNullParameter(courseDetailV2Activity, "this$0");
                courseDetailV2Activity.showMorePopup();
                return;
            case 3:
                MaterialDetailActivity materialDetailActivity = (MaterialDetailActivity) this.target;
                Intrinsics.checkNotNullParameter(materialDetailActivity, "this$0");
                materialDetailActivity.toggleAudioPlay();
                return;
            case 4:
                ThirdAccountAuthActivity thirdAccountAuthActivity = (ThirdAccountAuthActivity) this.target;
                Intrinsics.checkNotNullParameter(thirdAccountAuthActivity, "this$0");
                String currentAvatarUrl = thirdAccountAuthActivity.getAvatarUrl();
                // A null or empty avatar means there is nothing to show, so the click opens the
                // image picker; otherwise the current avatar opens in a portrait image browser.
                if (currentAvatarUrl == null || currentAvatarUrl.length() == 0) {
                    condition = true;
                } else {
                    condition = false;
                }
                String imageUrl = "";
                if (condition) {
                    FilePickHelper filePickHelper2 = thirdAccountAuthActivity.filePickHelper;
                    if (filePickHelper2 != null) {
                        filePickHelper2.pickSingleFile("image/*");
                        return;
                    } else {
                        // A null helper here throws UninitializedPropertyAccessException instead
                        // of being ignored.
                        Intrinsics.throwUninitializedPropertyAccessException("mFilePickHelper");
                        throw null;
                    }
                } else {
                    ImageBrowserLauncher imageBrowserLauncher = new ImageBrowserLauncher(thirdAccountAuthActivity);
                    ImageBrowserConfig.ScreenOrientationType screenOrientationType = ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait;
                    ImageBrowserConfig imageBrowserConfig = imageBrowserLauncher.config;
                    imageBrowserConfig.oOOOoo = screenOrientationType;
                    imageBrowserConfig.OOOoOO = new GlideBrowserImageEngine();
                    // The URL is read again, and a null result becomes the empty string so the
                    // list never holds null.
                    String avatarUrl = thirdAccountAuthActivity.getAvatarUrl();
                    if (avatarUrl != null) {
                        imageUrl = avatarUrl;
                    }
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(imageUrl);
                    imageBrowserLauncher.config.OOOooO = arrayList;
                    imageBrowserLauncher.startBrowser();
                    return;
                }
            case 5:
                GroupInfoEditActivity groupInfoEditActivity = (GroupInfoEditActivity) this.target;
                Intrinsics.checkNotNullParameter(groupInfoEditActivity, "this$0");
                Intent intent = new Intent(groupInfoEditActivity, GroupChangeAvatarActivity.class);
                GroupDetailBean groupDetailBean = groupInfoEditActivity.groupDetail;
                // Both extras are null when groupDetail has not been loaded, because the
                // elvis-style checks pass null through.
                intent.putExtra("avatar_url", groupDetailBean != null ? groupDetailBean.getGroupIcon() : null);
                GroupDetailBean groupDetailBean2 = groupInfoEditActivity.groupDetail;
                intent.putExtra("group_info_id", groupDetailBean2 != null ? groupDetailBean2.getGroupId() : null);
                groupInfoEditActivity.startActivity(intent);
                return;
            case 6:
                GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
                Intrinsics.checkNotNullParameter(groupManageActivity, "this$0");
                Intent intent2 = new Intent(groupManageActivity, GroupPredictIncomeActivity.class);
                // The whole group detail is passed along and may be null.
                intent2.putExtra("group_detail", groupManageActivity.groupDetail);
                groupManageActivity.startActivity(intent2);
                return;
            case 7:
                MsgCenterHomeActivity msgCenterHomeActivity = (MsgCenterHomeActivity) this.target;
                Intrinsics.checkNotNullParameter(msgCenterHomeActivity, "this$0");
                AppUtils.hideKeyboard(msgCenterHomeActivity);
                return;
            case 8:
                PrivacySettingActivity privacySettingActivity = (PrivacySettingActivity) this.target;
                Intrinsics.checkNotNullParameter(privacySettingActivity, "this$0");
                privacySettingActivity.finish();
                return;
            case 9:
                TradeOrderApplyActivity tradeOrderApplyActivity = (TradeOrderApplyActivity) this.target;
                Intrinsics.checkNotNullParameter(tradeOrderApplyActivity, "this$0");
                FilePickHelper filePickHelper3 = tradeOrderApplyActivity.filePickHelper;
                if (filePickHelper3 != null) {
                    filePickHelper3.pickSingleFile(null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mFilePickHelper");
                    throw null;
                }
            case 11:
                IncomeTaxAuthActivity incomeTaxAuthActivity = (IncomeTaxAuthActivity) this.target;
                Intrinsics.checkNotNullParameter(incomeTaxAuthActivity, "this$0");
                // Only an alpha of exactly 1.0 counts as enabled; a dimmed button, for example at
                // 0.5, ignores the click.
                if (view.getAlpha() == 1.0f) {
                    condition = true;
                } else {
                    condition = false;
                }
                if (condition) {
                    incomeTaxAuthActivity.getViewModel().userAuthNameOrTax(2, null, null, null);
                    return;
                }
                return;
            case 12:
                UserAgreementFragment userAgreementFragment = (UserAgreementFragment) this.target;
                // In mode 1 the click switches to mode 2 and shows the agreement text with links;
                // in any other mode it ends the process with System.exit(0).
                if (userAgreementFragment.mode == 1) {
                    userAgreementFragment.mode = 2;
                    userAgreementFragment.binding.contentView.setVisibility(View.VISIBLE);
                    userAgreementFragment.binding.actionView.setVisibility(View.VISIBLE);
                    userAgreementFragment.binding.laterView.setVisibility(View.GONE);
                    userAgreementFragment.binding.skipView.setVisibility(View.GONE);
                    userAgreementFragment.binding.titleText.setText(userAgreementFragment.getString(R.string.agreement));
                    String message = userAgreementFragment.getString(R.string.agreement_message);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(message);
                    AgreementClickableSpan agreementClickableSpan = new AgreementClickableSpan(userAgreementFragment);
                    LegalLinkSpan legalLinkSpan = new LegalLinkSpan(userAgreementFragment);
                    UserPolicyLinkSpan userPolicyLinkSpan = new UserPolicyLinkSpan(userAgreementFragment);
                    String userText = userAgreementFragment.getString(R.string.agreement_user);
                    // indexOf finds each link phrase in the message; for example, in "Read A and
                    // B" the phrase "A" starts at 5 and its span covers 5 to 6. A missing phrase
                    // gives -1, and setSpan then throws IndexOutOfBoundsException.
                    int userStart = message.indexOf(userText);
                    String legalText = userAgreementFragment.getString(R.string.agreement_legal);
                    int legalStart = message.indexOf(legalText);
                    String privacyText = userAgreementFragment.getString(R.string.agreement_privacy);
                    int privacyStart = message.indexOf(privacyText);
                    // The spans are exclusive at both ends, so text typed at either edge is not
                    // added to the link.
                    spannableStringBuilder.setSpan(agreementClickableSpan, userStart, userText.length() + userStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(legalLinkSpan, legalStart, legalText.length() + legalStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(userPolicyLinkSpan, privacyStart, privacyText.length() + privacyStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    userAgreementFragment.binding.tvPolicyTips.setText(spannableStringBuilder);
                    // LinkMovementMethod is needed for the spans to receive taps, and the
                    // transparent highlight stops a tapped link from keeping a colored background.
                    userAgreementFragment.binding.tvPolicyTips.setMovementMethod(LinkMovementMethod.getInstance());
                    userAgreementFragment.binding.tvPolicyTips.setHighlightColor(Color.TRANSPARENT);
                    return;
                }
                System.exit(0);
                return;
            case 13:
                ApplyPaperFragment applyPaperFragment = (ApplyPaperFragment) this.target;
                Intrinsics.checkNotNullParameter(applyPaperFragment, "this$0");
                // showAllFilter chooses between opening the order list directly and launching the
                // duty list through resultLauncher so that a result comes back; the click is
                // tracked in both cases.
                if (applyPaperFragment.showAllFilter) {
                    FragmentActivity requireActivity = applyPaperFragment.requireActivity();
                    applyPaperFragment.startActivity(new Intent(requireActivity, TradeOderListActivity.class));
                } else {
                    Context requireContext = applyPaperFragment.requireContext();
                    Intent intent3 = new Intent(requireContext, PaperDutyListActivity.class);
                    applyPaperFragment.resultLauncher.launch(intent3);
                }
                KolUsage.trackButtonClick("进行中的任务", "Mine_task", "Business_creation", null);
                return;
            case 14:
                WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) this.target;
                Intrinsics.checkNotNullParameter(workAddV2Fragment, "this$0");
                FragmentWorkAddV2Binding workAddBinding = workAddV2Fragment.binding;
                // A null binding throws UninitializedPropertyAccessException; otherwise the link
                // field is passed to processAutoLink.
                if (workAddBinding != null) {
                    PasteEditText linkInput = workAddBinding.linkInput;
                    Intrinsics.checkNotNullExpressionValue(linkInput, "binding.edWorkLink");
                    workAddV2Fragment.processAutoLink(linkInput);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 15:
                DyAuthorizeDialog dyAuthorizeDialog = (DyAuthorizeDialog) this.target;
                Intrinsics.checkNotNullParameter(dyAuthorizeDialog, "this$0");
                EventBus eventBus = EventBus.getDefault();
                UserThirdAuthPlatformInfo userThirdAuthPlatformInfo = dyAuthorizeDialog.platformBean;
                // A null platformBean throws; otherwise the event holds the activity only through
                // a WeakReference, so subscribers do not keep it alive.
                if (userThirdAuthPlatformInfo != null) {
                    FragmentActivity activity = dyAuthorizeDialog.getActivity();
                    eventBus.post(new EventThirdAuthGoAuth(userThirdAuthPlatformInfo, new WeakReference(activity), dyAuthorizeDialog.oauthState));
                    int from = dyAuthorizeDialog.from;
                    // Only clicks that come from 1001 or 1002 are reported, and a missing partner
                    // name is reported as the empty string.
                    if (from == 1001 || from == 1002) {
                        UserThirdAuthPlatformInfo userThirdAuthPlatformInfo2 = dyAuthorizeDialog.platformBean;
                        String reportedPartnerName = "";
                        if (userThirdAuthPlatformInfo2 != null) {
                            String partnerName = userThirdAuthPlatformInfo2.getPartnerName();
                            if (partnerName != null) {
                                reportedPartnerName = partnerName;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("platformBean");
                            throw null;
                        }
                        KolUsage.report("platform", reportedPartnerName, "点击【去认证】按钮", "platform_authentication", "work_list");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("platformBean");
                throw null;
            case 16:
                MaterialActionSheet materialActionSheet = (MaterialActionSheet) this.target;
                Intrinsics.checkNotNullParameter(materialActionSheet, "this$0");
                // The listener is told about the delete before the sheet closes.
                materialActionSheet.getListener().onDelete();
                materialActionSheet.dismiss();
                return;
            case 18:
                GroupManageDialog groupManageDialog = (GroupManageDialog) this.target;
                Intrinsics.checkNotNullParameter(groupManageDialog, "this$0");
                // Cases 18 and 19 only close their dialog or popup.
                groupManageDialog.dismiss();
                return;
            case 19:
                IncomeCenterPopup incomeCenterPopup = (IncomeCenterPopup) this.target;
                Intrinsics.checkNotNullParameter(incomeCenterPopup, "this$0");
                incomeCenterPopup.dismiss();
                return;
            default:
                CommunityCommentDialog communityCommentDialog = (CommunityCommentDialog) this.target;
                Intrinsics.checkNotNullParameter(communityCommentDialog, "this$0");
                DialogCommunityCommentBinding communityCommentBinding = communityCommentDialog.binding;
                // A null binding throws UninitializedPropertyAccessException instead of toggling
                // anything.
                if (communityCommentBinding != null) {
                    View emojiPanel = communityCommentBinding.vpEmoji;
                    Intrinsics.checkNotNullExpressionValue(emojiPanel, "mBinding.vpEmoji");
                    // The panel is toggled to the opposite of its current visibility.
                    if (emojiPanel.getVisibility() == View.VISIBLE) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                    communityCommentDialog.toggleEmojiPanel(!condition);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
