package com.netease.ntunisdk.ngplugin.common;
import kotlin.Lazy;
import kotlin.Unit;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.SystemMessageDetailActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.applypaper.PaperBoardActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialReportActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupQuestionActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.procreator.ProductCreatorActivity;
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.fragment.submitwork.WorkShowV2Fragment;
import com.netease.kol.view.dialog.TwoButtonDialog;
import com.netease.kol.view.dialog.task.TaskPrizeResultDialog;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;

/**
 * One click listener shared by many screens. type selects the branch, and target must be the class
 * that branch casts to, or a ClassCastException is thrown on click. Any type not listed, including
 * negative values and values above 25, falls through to the default branch.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int type;
    public final Object target;

    /**
     * Argument order is target first, then type, the reverse of the field order.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public void onClick(View view) {
        switch (type) {
            case 1:
                // Step 1: Cast target object to ConfigurationSendActivity
                ConfigurationSendActivity activity = (ConfigurationSendActivity) this.target;
                int toastDuration = ConfigurationSendActivity.DEFAULT_TYPE;
                // Step 2: Finish the activity
                activity.finish();
                break;

            case 2:
                // Step 1: Cast target object to LevelPowerActivity
                LevelPowerActivity activity1 = (LevelPowerActivity) this.target;

                // Step 2: Track the button click
                int paddingSmallRes = LevelPowerActivity.DEFAULT;
                // getClass is used only to throw NullPointerException early if the activity is
                // null.
                activity1.getClass();
                Lazy usageEvent = KolUsage.fCountLazy;
                String activityName = "官方素材共享";
                String btnTypeName = "gainmaterial";
                String pageName = "mine_level";
                java.util.Map<String, Object> btnText = null;
                // The click is tracked before the dialog is shown, so it is counted even if
                // showing fails.
                KolUsage.trackButtonClick(activityName, btnTypeName, pageName, btnText);

                // Step 3: Show level power dialog
                LevelPowerDialog dialog1 = new LevelPowerDialog(activity1, 1);
                dialog1.show();
                break;

            case 3:
                int initialValue = PersonalPointActivity.INITIAL_VALUE;

                Context context = (PersonalPointActivity) this.target;

                // Without network, only the error is shown: no report is sent and no navigation
                // happens.
                boolean isNetworkAvailable = NetworkConnectUtil.existAvailableNetwork(context);
                if (!isNetworkAvailable) {
                    NetworkConnectUtil.NoNetworkToast(context);
                } else {
                    String taskName = "完善个人信息";
                    PersonalPointActivity.trackRookieTaskClick(taskName);

                    // Start activity to complete personal information
                    Intent intent = new Intent(context, PersonalInformationActivity.class);
                    context.startActivity(intent);
                }
                break;

            case 4:
                // Step 1: Cast target object to PersonalPurseGetMoneyActivity
                PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity = (PersonalPurseGetMoneyActivity) this.target;

                // Step 2: Bind Alipay account
                PersonalPurseGetMoneyActivity activity2 = personalPurseGetMoneyActivity;
                // The click is tracked on every press, right after bindAccount returns.
                com.netease.kol.util.AliPayUtil.openAuthScheme(activity2, personalPurseGetMoneyActivity.aliCallback);

                // Step 3: Track button click event for Alipay binding
                String activityName2 = "绑定支付宝账号";
                String btnText2 = "mine_wallet_withdrawal_bind";
                String pageName2 = "mine_wallet_withdrawal";
                java.util.Map<String, Object> btnType = null;
                Lazy usageEvent2 = KolUsage.fCountLazy;
                KolUsage.trackButtonClick(activityName2, btnText2, pageName2, btnType);
                break;

            case 5:
                int defaultValue = SystemMessageDetailActivity.REQUEST_CODE;

                // Finish the activity
                Activity activity3 = (SystemMessageDetailActivity) this.target;
                activity3.finish();
                break;

            case 6:
                int zeroValue = PaperBoardActivity.$stable;

                PaperBoardActivity activity4 = (PaperBoardActivity) this.target;

                // Finish the activity
                activity4.finish();
                break;

            case 7:
                int defaultView = CourseDetailV2Activity.$stable;

                CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) this.target;

                // Start the fullscreen window for the video player.
                CourseDetailBinding courseDetailBinding = courseDetailV2Activity.binding;
                if (courseDetailBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null; // this line will never be executed, it just silences the compiler warning
                }
                // binding is known non-null from here on, because the branch above always throws.
                courseDetailBinding.videoPlayer.startWindowFullscreen(courseDetailV2Activity, false, false);
                break;

            case 8:
                // Cast target to MaterialReportActivity
                MaterialReportActivity activity5 = (MaterialReportActivity) this.target;

                MaterialReportActivity.onSubmitClicked(activity5);
                break;

            case 9:
                // Cast target object to GroupManageActivity
                GroupManageActivity activity6 = (GroupManageActivity) this.target;
                int groupManageDefault = GroupManageActivity.$stable;
                activity6.showFilterDialog(1);
                break;

            case 10:
                Context context2 = (JoinGroupActivity) this.target;
                int joinGroupDefault = JoinGroupActivity.$stable;

                // Create an intent to start GroupQuestionActivity
                Intent intent2 = new Intent(context2, GroupQuestionActivity.class);
                // The requesting screen is passed through the key_type extra.
                intent2.putExtra("key_type", 121);
                context2.startActivity(intent2);

                // Report the usage event
                String activityName3 = "点击【常见问题】按钮";
                String btnText3 = "common_problem";
                String pageName3 = "star_member";
                java.util.Map<String, Object> btnType2 = null;
                // Reported after the question screen is started.
                KolUsage.trackButtonClick(activityName3, btnText3, pageName3, btnType2);
                break;

            case 11:
                // Step 1: Cast target object to ProductCreatorActivity
                ProductCreatorActivity activity7 = (ProductCreatorActivity) this.target;
                int productCreatorDefault = ProductCreatorActivity.$stable;

                // Step 2: Finish the activity
                activity7.finish();
                break;

            case 12:
                TradeSubmitWorkDataActivity tradeSubmitWorkDataActivity = (TradeSubmitWorkDataActivity) this.target;
                int tradeSubmitDefault = TradeSubmitWorkDataActivity.$stable;

                // Finish the activity
                tradeSubmitWorkDataActivity.finish();
                break;

            case 13:
                // Step 1: Cast target object to IncomeCenterActivity
                IncomeCenterActivity activity8 = (IncomeCenterActivity) this.target;
                int incomeCenterDefault = IncomeCenterActivity.$stable;

                // Step 2: Get anchorView from input View
                View anchorView = view;
                // Throws if the clicked view is null, before any popup work.
                ParamChecks.checkNotNullWithSuffix(anchorView, "it");

                // Step 3: Initialize PopupWindow if it is null
                PopupWindow popupWindow = activity8.getFilterPopup();
                // The popup is built and configured once per activity, then reused. Later clicks
                // only show it again.
                if (popupWindow == null) {
                    activity8.setFilterPopup(new PopupWindow(anchorView.getContext()));

                    // Step 4: Inflate income after tax tips layout
                    LayoutInflater inflater = LayoutInflater.from(anchorView.getContext());
                    int layoutResId = 2131559257;
                    View contentView = inflater.inflate(layoutResId, null);
                    // Throws if inflation returned null, before the content view is set.
                    ParamChecks.checkNotNullWithSuffix(contentView, "from(anchorView.context)…come_after_tax_tip, null)");

                    // Step 5: Set PopupWindow content view to the inflated layout
                    PopupWindow activePopupWindow = activity8.getFilterPopup();
                    if (activePopupWindow != null) {
                        activePopupWindow.setContentView(contentView);
                    }

                    // Step 6: Set PopupWindow width and height to WRAP_CONTENT
                    PopupWindow activePopupWindow2 = activity8.getFilterPopup();
                    if (activePopupWindow2 != null) {
                        activePopupWindow2.setWidth(-2);
                    }
                    PopupWindow activePopupWindow3 = activity8.getFilterPopup();
                    if (activePopupWindow3 != null) {
                        activePopupWindow3.setHeight(-2);
                    }

                    // Step 7: Set PopupWindow background to transparent
                    PopupWindow activePopupWindow4 = activity8.getFilterPopup();
                    if (activePopupWindow4 != null) {
                        activePopupWindow4.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }

                // Step 8: Show PopupWindow as dropdown from the anchorView with a xoff offset value
                PopupWindow finalPopupWindow = activity8.getFilterPopup();
                if (finalPopupWindow != null) {
                    View anchorView2 = view;
                    // The offset is negated and truncated by the int cast, so a converted value of
                    // 256.7 gives xoff -256, shifting the popup left.
                    float xoffPx = ExtentionsKt.dpToPx(128.0f);
                    finalPopupWindow.showAsDropDown(anchorView2, -((int) xoffPx), 0);
                }
                break;

            case 14:
                int defaultIndex = BannerFragment.HOME_DEFAULT_INDEX;

                BannerFragment bannerFragment = (BannerFragment) this.target;

                boolean isLoggedIn = SettingsStore.isLoggedIn();

                // A logged-out user goes to login tracking instead of the credit store. The click
                // is reported either way.
                if (isLoggedIn) {
                    Intent intent = new Intent(bannerFragment.getActivity(), WebActivity.class);
                    // The store URL is fetched on each click rather than cached.
                    String scoreUrl = DensityUtil.INSTANCE.getMallJumpUrl();
                    intent.putExtra("url", scoreUrl);
                    bannerFragment.startActivity(intent);
                } else {
                    ActionLogger.trackLoginPage("首页（活动）");
                }

                // Report button click event
                String activityName4 = "点击【积分商城】按钮";
                String btnType3 = "credit_store";
                String pageName4 = "activity";
                java.util.Map<String, Object> btnText4 = null;
                Lazy usageEvent4 = KolUsage.fCountLazy;
                KolUsage.trackButtonClick(activityName4, btnType3, pageName4, btnText4);
                break;

            case 15:
                int defaultZero = WorkShowV2Fragment.$stable;

                // Finish the host activity
                WorkShowV2Fragment fragment = (WorkShowV2Fragment) this.target;
                Activity activity9 = fragment.getActivity();
                // getActivity returns null while the fragment is detached. In that case the click
                // does nothing.
                if (activity9 != null) {
                    activity9.finish();
                }
                break;

            case 16:
                // Step 1: Cast target to LevelPowerDialog
                LevelPowerDialog dialog2 = (LevelPowerDialog) this.target;
                int levelPowerDialogDefault = LevelPowerDialog.$stable;

                // Step 2: Dismiss the dialog
                dialog2.dismiss();

                // Step 3: If the context is a LevelPowerActivity, show its powerPageThree dialog
                Context context3 = dialog2.context;
                // The follow-up dialog opens only when this dialog's context is a
                // LevelPowerActivity with powerPageThree set. Otherwise the click just closes this
                // dialog.
                if (context3 instanceof LevelPowerActivity) {
                    Dialog powerPageThree = ((LevelPowerActivity) context3).powerPageThree;
                    if (powerPageThree != null) {
                        powerPageThree.show();
                    }
                }
                break;

            case 17:
                // Step 1: Cast target object to PhotoSheetDialog
                AppCompatDialog photoSheetDialog = (PhotoSheetDialog) this.target;

                int modeNoneValue = PhotoSheetDialog.MODE_NONE;

                // Step 2: Dismiss the dialog
                photoSheetDialog.dismiss();
                break;

            case 19:
                // Step 1: Cast target object to LotteryRewardDialog
                LotteryRewardDialog lotteryRewardDialog = (LotteryRewardDialog) this.target;

                int lotteryDefault = LotteryRewardDialog.$stable;

                ParamChecks.checkParamNotNull(lotteryRewardDialog, "this$0");

                // Step 2: Invoke onConfirm callback if not null
                GoodWorkCallback onConfirm = lotteryRewardDialog.getOnConfirm();
                // onConfirm is optional. The dialog is dismissed whether or not it is set.
                if (onConfirm != null) {
                    onConfirm.invoke(lotteryRewardDialog.getConfig());
                }

                // Step 3: Dismiss the dialog
                lotteryRewardDialog.dismiss();
                break;

            case 20:
                int defaultFlag = TwoButtonDialog.$stable;

                TwoButtonDialog twoButtonDialog = (TwoButtonDialog) this.target;
                // listener must also be set. onCancel runs before dismiss, so a throw there leaves
                // the dialog open.
                ParamChecks.checkParamNotNull(twoButtonDialog, "this$0");

                // Call onCancel method of listener
                twoButtonDialog.getActionListener().onCancel();

                // Dismiss the dialog
                twoButtonDialog.dismiss();
                break;

            case 21:
                // Step 1: Cast target object to GroupSubmitDetailDialog
                GroupSubmitDetailDialog groupSubmitDetailDialog = (GroupSubmitDetailDialog) this.target;

                int groupSubmitDefault = GroupSubmitDetailDialog.$stable;

                ParamChecks.checkParamNotNull(groupSubmitDetailDialog, "this$0");

                // Step 2: Dismiss groupSubmitDetailDialog
                DialogFragment dialogFragment = groupSubmitDetailDialog;
                // Allowing state loss lets the dismissal go through after onSaveInstanceState,
                // where a plain dismiss would throw IllegalStateException.
                dialogFragment.dismissAllowingStateLoss();
                break;

            case 22:
                int defaultStyle = TaskPrizeResultDialog.$stable;

                TaskPrizeResultDialog taskPrizeResultDialog = (TaskPrizeResultDialog) this.target;
                ParamChecks.checkParamNotNull(taskPrizeResultDialog, "this$0");

                // Dismiss the dialog allowing state loss
                taskPrizeResultDialog.dismissAllowingStateLoss();
                break;

            case 23:
                // Step 1: Get the target object and cast it to CommentOperateDialog
                CommentOperateDialog commentOperateDialog = (CommentOperateDialog) this.target;

                int stability = CommentOperateDialog.$stable;

                ParamChecks.checkParamNotNull(commentOperateDialog, "this$0");

                // Step 2: Dismiss commentOperateDialog allowing state loss
                commentOperateDialog.dismissAllowingStateLoss();
                break;

            case 25:
                // Step 1: Cast target object to CommunityPostDetailAdapter
                CommunityPostDetailAdapter adapter = (CommunityPostDetailAdapter) this.target;

                // Step 2: Invoke onBuffClick if not null
                Function0<Unit> onBuffClick = adapter.getOnBuffClick();
                // The callback is optional. When it is unset, the click has no effect.
                if (onBuffClick != null) {
                    onBuffClick.invoke();
                }

                break;

            // Catches every type not matched above, so target must be a OptionDialogFragment for
            // any such type.
            default:
                // Step 1: Get the target object and cast it to the correct type.
                OptionDialogFragment resultDialog = (OptionDialogFragment) this.target;

                int resultDialogDefault = OptionDialogFragment.$stable;

                // onResult is called with TRUE before the fragment is dismissed. onResult is not
                // null-checked.
                ParamChecks.checkParamNotNull(resultDialog, "this$0");

                // Step 2: Invoke the callback with true as the argument.
                resultDialog.getCallback().invoke(Boolean.TRUE);

                // Step 3: Dismiss the dialog fragment allowing state loss.
                resultDialog.dismissAllowingStateLoss();
                break;
        }
    }

}
