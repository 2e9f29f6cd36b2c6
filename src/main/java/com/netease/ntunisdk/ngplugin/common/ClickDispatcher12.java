/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance pairs an owner
 * object with an integer type, and onClick switches on the type, casts the owner to the class that
 * branch expects and runs that screen's action. The actions close activities, start other
 * activities, open or dismiss dialogs, send view-model updates, rewrite bound views and report
 * clicks through KolUsage. Instances hold no mutable state of their own; each branch reads and
 * changes only its owner and a few static holders. A type must be created with an owner of the
 * matching class, because a mismatch throws ClassCastException only when the view is clicked.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialAndCourseActivity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.group.GroupInfoTextEditActivity;
import com.netease.kol.activity.procreator.ProductAuthActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.activity.wallet.RewardAppealRecordActivity;
import com.netease.kol.fragment.home.HomeFragmentV2;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.TaskCommentDialog;
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog;
import com.netease.kol.viewmodel.group.GroupInfoVM;
import com.netease.kol.vo.group.GroupInfoRequestBean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.R;
import com.netease.kolcommunity.databinding.DialogCommunityCommentBinding;
import com.blankj.utilcode.util.BarUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.bean.CommunityPostItemBean;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One listener class serves every screen, so whoever attaches it picks the behaviour through the
 * type passed to the constructor, not through a subclass.
 */
