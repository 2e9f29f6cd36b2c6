/*
 * Routes clicks from many screens through one listener. The action code chosen at construction
 * picks a branch, and that branch casts the stored target to the activity, dialog or fragment type
 * it expects, so a mismatched target fails with ClassCastException only when clicked. Branches
 * open activities or dialogs, dismiss dialogs, toggle views, run callbacks stored on the target
 * and record button clicks through KolUsage. Codes with no case, including 0, 6, 13 and 18, reach
 * the default branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PrivacyActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialAndCourseActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.procreator.ProductAuthQAActivity;
import com.netease.kol.activity.procreator.ProductCreatorActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.ThirdAuthSelectDialog;
import com.netease.kol.view.dialog.task.TaskPrizeResultDialog;
import com.netease.kol.vo.task.TaskPrizeAppealInfo;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;

public final class ClickDispatcher2 implements View.OnClickListener {

    /**
     * Branch selector fixed at construction; it must match the runtime type of the target.
     */
    public final int action;

    /**
     * Object the chosen branch acts on, cast inside that branch.
     */
    public final Object target;

    /**
     * Note the argument order: target first, action code second, while the fields are assigned the
     * other way round.
     */
    public ClickDispatcher2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Any code outside 0 to 22 falls to the default branch, which expects a OptionDialogFragment
        // target.
        switch (action) {
            case 1: {
                ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) target;
                // getClass throws NullPointerException on a null target, so the branch stops
                // before touching the keyboard.
                configurationSendActivity.getClass();
                AppUtils.hideKeyboard(configurationSendActivity);
                break;
            }
            case 2: {
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                levelPowerActivity.getClass();
                // The click is recorded before the dialog opens, so it is counted even if showing
                // the dialog fails.
                KolUsage.trackButtonClick(
                        "官方沟通服务",
                        "gainhelp",
                        "mine_level",
                        null
                );
                // Opens the level dialog with mode 2 for the hosting activity.
                LevelPowerDialog dialog = new LevelPowerDialog(levelPowerActivity, 2);
                dialog.show();
                break;
            }
            case 3: {
                PersonPortraitActivity personPortraitActivity = (PersonPortraitActivity) target;
                personPortraitActivity.finish();
                break;
            }
            case 4: {
                PersonalPointActivity activity = (PersonalPointActivity) target;
                activity.getClass();
                // When the check fails, only the permission request is made. The rookie task is
                // tracked and the auth dialog shown only on a click made after the check passes.
                if (!PermissionHelper.hasPermission(activity)) {
                    PermissionHelper.requestPermission(activity);
                    break;
                }
                PersonalPointActivity.trackRookieTaskClick("完成平台认证");
                ThirdAuthSelectDialog dialog = new ThirdAuthSelectDialog();
                // The dialog is added under the tag "auth_select_dialog" on the activity's support
                // fragment manager.
                dialog.show(activity.getSupportFragmentManager(), "auth_select_dialog");
                break;
            }
            case 5: {
                PrivacyActivity privacyActivity = (PrivacyActivity) target;
                privacyActivity.finish();
                break;
            }
            case 7: {
                CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) target;
                Intrinsics.checkNotNullParameter(courseDetailV2Activity, "this$0");
                // The binding is re-checked before each of the three uses, and an unset binding
                // throws before playback starts.
                if (courseDetailV2Activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Playback starts first; the cover and play icon are then removed with GONE, so
                // they take no layout space.
                courseDetailV2Activity.binding.videoPlayer.startPlayLogic();
                if (courseDetailV2Activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                courseDetailV2Activity.binding.llPlayCover.setVisibility(View.GONE);
                if (courseDetailV2Activity.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                courseDetailV2Activity.binding.ivPlay.setVisibility(View.GONE);
                break;
            }
            case 8: {
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                Intrinsics.checkNotNullParameter(groupManageActivity, "this$0");
                // Opens the filter dialog with argument 1 and records the platform-switch click
                // afterwards.
                groupManageActivity.showFilterDialog(1);
                KolUsage.trackButtonClick(
                        "点击【切换平台】按钮",
                        "switch_platform",
                        "star_pusher_data_dashbord",
                        null
                );
                break;
            }
            case 9: {
                // The target is cast to ProductCreatorActivity but held as a plain Activity, which
                // is all that starting the QA screen needs.
                Activity productCreatorActivity = (ProductCreatorActivity) target;
                Intrinsics.checkNotNullParameter(productCreatorActivity, "this$0");
                Intent intent = new Intent(productCreatorActivity, ProductAuthQAActivity.class);
                productCreatorActivity.startActivity(intent);
                break;
            }
            case 10: {
                IncomeCenterActivity activity = (IncomeCenterActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                // The popup is built once and cached on the activity. Later clicks skip this setup
                // and reuse the same window.
                if (activity.getMenuPopup() == null) {
                    // The popup uses the clicked view's context, and its content is inflated
                    // without a parent so that it can be set as the popup's content view.
                    activity.setMenuPopup(new PopupWindow(v.getContext()));
                    View contentView = LayoutInflater.from(v.getContext()).inflate(R.layout.layout_click_dispatcher_035b, null);
                    Intrinsics.checkNotNullExpressionValue(contentView, "from(anchorView.context)\u2026let_income_tax_tip, null)");
                    PopupWindow popupWindow = activity.getMenuPopup();
                    if (popupWindow != null) {
                        popupWindow.setContentView(contentView);
                    }
                    PopupWindow popupWindow2 = activity.getMenuPopup();
                    if (popupWindow2 != null) {
                        popupWindow2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    PopupWindow popupWindow3 = activity.getMenuPopup();
                    if (popupWindow3 != null) {
                        popupWindow3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    PopupWindow popupWindow4 = activity.getMenuPopup();
                    if (popupWindow4 != null) {
                        // A transparent background drawable is set as part of the one-time popup
                        // setup.
                        popupWindow4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                PopupWindow popupWindow5 = activity.getMenuPopup();
                if (popupWindow5 != null) {
                    // The x offset is the negated dpToPx(200) value, so the popup shifts left of
                    // the anchor's left edge; a y offset of 0 places it directly below the anchor.
                    popupWindow5.showAsDropDown(v, -((int) ExtentionsKt.dpToPx(200.0f)), 0);
                    break;
                }
                break;
            }
            case 11: {
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) target;
                // With no listener set the click does nothing. Otherwise the listener is assumed
                // to be a PersonalInformationCallback, and any other callback type throws
                // ClassCastException.
                ConfirmDialogFragment.Callback2 callback = confirmDialogFragment.listener;
                if (callback != null) {
                    PersonalInformationCallback personalInformationCallback = (PersonalInformationCallback) callback;
                    PersonalInformationActivity person = personalInformationCallback.activity;
                    // The activity's dialog is dismissed only while it is added, but its field is
                    // cleared in every case, so a later click finds it null.
                    if (person.confirmDialog != null && person.confirmDialog.isAdded()) {
                        person.confirmDialog.dismissAllowingStateLoss();
                    }
                    person.confirmDialog = null;
                }
                break;
            }
            case 12: {
                BannerFragment bannerFragment = (BannerFragment) target;
                bannerFragment.getClass();
                // Starts the material and course screen from the fragment's context;
                // requireContext throws if the fragment is not attached.
                Intent intent = new Intent(bannerFragment.requireContext(), MaterialAndCourseActivity.class);
                bannerFragment.startActivity(intent);
                if (bannerFragment.getActivity() != null) {
                    // Applies the two animation resources as the enter and exit transition; this
                    // is skipped when the fragment has no activity.
                    bannerFragment.getActivity().overridePendingTransition(2130772003, 2130771981);
                }
                KolUsage.trackButtonClick("点击【创作素材】按钮", "creation_material", "activity", null);
                break;
            }
            case 14: {
                LevelPowerDialog levelPowerDialog = (LevelPowerDialog) target;
                levelPowerDialog.dismiss();
                // Only a LevelPowerActivity context leads on to MainActivity. From any other
                // context the click just closes the dialog.
                Context mContext = levelPowerDialog.context;
                if (mContext instanceof LevelPowerActivity) {
                    levelPowerDialog.dismiss();
                    // The static home-tab flag is raised before MainActivity is started.
                    MainActivity.pendingHomeTab = true;
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            }
            case 15: {
                PhotoSheetDialog photoSheetDialog = (PhotoSheetDialog) target;
                // Closes the photo sheet without doing anything else.
                photoSheetDialog.dismiss();
                break;
            }
            case 16: {
                AsyncThirdWorksDialog asyncThirdWorksDialog = (AsyncThirdWorksDialog) target;
                Intrinsics.checkNotNullParameter(asyncThirdWorksDialog, "this$0");
                DialogAsyncThirdWorksBinding binding = asyncThirdWorksDialog.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.tvSyncActivity;
                // Each click flips the selected state of the sync switch, for example from
                // unselected to selected.
                textView.setSelected(!textView.isSelected());
                DialogAsyncThirdWorksBinding binding2 = asyncThirdWorksDialog.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding2.tvActivityRace;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvActivityRace");
                DialogAsyncThirdWorksBinding binding3 = asyncThirdWorksDialog.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tvActivityRace is visible only while the switch is selected, and GONE
                // otherwise. isPending flips on every click together with the switch.
                view.setVisibility(binding3.tvSyncActivity.isSelected() ? View.VISIBLE : View.GONE);
                // The pending flag is negated on every click, independently of the switch's state,
                // so the two agree only while they start in step.
                asyncThirdWorksDialog.setPending(!asyncThirdWorksDialog.isPending());
                break;
            }
            case 17: {
                FollowGuideFragment followGuideFragment = (FollowGuideFragment) target;
                Intrinsics.checkNotNullParameter(followGuideFragment, "this$0");
                // A null confirm handler makes the click do nothing.
                Function0<Unit> actionFunction = followGuideFragment.getOnConfirm();
                if (actionFunction != null) {
                    actionFunction.invoke();
                    break;
                }
                break;
            }
            case 19: {
                GroupSubmitDetailDialog groupSubmitDetailDialog = (GroupSubmitDetailDialog) target;
                Intrinsics.checkNotNullParameter(groupSubmitDetailDialog, "this$0");
                groupSubmitDetailDialog.dismissAllowingStateLoss();
                break;
            }
            case 20: {
                TaskPrizeResultDialog taskPrizeResultDialog = (TaskPrizeResultDialog) target;
                Intrinsics.checkNotNullParameter(taskPrizeResultDialog, "this$0");
                TaskPrizeAppealInfo taskPrizeAppealInfo = taskPrizeResultDialog.getAppealInfo();
                // Only an appeal status of exactly 2 counts as success; null info or a null status
                // falls through to the else branch.
                boolean success = false;
                if (taskPrizeAppealInfo != null) {
                    Integer status = taskPrizeAppealInfo.getStatus();
                    if (status != null && status.intValue() == 2) {
                        success = true;
                    }
                }
                if (success) {
                    ToastUtils.showToast(taskPrizeResultDialog.getString(R.string.string_09ad));
                } else {
                    // With status 1 and appealCnt 0, the second toast shows and the dialog stays
                    // open. With status 1 and appealCnt 3, or a null count, the callback gets the
                    // info and the dialog closes. With null info, nothing happens.
                    TaskPrizeAppealInfo taskPrizeAppealInfo2 = taskPrizeResultDialog.getAppealInfo();
                    if (taskPrizeAppealInfo2 != null) {
                        Integer appealCnt = taskPrizeAppealInfo2.getAppealCnt();
                        if (appealCnt != null && appealCnt.intValue() == 0) {
                            ToastUtils.showToast(taskPrizeResultDialog.getString(R.string.string_09be));
                        } else {
                            Function1<TaskPrizeAppealInfo, Unit> goodWorkCallback = taskPrizeResultDialog.getAppealInfoCallback();
                            if (goodWorkCallback != null) {
                                goodWorkCallback.invoke(taskPrizeAppealInfo2);
                            }
                            // The dialog is dismissed even when no callback is set.
                            taskPrizeResultDialog.dismissAllowingStateLoss();
                        }
                    }
                }
                break;
            }
            case 21: {
                ConfirmDialog3 confirmDialog = (ConfirmDialog3) target;
                Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
                // The confirm action runs before the dialog closes, and the dialog closes even
                // when no action is set.
                Function0<Unit> actionFunction2 = confirmDialog.confirmAction;
                if (actionFunction2 != null) {
                    actionFunction2.invoke();
                }
                confirmDialog.dismiss();
                break;
            }
            case 22: {
                CommunityEditorActivity communityEditorActivity = (CommunityEditorActivity) target;
                Intrinsics.checkNotNullParameter(communityEditorActivity, "this$0");
                // Only react while the button is fully enabled
                if (v.getAlpha() == 1.0f) {
                    communityEditorActivity.showTopicListDialog();
                    // The click is recorded under the editor's own page name, so the same event is
                    // split by page.
                    KolUsage.trackButtonClick(
                            "点击【插入话题】",
                            "insert_topic",
                            communityEditorActivity.getPageName(),
                            null
                    );
                    break;
                }
                break;
            }
            default: {
                OptionDialogFragment optionDialogFragment = (OptionDialogFragment) target;
                Intrinsics.checkNotNullParameter(optionDialogFragment, "this$0");
                // Reports false to the dialog's callback, then dismisses the dialog with state
                // loss allowed. getCallback is used without a null check here.
                optionDialogFragment.getCallback().invoke(Boolean.FALSE);
                optionDialogFragment.dismissAllowingStateLoss();
                break;
            }
        }
    }
} // End of ClickDispatcher2
