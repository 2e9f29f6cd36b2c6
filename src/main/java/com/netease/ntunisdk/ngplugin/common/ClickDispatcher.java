/*
 * One View.OnClickListener serves many screens: the int type given at construction picks a branch
 * in onClick, and target is cast to the class that branch expects. Branches finish or dismiss the
 * target, open another activity, show a popup or dialog, or invoke a stored callback. Several also
 * report the click through KolUsage.trackButtonClick with a fixed name, button id and page id.
 * Only the code that builds the listener keeps type and target in step, and a mismatch throws
 * ClassCastException on the first click.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Picks the branch. Values 1 to 17, 19 to 23 and 25 have their own cases, and any other value,
     * such as 0, 18 or 24, runs the default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. onClick casts it with no prior check, so its runtime
     * class must match that branch's cast.
     */
    public final Object target;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    public void onClick(View view) {
        switch (type) {
            // Cases 1, 5, 6, 11 and 12 do nothing but finish the target activity.
            case 1:
                ConfigurationSendActivity activity = (ConfigurationSendActivity) this.target;
                activity.finish();
                break;

            case 2:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) this.target;

                // getClass acts as a null check on the target before anything is tracked or shown.
                levelPowerActivity.getClass();
                String activityName = "官方素材共享";
                String btnTypeName = "gainmaterial";
                String pageName = "mine_level";
                java.util.Map<String, Object> btnText = null;
                // Tracking runs before the dialog is built, so the event is recorded even if
                // showing the dialog fails.
                KolUsage.trackButtonClick(activityName, btnTypeName, pageName, btnText);

                // Case 16 handles clicks inside a LevelPowerDialog. It dismisses the dialog and
                // may show this activity's powerPageThree.
                LevelPowerDialog powerDialog = new LevelPowerDialog(levelPowerActivity, 1);
                powerDialog.show();
                break;

            case 3:
                Context context = (PersonalPointActivity) this.target;

                // With no usable network, only a toast appears: the rookie task click is not
                // tracked and the information screen does not open.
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
                PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity = (PersonalPurseGetMoneyActivity) this.target;

                // Bind Alipay account
                // The click is tracked on every press, right after bindAccount returns.
                com.netease.kol.util.AliPayUtil.openAuthScheme(personalPurseGetMoneyActivity, personalPurseGetMoneyActivity.aliCallback);

                // Track button click event for Alipay binding
                String activityName2 = "绑定支付宝账号";
                String btnText2 = "mine_wallet_withdrawal_bind";
                String pageName2 = "mine_wallet_withdrawal";
                java.util.Map<String, Object> btnType = null;
                KolUsage.trackButtonClick(activityName2, btnText2, pageName2, btnType);
                break;

            case 5:
                Activity systemMessageDetailActivity = (SystemMessageDetailActivity) this.target;
                systemMessageDetailActivity.finish();
                break;

            case 6:
                PaperBoardActivity paperBoardActivity = (PaperBoardActivity) this.target;

                paperBoardActivity.finish();
                break;

            case 7:
                CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) this.target;

                // Start the fullscreen window for the video player.
                CourseDetailBinding courseDetailBinding = courseDetailV2Activity.binding;
                // A null binding is reported by name through throwUninitialized, so the fullscreen
                // call below runs only when the layout is bound.
                if (courseDetailBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null; // this line will never be executed, it just silences the compiler warning
                }
                courseDetailBinding.videoPlayer.startWindowFullscreen(courseDetailV2Activity, false, false);
                break;

            case 8:
                MaterialReportActivity materialReportActivity = (MaterialReportActivity) this.target;

                MaterialReportActivity.onSubmitClicked(materialReportActivity);
                break;

            case 9:
                GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
                groupManageActivity.showFilterDialog(1);
                break;

            case 10:
                Context joinGroupActivity = (JoinGroupActivity) this.target;

                // Create an intent to start GroupQuestionActivity
                Intent questionIntent = new Intent(joinGroupActivity, GroupQuestionActivity.class);
                // key_type is sent as 121, and the receiving activity must read the same key name.
                questionIntent.putExtra("key_type", 121);
                joinGroupActivity.startActivity(questionIntent);

                // Report the usage event
                String activityName3 = "点击【常见问题】按钮";
                String btnText3 = "common_problem";
                String pageName3 = "star_member";
                java.util.Map<String, Object> btnType2 = null;
                KolUsage.trackButtonClick(activityName3, btnText3, pageName3, btnType2);
                break;

            case 11:
                ProductCreatorActivity productCreatorActivity = (ProductCreatorActivity) this.target;

                productCreatorActivity.finish();
                break;

            case 12:
                TradeSubmitWorkDataActivity tradeSubmitWorkDataActivity = (TradeSubmitWorkDataActivity) this.target;

                tradeSubmitWorkDataActivity.finish();
                break;

            case 13:
                IncomeCenterActivity incomeCenterActivity = (IncomeCenterActivity) this.target;

                View anchorView = view;
                // The clicked view is also the popup anchor and the source of the context. A null
                // view is rejected with the label "it".
                ParamChecks.checkNotNullWithSuffix(anchorView, "it");

                PopupWindow popupWindow = incomeCenterActivity.getFilterPopup();
                // The popup is built only on the first click and stored on the activity through
                // setFilterPopup. Later clicks reuse the same window and its inflated content.
                if (popupWindow == null) {
                    incomeCenterActivity.setFilterPopup(new PopupWindow(anchorView.getContext()));

                    // Inflate income after tax tips layout
                    LayoutInflater inflater = LayoutInflater.from(anchorView.getContext());
                    int layoutResId = R.layout.layout_click_dispatcher;
                    View contentView = inflater.inflate(layoutResId, null);
                    ParamChecks.checkNotNullWithSuffix(contentView, "from(anchorView.context)…come_after_tax_tip, null)");

                    // Each setup step reads getFilterPopup again and null-checks it instead of
                    // keeping a local, so each setter acts on whatever popup the activity holds at
                    // that moment.
                    PopupWindow activePopupWindow = incomeCenterActivity.getFilterPopup();
                    if (activePopupWindow != null) {
                        activePopupWindow.setContentView(contentView);
                    }

                    // Set PopupWindow width and height to WRAP_CONTENT
                    PopupWindow activePopupWindow2 = incomeCenterActivity.getFilterPopup();
                    if (activePopupWindow2 != null) {
                        activePopupWindow2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    PopupWindow activePopupWindow3 = incomeCenterActivity.getFilterPopup();
                    if (activePopupWindow3 != null) {
                        activePopupWindow3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }

                    // Set PopupWindow background to transparent
                    PopupWindow activePopupWindow4 = incomeCenterActivity.getFilterPopup();
                    if (activePopupWindow4 != null) {
                        activePopupWindow4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }

                PopupWindow finalPopupWindow = incomeCenterActivity.getFilterPopup();
                if (finalPopupWindow != null) {
                    // The popup is shifted left of the anchor by 128 dp in pixels. If
                    // dpToPx(128.0f) returns 384.0, the cast gives 384, and showAsDropDown gets an
                    // x offset of -384 and a y offset of 0.
                    float xoffPx = ExtentionsKt.dpToPx(128.0f);
                    finalPopupWindow.showAsDropDown(view, -((int) xoffPx), 0);
                }
                break;

            case 14:
                BannerFragment bannerFragment = (BannerFragment) this.target;

                // A logged-in user gets WebActivity with the mall URL in the "url" extra. Anyone
                // else only triggers trackLoginPage with a fixed label. The click is tracked in
                // both cases.
                boolean isLoggedIn = SettingsStore.isLoggedIn();

                if (isLoggedIn) {
                    Intent intent = new Intent(bannerFragment.getActivity(), WebActivity.class);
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
                KolUsage.trackButtonClick(activityName4, btnType3, pageName4, btnText4);
                break;

            case 15:
                // Finish the host activity
                WorkShowV2Fragment fragment = (WorkShowV2Fragment) this.target;
                // getActivity returns null when the fragment is not attached, and then the click
                // does nothing.
                Activity hostActivity = fragment.getActivity();
                if (hostActivity != null) {
                    hostActivity.finish();
                }
                break;

            case 16:
                LevelPowerDialog levelPowerDialog = (LevelPowerDialog) this.target;

                // The dialog is dismissed first. The next dialog is shown only when this dialog's
                // context is a LevelPowerActivity with a non-null powerPageThree; any other
                // context just closes this one.
                levelPowerDialog.dismiss();

                Context dialogContext = levelPowerDialog.context;
                if (dialogContext instanceof LevelPowerActivity) {
                    Dialog powerPageThree = ((LevelPowerActivity) dialogContext).powerPageThree;
                    if (powerPageThree != null) {
                        powerPageThree.show();
                    }
                }
                break;

            case 17:
                AppCompatDialog photoSheetDialog = (PhotoSheetDialog) this.target;

                photoSheetDialog.dismiss();
                break;

            case 19:
                LotteryRewardDialog lotteryRewardDialog = (LotteryRewardDialog) this.target;

                // checkParamNotNull fails fast with the label "this$0" if the target is null.
                ParamChecks.checkParamNotNull(lotteryRewardDialog, "this$0");

                // The confirm callback is optional and gets getConfig() only when it is set. The
                // dialog is dismissed either way.
                GoodWorkCallback onConfirm = lotteryRewardDialog.getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke(lotteryRewardDialog.getConfig());
                }

                lotteryRewardDialog.dismiss();
                break;

            case 20:
                TwoButtonDialog twoButtonDialog = (TwoButtonDialog) this.target;
                ParamChecks.checkParamNotNull(twoButtonDialog, "this$0");

                // Call onCancel method of listener
                twoButtonDialog.getActionListener().onCancel();

                twoButtonDialog.dismiss();
                break;

            case 21:
                GroupSubmitDetailDialog groupSubmitDetailDialog = (GroupSubmitDetailDialog) this.target;

                ParamChecks.checkParamNotNull(groupSubmitDetailDialog, "this$0");

                DialogFragment dialogFragment = groupSubmitDetailDialog;
                // dismissAllowingStateLoss still dismisses after the host has saved its state,
                // where a plain dismiss would throw IllegalStateException.
                dialogFragment.dismissAllowingStateLoss();
                break;

            case 22:
                TaskPrizeResultDialog taskPrizeResultDialog = (TaskPrizeResultDialog) this.target;
                ParamChecks.checkParamNotNull(taskPrizeResultDialog, "this$0");

                // This uses the same state-loss tolerant dismiss as case 21.
                taskPrizeResultDialog.dismissAllowingStateLoss();
                break;

            case 23:
                CommentOperateDialog commentOperateDialog = (CommentOperateDialog) this.target;

                ParamChecks.checkParamNotNull(commentOperateDialog, "this$0");

                // This also uses the state-loss tolerant dismiss.
                commentOperateDialog.dismissAllowingStateLoss();
                break;

            case 25:
                CommunityPostDetailAdapter adapter = (CommunityPostDetailAdapter) this.target;

                // The buff click callback is optional, so a null one makes the click do nothing.
                Function0<Unit> onBuffClick = adapter.getOnBuffClick();
                if (onBuffClick != null) {
                    onBuffClick.invoke();
                }

                break;

            // Catches every type not matched above, so target must be a OptionDialogFragment for
            // any such type.
            default:
                OptionDialogFragment resultDialog = (OptionDialogFragment) this.target;

                ParamChecks.checkParamNotNull(resultDialog, "this$0");

                // The callback gets Boolean.TRUE before the dialog closes. The dialog is then
                // dismissed with the same state-loss tolerance as cases 21 to 23.
                resultDialog.getCallback().invoke(Boolean.TRUE);

                resultDialog.dismissAllowingStateLoss();
                break;
        }
    }

}
