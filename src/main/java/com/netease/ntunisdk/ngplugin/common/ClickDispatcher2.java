package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * Routes clicks for many screens through one listener class, chosen by the action code. The target
 * must be of the type its case casts to, or onClick throws ClassCastException.
 */
public final class ClickDispatcher2 implements View.OnClickListener {

    public final int action;

    public final Object target;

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
                ConfigurationSendActivity this_ = (ConfigurationSendActivity) target;
                int type = ConfigurationSendActivity.DEFAULT_TYPE;
                this_.getClass();
                // This action only hides the soft keyboard and does nothing else.
                AppUtils.hideKeyboard(this_);
                break;
            }
            case 2: {
                LevelPowerActivity this_ = (LevelPowerActivity) target;
                int level = LevelPowerActivity.DEFAULT;
                this_.getClass();
                // The click is tracked before the dialog is shown, so it is counted even if
                // showing fails.
                KolUsage.trackButtonClick(
                        "官方沟通服务",
                        "gainhelp",
                        "mine_level",
                        null
                );
                LevelPowerDialog dialog = new LevelPowerDialog(this_, 2);
                dialog.show();
                break;
            }
            case 3: {
                PersonPortraitActivity this_ = (PersonPortraitActivity) target;
                int index = PersonPortraitActivity.DEFAULT_INDEX;
                this_.finish();
                break;
            }
            case 4: {
                PersonalPointActivity activity = (PersonalPointActivity) target;
                int point = PersonalPointActivity.INITIAL_VALUE;
                activity.getClass();
                // Without the permission the click only asks for it. The user has to tap again
                // after granting it to reach the auth dialog.
                if (!PermissionHelper.hasPermission(activity)) {
                    PermissionHelper.requestPermission(activity);
                    break;
                }
                PersonalPointActivity.trackRookieTaskClick("完成平台认证");
                ThirdAuthSelectDialog dialog = new ThirdAuthSelectDialog();
                dialog.show(activity.getSupportFragmentManager(), "auth_select_dialog");
                break;
            }
            case 5: {
                PrivacyActivity this_ = (PrivacyActivity) target;
                int required = PrivacyActivity.code;
                this_.finish();
                break;
            }
            case 7: {
                CourseDetailV2Activity this_ = (CourseDetailV2Activity) target;
                int id = CourseDetailV2Activity.$stable;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // binding is checked before each use. If it is not yet initialized, the click
                // throws instead of playing.
                if (this_.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this_.binding.videoPlayer.startPlayLogic();
                if (this_.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Cover and play button are set to GONE only after playback has been started.
                this_.binding.llPlayCover.setVisibility(8);
                if (this_.binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                this_.binding.ivPlay.setVisibility(8);
                break;
            }
            case 8: {
                GroupManageActivity this_ = (GroupManageActivity) target;
                int offset = GroupManageActivity.$stable;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                this_.showFilterDialog(1);
                KolUsage.trackButtonClick(
                        "点击【切换平台】按钮",
                        "switch_platform",
                        "star_pusher_data_dashbord",
                        null
                );
                break;
            }
            case 9: {
                Activity this_ = (ProductCreatorActivity) target;
                int number = ProductCreatorActivity.$stable;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Intent intent = new Intent(this_, ProductAuthQAActivity.class);
                this_.startActivity(intent);
                break;
            }
            case 10: {
                IncomeCenterActivity activity = (IncomeCenterActivity) target;
                int errorCode = IncomeCenterActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(v, "it");
                // The popup is built once and kept on the activity, so later clicks reuse the same
                // content view.
                if (activity.getMenuPopup() == null) {
                    activity.setMenuPopup(new PopupWindow(v.getContext()));
                    View contentView = LayoutInflater.from(v.getContext()).inflate(2131559259, null);
                    Intrinsics.checkNotNullExpressionValue(contentView, "from(anchorView.context)\u2026let_income_tax_tip, null)");
                    PopupWindow popupWindow = activity.getMenuPopup();
                    if (popupWindow != null) {
                        popupWindow.setContentView(contentView);
                    }
                    PopupWindow popupWindow2 = activity.getMenuPopup();
                    if (popupWindow2 != null) {
                        // Width and height -2 are WRAP_CONTENT. The ColorDrawable(0) background is
                        // fully transparent.
                        popupWindow2.setWidth(-2);
                    }
                    PopupWindow popupWindow3 = activity.getMenuPopup();
                    if (popupWindow3 != null) {
                        popupWindow3.setHeight(-2);
                    }
                    PopupWindow popupWindow4 = activity.getMenuPopup();
                    if (popupWindow4 != null) {
                        popupWindow4.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                PopupWindow popupWindow5 = activity.getMenuPopup();
                if (popupWindow5 != null) {
                    // The x offset is -200dp, so the popup opens left of the anchor. At density
                    // 3.0 that is -600 px.
                    popupWindow5.showAsDropDown(v, -((int) ExtentionsKt.dpToPx(200.0f)), 0);
                    break;
                }
                break;
            }
            case 11: {
                ConfirmDialogFragment this_ = (ConfirmDialogFragment) target;
                ConfirmDialogFragment.Callback2 callback = this_.listener;
                if (callback != null) {
                    // The listener must be a PersonalInformationCallback. Any other Callback2
                    // implementation fails this cast.
                    PersonalInformationCallback this_2 = (PersonalInformationCallback) callback;
                    PersonalInformationActivity person = this_2.activity;
                    // Dismisses only while the dialog is attached. The reference is then cleared
                    // so the next request builds a new dialog.
                    if (person.confirmDialog != null && person.confirmDialog.isAdded()) {
                        person.confirmDialog.dismissAllowingStateLoss();
                    }
                    person.confirmDialog = null;
                }
                break;
            }
            case 12: {
                BannerFragment this_ = (BannerFragment) target;
                int activity = BannerFragment.HOME_DEFAULT_INDEX;
                this_.getClass();
                Intent intent = new Intent(this_.requireContext(), MaterialAndCourseActivity.class);
                this_.startActivity(intent);
                // The transition is overridden only while the fragment is attached to an activity.
                if (this_.getActivity() != null) {
                    this_.getActivity().overridePendingTransition(2130772003, 2130771981);
                }
                KolUsage.trackButtonClick("点击【创作素材】按钮", "creation_material", "activity", null);
                break;
            }
            case 14: {
                LevelPowerDialog this_ = (LevelPowerDialog) target;
                int priority = LevelPowerDialog.$stable;
                this_.dismiss();
                Context mContext = this_.context;
                // MainActivity opens only when the dialog was created from LevelPowerActivity.
                // With any other context the dialog just closes.
                if (mContext instanceof LevelPowerActivity) {
                    this_.dismiss();
                    // The flag is set before startActivity so it is already set when MainActivity
                    // starts.
                    MainActivity.pendingHomeTab = true;
                    Intent intent = new Intent(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            }
            case 15: {
                PhotoSheetDialog this_ = (PhotoSheetDialog) target;
                int modeAvatar = PhotoSheetDialog.MODE_NONE;
                this_.dismiss();
                break;
            }
            case 16: {
                AsyncThirdWorksDialog this$0 = (AsyncThirdWorksDialog) target;
                int code = AsyncThirdWorksDialog.$stable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogAsyncThirdWorksBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.tvSyncActivity;
                textView.setSelected(!textView.isSelected());
                DialogAsyncThirdWorksBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding2.tvActivityRace;
                Intrinsics.checkNotNullExpressionValue(view, "binding.tvActivityRace");
                DialogAsyncThirdWorksBinding binding3 = this$0.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // tvActivityRace is visible (0) only while the switch is selected, and GONE (8)
                // otherwise. isPending flips on every click together with the switch.
                view.setVisibility(binding3.tvSyncActivity.isSelected() ? 0 : 8);
                this$0.setPending(!this$0.isPending());
                break;
            }
            case 17: {
                FollowGuideFragment this$02 = (FollowGuideFragment) target;
                int target2 = FollowGuideFragment.$stable;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Function0<Unit> actionFunction = this$02.getOnConfirm();
                if (actionFunction != null) {
                    actionFunction.invoke();
                    break;
                }
                break;
            }
            case 19: {
                GroupSubmitDetailDialog this$04 = (GroupSubmitDetailDialog) target;
                int it = GroupSubmitDetailDialog.$stable;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.dismissAllowingStateLoss();
                break;
            }
            case 20: {
                TaskPrizeResultDialog this$05 = (TaskPrizeResultDialog) target;
                int target3 = TaskPrizeResultDialog.$stable;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                TaskPrizeAppealInfo taskPrizeAppealInfo = this$05.getAppealInfo();
                boolean success = false;
                if (taskPrizeAppealInfo != null) {
                    Integer status = taskPrizeAppealInfo.getStatus();
                    // Status 2 shows a toast and leaves the dialog open. A null appealInfo does
                    // nothing at all.
                    if (status != null && status.intValue() == 2) {
                        success = true;
                    }
                }
                if (success) {
                    ToastUtils.showToast(this$05.getString(2131888557));
                } else {
                    TaskPrizeAppealInfo taskPrizeAppealInfo2 = this$05.getAppealInfo();
                    if (taskPrizeAppealInfo2 != null) {
                        Integer appealCnt = taskPrizeAppealInfo2.getAppealCnt();
                        // An appeal count of 0 only shows a toast. A null count goes on to the
                        // callback and closes the dialog.
                        if (appealCnt != null && appealCnt.intValue() == 0) {
                            ToastUtils.showToast(this$05.getString(2131888574));
                        } else {
                            Function1<TaskPrizeAppealInfo, Unit> goodWorkCallback = this$05.getAppealInfoCallback();
                            if (goodWorkCallback != null) {
                                goodWorkCallback.invoke(taskPrizeAppealInfo2);
                            }
                            this$05.dismissAllowingStateLoss();
                        }
                    }
                }
                break;
            }
            case 21: {
                ConfirmDialog3 this$06 = (ConfirmDialog3) target;
                int valueThe = ConfirmDialog3.$stable;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Function0<Unit> actionFunction2 = this$06.confirmAction;
                if (actionFunction2 != null) {
                    // The dialog closes whether or not a confirm action was set.
                    actionFunction2.invoke();
                }
                this$06.dismiss();
                break;
            }
            case 22: {
                CommunityEditorActivity this$07 = (CommunityEditorActivity) target;
                int bodyUploadOffset = CommunityEditorActivity.$stable;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Only react while the button is fully enabled
                if (v.getAlpha() == 1.0f) {
                    this$07.showTopicListDialog();
                    KolUsage.trackButtonClick(
                            "点击【插入话题】",
                            "insert_topic",
                            this$07.getPageName(),
                            null
                    );
                    break;
                }
                break;
            }
            default: {
                OptionDialogFragment this_ = (OptionDialogFragment) target;
                int time = OptionDialogFragment.$stable;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // This branch always reports false to the callback before closing.
                this_.getCallback().invoke(Boolean.FALSE);
                this_.dismissAllowingStateLoss();
                break;
            }
        }
    }
} // End of ClickDispatcher2