public final class ClickDispatcher12 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Values with no case of their own, such as 6, 9, 16,
     * 17, 23, any negative number or anything above 24, fall to the default branch, which treats
     * the target as a CommunityHomeFragment.
     */
    public final int type;
    /**
     * The object whose members the chosen branch uses. It is kept as Object and cast inside each
     * case, so its real class must match the type or the click throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher12(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Both fields are copied into locals once, and every branch reads these locals.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) target;
                // getClass() dereferences the target, so a null target fails here with a
                // NullPointerException before any activity is started.
                configurationSendActivity.getClass();
                configurationSendActivity.startActivity(new Intent(configurationSendActivity, PersonalAdviceActivity.class));
                // The feedback click is reported only after startActivity has returned, so an
                // exception from starting the activity skips the report.
                KolUsage.trackButtonClick("意见反馈", "mine_feedback", "setting", null);
                return;
            case 1:
                WebActivity2 webActivity = (WebActivity2) target;
                webActivity.finish();
                return;
            case 2:
                CourseDetailV2Activity courseDetailActivity = (CourseDetailV2Activity) target;
                // Fails fast with the given name when the owner is null, before any of its methods
                // run; the following cases use the same guard.
                ParamChecks.checkParamNotNull(courseDetailActivity, "this$0");
                // The course is evaluated with the value 1 and the success toast follows at once,
                // whatever the outcome of the evaluation.
                courseDetailActivity.evaluateCourse(1);
                courseDetailActivity.showSuccessToast();
                return;
            case 3:
                MaterialDetailActivity materialDetailActivity = (MaterialDetailActivity) target;
                ParamChecks.checkParamNotNull(materialDetailActivity, "this$0");
                materialDetailActivity.showCommentDialog();
                // The string bottom tags where the comment click came from in the report.
                materialDetailActivity.reportCommentClick("bottom");
                return;
            case 4:
                ThirdAccountAuthActivity thirdAccountAuthActivity = (ThirdAccountAuthActivity) target;
                ParamChecks.checkParamNotNull(thirdAccountAuthActivity, "this$0");
                ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding = thirdAccountAuthActivity.binding;
                // The binding is read again before every use and checked each time;
                // throwUninitialized reports the field name, and throw null is reached only if
                // that call returns, which still throws a NullPointerException.
                if (activityThirdAccountAuthBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // An empty input does nothing at all: no toast, no change to the field.
                if (String.valueOf(activityThirdAccountAuthBinding.etInput.getText()).length() == 0) {
                    return;
                }
                ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding2 = thirdAccountAuthActivity.binding;
                if (activityThirdAccountAuthBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // Everything later depends on whether extractFirstUrl returns a non-empty value:
                // the choice of toast text, and whether the field is cleared or overwritten.
                String autoLink = EmojiLinkHelper.extractFirstUrl(String.valueOf(activityThirdAccountAuthBinding2.etInput.getText()));
                // With no value found, the toast uses R.string.tip; otherwise it uses
                // R.string.string_0196. The same null-or-empty test is repeated below to pick the
                // view changes.
                String tip = (autoLink == null || autoLink.length() == 0) ? thirdAccountAuthActivity.getString(R.string.tip) : thirdAccountAuthActivity.getString(R.string.string_0196);
                ParamChecks.checkNotNullWithSuffix(tip, "if (autoLink.isNullOrEmp…ognize)\n                }");
                ExtentionsKt.showToast(tip);
                // No usable link: the text is cleared, focus is dropped, and the hint is
                // recoloured and replaced, so the empty field shows the new hint instead of the
                // old input.
                if (autoLink == null || autoLink.length() == 0) {
                    ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding4 = thirdAccountAuthActivity.binding;
                    if (activityThirdAccountAuthBinding4 == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    activityThirdAccountAuthBinding4.etInput.setText("");
                    ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding5 = thirdAccountAuthActivity.binding;
                    if (activityThirdAccountAuthBinding5 == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    activityThirdAccountAuthBinding5.etInput.clearFocus();
                    ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding6 = thirdAccountAuthActivity.binding;
                    if (activityThirdAccountAuthBinding6 == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    final int color = ContextCompat.getColor(thirdAccountAuthActivity, R.color.color_00b1);
                    activityThirdAccountAuthBinding6.etInput.setHintTextColor(color);
                    ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding7 = thirdAccountAuthActivity.binding;
                    if (activityThirdAccountAuthBinding7 == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    final String string = thirdAccountAuthActivity.getString(R.string.string_0bbd);
                    activityThirdAccountAuthBinding7.etInput.setHint(string);
                    return;
                }
                ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding8 = thirdAccountAuthActivity.binding;
                if (activityThirdAccountAuthBinding8 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // The input is replaced by the extracted value alone, so any other text that was
                // typed around it is dropped.
                activityThirdAccountAuthBinding8.etInput.setText(autoLink);
                ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding9 = thirdAccountAuthActivity.binding;
                if (activityThirdAccountAuthBinding9 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                CharSequence inputText = activityThirdAccountAuthBinding9.etInput.getText();
                if (inputText != null) {
                    ActivityThirdAccountAuthBinding activityThirdAccountAuthBinding10 = thirdAccountAuthActivity.binding;
                    if (activityThirdAccountAuthBinding10 == null) {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // The cursor is moved to the end of the new text; if getText returns null, the
                    // selection is left as it is.
                    activityThirdAccountAuthBinding10.etInput.setSelection(inputText.length());
                    return;
                }
                return;
            case 5:
                GroupInfoTextEditActivity editActivity = (GroupInfoTextEditActivity) target;
                ParamChecks.checkParamNotNull(editActivity, "this$0");
                GroupInfoRequestBean bean;
                // Info type 1 places the current text in the fourth constructor slot of
                // GroupInfoRequestBean; any other type places it in the third. The remaining slots
                // are null in both cases.
                if (editActivity.getInfoType() == 1) {
                    String groupInfoId = editActivity.getGroupInfoId();
                    // A null group id fails here, before the request bean is built or sent.
                    ParamChecks.checkNotNull(groupInfoId);
                    bean = new GroupInfoRequestBean(groupInfoId, null, null, editActivity.getCurrentText());
                } else {
                    String groupInfoId = editActivity.getGroupInfoId();
                    ParamChecks.checkNotNull(groupInfoId);
                    bean = new GroupInfoRequestBean(groupInfoId, null, editActivity.getCurrentText(), null);
                }
                // The edit screen does not finish itself here; whatever follows is left to the
                // view model's updateGroupInfo.
                editActivity.getViewModel().updateGroupInfo(bean);
                return;
            case 7:
                ProductAuthActivity productAuthActivity = (ProductAuthActivity) target;
                ParamChecks.checkParamNotNull(productAuthActivity, "this$0");
                productAuthActivity.finish();
                return;
            case 8:
                TaskDetailActivity taskDetailActivity = (TaskDetailActivity) target;
                ParamChecks.checkParamNotNull(taskDetailActivity, "this$0");
                taskDetailActivity.finish();
                return;
            case 10:
                BindPayMethodActivity bindPayMethodActivity = (BindPayMethodActivity) target;
                ParamChecks.checkParamNotNull(bindPayMethodActivity, "this$0");
                bindPayMethodActivity.finish();
                return;
            case 11:
                RewardAppealRecordActivity rewardAppealRecordActivity = (RewardAppealRecordActivity) target;
                ParamChecks.checkParamNotNull(rewardAppealRecordActivity, "this$0");
                rewardAppealRecordActivity.finish();
                return;
            case 12:
                LabelAdapter labelAdapter = (LabelAdapter) target;
                ParamChecks.checkParamNotNull(labelAdapter, "this$0");
                // While the add button is hidden, the click is ignored and the onAddClick callback
                // is not invoked.
                if (labelAdapter.getShowAddButton()) {
                    labelAdapter.getOnAddClick().invoke();
                    return;
                }
                return;
            case 13:
                // Unlike the other cases, this owner has no null guard, and the back press is
                // forwarded only when the hosting activity is a MaterialAndCourseActivity.
                Fragment courseCenterFragment = (CourseCenterFragment) target;
                if (courseCenterFragment.getActivity() instanceof MaterialAndCourseActivity) {
                    courseCenterFragment.getActivity().onBackPressed();
                    return;
                }
                return;
            case 14:
                HomeFragmentV2 homeFragment = (HomeFragmentV2) target;
                ParamChecks.checkParamNotNull(homeFragment, "this$0");
                FragmentActivity requireActivity = homeFragment.requireActivity();
                Intent intent = new Intent(requireActivity, WebActivity.class);
                // The page address is a fixed string passed to WebActivity under the url extra.
                intent.putExtra("url", "https://app.example/static/offlineNotice.html");
                homeFragment.startActivity(intent);
                return;
            case 15:
                WorkAddV2Fragment workAddFragment = (WorkAddV2Fragment) target;
                ParamChecks.checkParamNotNull(workAddFragment, "this$0");
                // submitType is set before switchSubmitMode runs, so that method already sees the
                // new value.
                workAddFragment.submitType = 1;
                workAddFragment.switchSubmitMode(false);
                return;
            case 18:
                final UploadMaterialDialog uploadDialog = (UploadMaterialDialog) target;
                ParamChecks.checkParamNotNull(uploadDialog, "this$0");
                Intent intent2 = new Intent(uploadDialog.getContext(), MaterialUploadActivity.class);
                // key_type 1 goes with the report label used below; the upload screen reads it
                // from the intent.
                intent2.putExtra("key_type", 1);
                ComponentActivity activity2 = uploadDialog.getActivity();
                if (activity2 != null) {
                    // Request code 10002 lets the owning activity recognise this result in
                    // onActivityResult. If the dialog has no activity, nothing starts, but the
                    // click is still reported and the dialog is still dismissed.
                    activity2.startActivityForResult(intent2, 10002);
                }
                UploadMaterialDialog.reportUploadClick("视频");
                uploadDialog.dismiss();
                return;
            case 19:
                TaskCommentDialog commentDialog = (TaskCommentDialog) target;
                ParamChecks.checkParamNotNull(commentDialog, "this$0");
                commentDialog.openCommentDialog(false);
                HashMap params = new HashMap();
                params.put("activity_id", String.valueOf(commentDialog.getTaskId()));
                params.put("game_id", String.valueOf(commentDialog.getGameId()));
                params.put("set", "input");
                // At most one work-id key is added: excellent_work_id for one source page,
                // personal_work_id for the other, and neither for any other page. Both use the
                // value of getWordId.
                if (ParamChecks.areEqual(commentDialog.getFromPage(), "Excellent_Work_Detail")) {
                    params.put("excellent_work_id", String.valueOf(commentDialog.getWordId()));
                }
                if (ParamChecks.areEqual(commentDialog.getFromPage(), "Work_Detail")) {
                    params.put("personal_work_id", String.valueOf(commentDialog.getWordId()));
                }
                // The source page is used both as the tracking page name and to choose the extra
                // keys above.
                KolUsage.trackButtonClick("点击【评论】按钮", "comment", commentDialog.getFromPage(), params);
                return;
            case 20:
                final GroupSelectTopicDialog topicDialog = (GroupSelectTopicDialog) target;
                ParamChecks.checkParamNotNull(topicDialog, "this$0");
                SearchLayoutBinding searchLayoutBinding = topicDialog.mBinding;
                if (searchLayoutBinding == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                // Clearing the text and calling filterTopics with an empty string resets both the
                // search box and the shown topic list.
                searchLayoutBinding.editTextView.setText("");
                topicDialog.filterTopics("");
                return;
            case 21:
                InputDialog inputDialog = (InputDialog) target;
                ParamChecks.checkParamNotNull(inputDialog, "this$0");
                // The button acts only at full opacity: at alpha 0.5, for example, the click
                // returns early, so a dimmed button neither calls back nor closes the dialog.
                if (v.getAlpha() != 1.0f) {
                    return;
                }
                // A missing callback only skips passing the text on; the dialog is still dismissed
                // below.
                Function1<String, Unit> callback = inputDialog.getOnTextChanged();
                if (callback != null) {
                    InputLayoutBinding inputLayoutBinding = inputDialog.mBinding;
                    if (inputLayoutBinding == null) {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    callback.invoke(inputLayoutBinding.inputEditText.getText().toString());
                }
                // The AllowingStateLoss variant dismisses even after the host's state has been
                // saved, where a plain dismiss would throw.
                inputDialog.dismissAllowingStateLoss();
                return;
            case 22:
                CommunityPostDetailActivity postDetailActivity = (CommunityPostDetailActivity) target;
                ParamChecks.checkParamNotNull(postDetailActivity, "this$0");
                CommunityPostItemBean communityPostItemBean = postDetailActivity.getPostItem();
                Integer sourceType = communityPostItemBean != null ? communityPostItemBean.getSourceType() : null;
                // Posts with source type 2 do nothing on this click; a missing post or missing
                // source type counts as not 2 and goes on to the profile.
                if (!(sourceType != null && sourceType.intValue() == 2)) {
                    PersonalNavigation appHandlerHolder = AppHandlerHolder.appHandler;
                    if (appHandlerHolder == null) {
                        ParamChecks.throwUninitialized("appHandler");
                        throw null;
                    }
                    // Falls back to 0 when the post or its user id is null, so start is still
                    // called with a value.
                    long profileUserId = 0;
                    CommunityPostItemBean currentPost = postDetailActivity.getPostItem();
                    if (currentPost != null) {
                        final Long userId = currentPost.getUserId();
                        if (userId != null) {
                            profileUserId = userId.longValue();
                        }
                    }
                    appHandlerHolder.start(postDetailActivity, profileUserId);
                    return;
                }
                return;
            case 24:
                CommunityCommentDialog communityCommentDialog = (CommunityCommentDialog) target;
                ParamChecks.checkParamNotNull(communityCommentDialog, "this$0");
                // Removing the picked image means clearing the stored URL, hiding the image frame
                // and restoring full opacity on the photo button, presumably after it was dimmed
                // while an image was attached.
                communityCommentDialog.setImageUrl("");
                DialogCommunityCommentBinding commentBinding = communityCommentDialog.binding;
                if (commentBinding == null) {
                    // This check reports the name mBinding, although the field read is binding.
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                final View flImage = commentBinding.flImage;
                ParamChecks.checkNotNullWithSuffix(flImage, "mBinding.flImage");
                flImage.setVisibility(View.GONE);
                DialogCommunityCommentBinding commentBinding2 = communityCommentDialog.binding;
                if (commentBinding2 == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                commentBinding2.ivPhoto.setAlpha(1.0f);
                return;
            default:
                CommunityHomeFragment communityFragment = (CommunityHomeFragment) target;
                // Without a login, only the login-page tracking runs and no popup appears; the
                // post-button click below is reported in both cases.
                if (!SettingsStore.isLoggedIn()) {
                    ActionLogger.trackLoginPage("社区");
                } else {
                    // The create-post popup is built once, on the first logged-in click, and kept
                    // on the fragment. Later clicks only show it again.
                    if (communityFragment.getPopupWindow() == null) {
                        communityFragment.setPopupWindow(new PopupWindow(communityFragment.requireContext()));
                        View popupView = LayoutInflater.from(communityFragment.getContext()).inflate(R.layout.popup_create_post, null);
                        PopupWindow popupWindow = communityFragment.getPopupWindow();
                        popupWindow.setContentView(popupView);
                        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        // A focusable popup with a background drawable closes on an outside touch
                        // or back press; the transparent ColorDrawable draws nothing.
                        popupWindow.setFocusable(true);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        LinearLayout llIdea = popupView.findViewById(R.id.llIdea);
                        LinearLayout llAsk = popupView.findViewById(R.id.llAsk);
                        // Both rows get a white background drawn by setShapeDrawable with the
                        // value 8; the other arguments are null.
                        ViewKtxKt.setShapeDrawable(llIdea, null, communityFragment.getResources().getColor(R.color.white), 8, null, null);
                        ViewKtxKt.setShapeDrawable(llAsk, null, communityFragment.getResources().getColor(R.color.white), 8, null, null);
                        // The rows open the editor: an idea (ActionClickListener) or a question
                        // (MultiClickListener).
                        llIdea.setOnClickListener(new ActionClickListener(communityFragment, 21));
                        llAsk.setOnClickListener(new MultiClickListener(communityFragment, 17));
                        // The dismiss listener is tied to the same fragment that shows the grey
                        // overlay below.
                        popupWindow.setOnDismissListener(new PopupDismissListener(communityFragment));
                    }
                    Resources resources = communityFragment.getResources();
                    // The offsets are measured in from the bottom-right corner.
                    communityFragment.getPopupWindow().showAtLocation(communityFragment.binding.getRoot(), Gravity.BOTTOM | Gravity.END,
                            UrlNavigator.dpToPx(resources, 20), UrlNavigator.dpToPx(resources, 150));
                    Activity activity3 = communityFragment.getActivity();
                    // The overlay view is looked up in the activity, not the fragment; without an
                    // activity or a view with that id, the popup opens with no overlay and the
                    // status bar keeps its colour.
                    View fakeGrey = activity3 != null ? activity3.findViewById(R.id.viewFakeGrey) : null;
                    if (fakeGrey != null) {
                        // The grey overlay is shown behind the popup; the status bar takes its
                        // colour when its background is a plain colour.
                        fakeGrey.setVisibility(View.VISIBLE);
                        if (fakeGrey.getBackground() instanceof ColorDrawable) {
                            BarUtils.setStatusBarColor(communityFragment.requireActivity(), ((ColorDrawable) fakeGrey.getBackground()).getColor());
                        }
                    }
                }
                // This report runs on every click of this branch, whether or not the user is
                // logged in.
                KolUsage.trackButtonClick("点击【发帖】按钮", "post", "community", null);
                return;
        }
    }
}
