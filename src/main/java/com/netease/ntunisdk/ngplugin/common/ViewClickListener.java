/*
 * One click listener serves many screens. The constructor pairs a target with an integer type, and
 * onClick casts target to the class that type expects and runs that screen's action. The caller
 * must match target to type, or the cast throws ClassCastException on click. Types 0 to 15 and 17
 * to 21 have their own branches; 16 and any other value fall to the default branch, which treats
 * target as an EditorVoteTypeDialog. Actions include toggling widgets, starting activities,
 * dismissing dialogs and invoking optional callbacks held by the target.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.task.TaskRankingActivity;
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.RowStateFilterDialog;
import com.netease.kol.view.dialog.group.GroupFilterDialog;
import com.netease.kol.vo.EventLoginChange;
import com.netease.kol.vo.SwitchHomeTabEvent;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kolcommon.bean.ActionEvent;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunitySearchActivity;
import com.netease.kolcommunity.dialog.EditorCreateVoteDialog;
import com.netease.ntunisdk.base.SdkMgr;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and stays fixed for the listener's lifetime.
     */
    public final int type;
    /**
     * The screen, adapter, dialog or callback the branch acts on; its runtime class must match
     * type.
     */
    public final Object target;

    public ViewClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) this.target;
                changeUserInfoActivity.binding.maleText.setTextColor(Color.parseColor("#FA483E"));
                changeUserInfoActivity.binding.femaleText.setTextColor(Color.parseColor("#505052"));
                changeUserInfoActivity.binding.maleIcon.setVisibility(View.GONE);
                changeUserInfoActivity.binding.femaleIcon.setVisibility(View.VISIBLE);
                break;
            case 1:
                ConfigurationSendActivity sendActivity = (ConfigurationSendActivity) this.target;
                // Logout runs only when the SDK instance exists. It sets personalRecommend, logs
                // out, resets the stored session id to "-1" (the fallback the web client injects),
                // broadcasts a logged-out EventLoginChange and posts false to the shared
                // vote-result event.
                if (SdkMgr.getInst() != null) {
                    sendActivity.personalRecommend = true;
                    SdkMgr.getInst().ntLogout();
                    SettingsStore.putString("kol_sessionId", "-1");
                    EventBus.getDefault().post(new EventLoginChange(false));
                    CommunityViewModel.Holder.INSTANCE.getVoteResultEvent().setValue(new ActionEvent<>(Boolean.FALSE));
                }
                break;
            case 2:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) this.target;
                KolUsage.trackButtonClick("\u4e13\u5c5e\u9644\u52a0\u79ef\u5206", "bonus_points", "mine_level", null);
                (new LevelPowerDialog(levelPowerActivity, 8)).show();
                break;
            case 3:
                PersonalPointActivity pointActivity = (PersonalPointActivity) this.target;
                String taskName = "\u53c2\u4e0e\u6d3b\u52a8\u6295\u7a3f\u4f5c\u54c1";
                PersonalPointActivity.trackDailyTaskClick(taskName);
                // The intent is kept in the activity's intent field and carries a
                // SwitchHomeTabEvent for "tab_activity" under "home_tab_switch".
                pointActivity.intent = new Intent(pointActivity, MainActivity.class);
                pointActivity.intent.putExtra("home_tab_switch", new SwitchHomeTabEvent("tab_activity", false));
                pointActivity.startActivity(pointActivity.intent);
                break;
            case 4:
                WebActivity webActivity = (WebActivity) this.target;
                Intent intent = new Intent(webActivity, WebActivity.class);
                // Opens a new WebActivity on the configured H5 base URL plus "/app/mall/address",
                // then dismisses menuPopup.
                intent.putExtra("url", Assertions.getString("key_H5_URL").concat("/app/mall/address"));
                webActivity.startActivity(intent);
                webActivity.menuPopup.dismiss();
                break;
            case 5:
                MaterialUploadActivity uploadActivity = (MaterialUploadActivity) this.target;
                ParamChecks.checkParamNotNull(uploadActivity, "this$0");
                // Ignored while an upload is in progress. Otherwise picker mode 1 is set first, so
                // the permission check and the pick that follow run with it.
                if (!uploadActivity.isUploading()) {
                    uploadActivity.setPickerMode(1);
                    uploadActivity.checkPermissionAndPick();
                }
                break;
            case 6:
                GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                groupManageActivity.showFilterDialog(2);
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u5207\u6362\u65f6\u95f4\u3011\u6309\u94ae", "switch_duration", "star_pusher_data_dashbord", null);
                break;
            case 7:
                ((JoinGroupActivity) this.target).onJoinButtonClick(v);
                break;
            case 8:
                TaskRankingActivity rankingActivity = (TaskRankingActivity) this.target;
                ParamChecks.checkParamNotNull(rankingActivity, "this$0");
                rankingActivity.showResultDialog();
                break;
            case 9:
                TradeSubmitWorkDataActivity tradeActivity = (TradeSubmitWorkDataActivity) this.target;
                ParamChecks.checkParamNotNull(tradeActivity, "this$0");
                TradeSubmitBinding link = tradeActivity.binding;
                // A null binding is passed to throwUninitialized with "mBinding", and the same
                // check repeats each time binding is read below.
                if (link == null) {
                    ParamChecks.throwUninitialized("mBinding");
                }

                String autoLink;
                int length = link.linkInput.getText().toString().length();
                boolean matched = false;
                if (length > 0) {
                    matched = true;
                }

                if (matched) {
                    link = tradeActivity.binding;
                    if (link == null) {
                        ParamChecks.throwUninitialized("mBinding");
                    }

                    autoLink = EmojiLinkHelper.extractFirstUrl(link.linkInput.getText().toString());
                    if (autoLink != null) {
                        length = autoLink.length();
                    } else {
                        length = 0;
                    }

                    // matched is reused here: true now means no URL was found.
                    if (length == 0) {
                        matched = true;
                    } else {
                        matched = false;
                    }

                    if (matched) {
                        autoLink = tradeActivity.getString(R.string.text_no_url);
                    } else {
                        link = tradeActivity.binding;
                        if (link == null) {
                            ParamChecks.throwUninitialized("mBinding");
                        }

                        link.linkInput.setText(autoLink);
                        autoLink = tradeActivity.getString(R.string.text_parse_url_success);
                    }

                    // Both branches take the toast text from a string resource, and it is checked
                    // non-null before it is shown.
                    ParamChecks.checkNotNullWithSuffix(autoLink, "if (autoLink.isNullOrEmp\u2026ognize)\n                }");
                    ExtentionsKt.showToast(autoLink);
                }
                break;
            case 10:
                IncomeCenterActivity incomeActivity = (IncomeCenterActivity) this.target;
                ParamChecks.checkParamNotNull(incomeActivity, "this$0");
                // Returning here ends onClick just as break would.
                incomeActivity.startActivity(new Intent(incomeActivity, PersonalPurseActivity.class));
                return;
            case 11:
                PaperAdapter paperAdapter = (PaperAdapter) this.target;
                ParamChecks.checkParamNotNull(paperAdapter, "this$0");
                // The add-image callback is optional; when it is null the click does nothing.
                Function0<Unit> paperCallback = paperAdapter.getOnAddImage();
                if (paperCallback != null) {
                    paperCallback.invoke();
                    return;
                }

                return;
            case 12:
                LotteryAdapter lotteryAdapter = (LotteryAdapter) this.target;
                ParamChecks.checkParamNotNull(lotteryAdapter, "this$0");
                // Read from the field rather than a getter and, like the other callbacks, skipped
                // when null.
                Function0<Unit> lotteryCallback = lotteryAdapter.onDrawClick;
                if (lotteryCallback != null) {
                    lotteryCallback.invoke();
                }
                break;
            case 13:
                GoodWorkCallback actionCallback = (GoodWorkCallback) this.target;
                // Here target is the callback itself, and the clicked view is checked non-null and
                // passed to it.
                ParamChecks.checkParamNotNull(actionCallback, "$action");
                ParamChecks.checkNotNullWithSuffix(v, "it");
                actionCallback.invoke(v);
                break;
            case 14:
                ExcellentWorkFragment workFragment;
                // isDataLoaded works as a reveal toggle. When true, it is cleared, the open-eye
                // drawable is set and the text is masked with asterisks. When false,
                // identifyNumber is shown with the closed-eye drawable, but only once userInfo is
                // set, so a click before that does nothing.
                if ((workFragment = (ExcellentWorkFragment) this.target).isDataLoaded) {
                    workFragment.isDataLoaded = false;
                    workFragment.binding.idNumberToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.iv_huo_bang_open_eye));
                    workFragment.binding.backButton.setText("******************");
                } else if (workFragment.userInfo != null) {
                    workFragment.isDataLoaded = true;
                    workFragment.binding.idNumberToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.iv_huo_bang_close_eye));
                    workFragment.binding.backButton.setText(workFragment.userInfo.identifyNumber);
                }
                break;
            case 15:
                ((AsyncThirdWorksDialog) this.target).showGameDialog();
                break;
            case 17:
                RowStateFilterDialog rowStateDialog = (RowStateFilterDialog) this.target;
                ParamChecks.checkParamNotNull(rowStateDialog, "this$0");
                // Only forwards to the dismiss callback if one is set; this branch does not
                // dismiss the dialog itself.
                Function0<Unit> dismissCallback = rowStateDialog.getOnDismissCallback();
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                }
                break;
            case 18:
                GroupFilterDialog groupFilterDialog = (GroupFilterDialog) this.target;
                ParamChecks.checkParamNotNull(groupFilterDialog, "this$0");
                // dismissAllowingStateLoss lets the dismissal proceed even after the host's
                // instance state has been saved.
                groupFilterDialog.dismissAllowingStateLoss();
                break;
            case 19:
                AppealInputDialogFragment appealDialog = (AppealInputDialogFragment) this.target;
                ParamChecks.checkParamNotNull(appealDialog, "this$0");
                appealDialog.dismissAllowingStateLoss();
                break;
            case 20:
                CommonMessageDialog messageDialog = (CommonMessageDialog) this.target;
                ParamChecks.checkParamNotNull(messageDialog, "this$0");
                // The optional cancel callback runs first, and the dialog is dismissed whether or
                // not a callback is set.
                Function0<Unit> cancelCallback = messageDialog.getOnCancel();
                if (cancelCallback != null) {
                    cancelCallback.invoke();
                }

                messageDialog.dismiss();
                break;
            case 21:
                CommunitySearchActivity searchActivity = (CommunitySearchActivity) this.target;
                ParamChecks.checkParamNotNull(searchActivity, "this$0");
                searchActivity.setDeleteMode(true);
                break;
            default:
                // Reached for 16 and every unlisted type. It closes the vote-type dialog, then
                // shows an EditorCreateVoteDialog built with 101 on the host activity's fragment
                // manager under the tag "EditorCreatePKDialog".
                EditorVoteTypeDialog voteTypeDialog = (EditorVoteTypeDialog) this.target;
                ParamChecks.checkParamNotNull(voteTypeDialog, "this$0");
                voteTypeDialog.dismissAllowingStateLoss();
                (new EditorCreateVoteDialog(101, null)).show(voteTypeDialog.requireActivity().getSupportFragmentManager(), "EditorCreatePKDialog");
        }

    }
}
