/*
 * Routes click events for many unrelated screens through one View.OnClickListener. Each instance
 * is bound at construction to one target object and an integer action id. onClick switches on that
 * id, casts the target to the class that branch expects, and runs that screen's click behaviour:
 * closing screens, launching activities with extras, showing or hiding the keyboard, resetting
 * inputs, invoking dialog callbacks, or entering fullscreen video. The largest branch checks and
 * submits a comment, either as a plain body or as multipart form data with an image, then records
 * usage data and closes its dialog. The only state is the two final fields, so the caller must
 * pair each id with an object of the matching class; a mismatch surfaces as a ClassCastException
 * only when the view is clicked.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.netease.kol.App;
import com.netease.kol.R;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import com.netease.kol.activity.databoard.RecentWorksListActivity;
import com.netease.kol.activity.excellentwork.WorkSnapshotExActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupMemberActivity;
import com.netease.kol.activity.group.MultiMemberHandleActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.trade.TradeOrderApplyActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.fragment.applypaper.LotteryFragment;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.RewardResultDialog;
import com.netease.kol.view.dialog.SingleSearchGameDialog;
import com.netease.kol.viewmodel.CommentVM;
import com.netease.kol.vo.AppPlatformDetail;
import com.netease.kol.vo.CommentSaveBody;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunityVideoActivity;
import com.netease.kolcommunity.bean.CommunityPostItemContent;
import com.netease.kolcommunity.bean.EditorVoteBean;
import com.netease.kolcommunity.bean.EditorWidgetBean;
import com.netease.kolcommunity.bean.PostContentBean;
import com.netease.kolcommunity.bean.PostImageDto;
import com.netease.kolcommunity.bean.TopicDto;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Shared click listener: {@code actionId} selects which screen's handler runs on {@code target}. */
public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 1 to 18 falls to the video fullscreen branch.
     */
    public final int actionId;
    /**
     * The object each branch casts and acts on; its runtime class must match what the branch for
     * actionId expects.
     */
    public final Object target;

    /**
     * The arguments come in the order target, then actionId, which is the reverse of the field
     * order.
     */
    public ClickDispatchListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Each branch ends the click by returning, or by throwing when a required field or binding is
     * still null.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Integer typeZero = 0;
        int actionId = this.actionId;
        int one = 1;
        Object target = this.target;
        switch (actionId) {
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                levelPowerActivity.updateTabStyles(1);
                return;
            case 2:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) target;
                // The field gets focus before showSoftInput so the keyboard opens attached to it;
                // the flags value 0 requests no special show mode.
                personalAdviceActivity.binding.adviceInputEt.requestFocus();
                ((InputMethodManager) personalAdviceActivity.getSystemService("input_method")).showSoftInput(personalAdviceActivity.binding.adviceInputEt, 0);
                return;
            case 3:
                BatchUploadScreenshotActivity batchUploadActivity = (BatchUploadScreenshotActivity) target;
                // Opens the in-app web screen on a fixed tutorial page passed under the "url"
                // extra.
                Intent intent = new Intent(batchUploadActivity, WebActivity.class);
                intent.putExtra("url", "https://tutorial.example/static/screenshotTutorialTikTok.html");
                batchUploadActivity.startActivity(intent);
                return;
            case 4:
                RecentWorksListActivity recentWorksActivity = (RecentWorksListActivity) target;
                recentWorksActivity.finish();
                return;
            case 5:
                WorkSnapshotExActivity workSnapshotActivity = (WorkSnapshotExActivity) target;
                workSnapshotActivity.finish();
                return;
            case 6:
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                String groupId = groupManageActivity.groupId;
                // Opening the member list needs the group id; with an id the member screen starts
                // on tab 0 and the click is tracked after the launch.
                if (groupId != null) {
                    Intent memberIntent = new Intent(groupManageActivity, GroupMemberActivity.class);
                    memberIntent.putExtra("init_tab", 0);
                    memberIntent.putExtra("group_info_id", groupId);
                    groupManageActivity.startActivity(memberIntent);
                    KolUsage.trackButtonClick("点击【在团人数】模块", "in_group_num", "star_pusher_data_dashbord", null);
                    return;
                }
                // A null group id is reported through ParamChecks.throwUninitialized, and the
                // throw after it ends the click if that call returns.
                ParamChecks.throwUninitialized("mGroupId");
                throw null;
            case 7:
                ((MultiMemberHandleActivity) target).onActionClick((MultiMemberHandleActivity) target);
                return;
            case 8:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                // With no network, only a no-network toast is shown and no version logic runs.
                if (!NetworkConnectUtil.existAvailableNetwork(aboutUsActivity)) {
                    NetworkConnectUtil.NoNetworkToast(aboutUsActivity);
                    return;
                }
                // When isNewVersion returns true, the update helper checks using the activity's
                // version control data; otherwise the user is told the app is current and the
                // first label is set to the newest-version text.
                if (aboutUsActivity.isNewVersion()) {
                    AppUpdateHelper.INSTANCE.checkUpdate(aboutUsActivity, aboutUsActivity.getVersionControl());
                    return;
                }
                String newestTip = aboutUsActivity.getString(R.string.str_setting_newest_tip);
                ExtentionsKt.showToast(newestTip);
                ListItemBinding9 aboutUsBinding = aboutUsActivity.mBinding;
                if (aboutUsBinding != null) {
                    String versionText = aboutUsActivity.getString(R.string.str_version_newest);
                    aboutUsBinding.labelFirst.setText(versionText);
                    return;
                }
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            case 9:
                TradeOrderApplyActivity tradeOrderActivity = (TradeOrderApplyActivity) target;
                tradeOrderActivity.finish();
                return;
            case 10:
                TradeWorkBoardActivity tradeWorkBoardActivity = (TradeWorkBoardActivity) target;
                FilePickHelper filePickHelper = tradeWorkBoardActivity.filePickHelper;
                if (filePickHelper != null) {
                    // Opens a single-file picker with a null argument, so the picked file is
                    // handled by whatever the helper was configured with.
                    filePickHelper.pickSingleFile(null);
                    return;
                } else {
                    ParamChecks.throwUninitialized("mFilePickHelper");
                    throw null;
                }
            case 11:
                ExcellentWorkFragment portraitFragment = (ExcellentWorkFragment) target;
                // Without loaded user info the click does nothing; with it, the change-info screen
                // opens with key_type 3 and the current gender under key_sex.
                if (portraitFragment.userInfo != null) {
                    KolUsage.trackButtonClick("修改性别", "basicinfo_gender", "basicinfo", null);
                    portraitFragment.intent = new Intent(portraitFragment.getActivity(), ChangeUserInfoActivity.class);
                    portraitFragment.intent.putExtra("key_type", 3);
                    portraitFragment.intent.putExtra("key_sex", portraitFragment.userInfo.gender);
                    portraitFragment.startActivity(portraitFragment.intent);
                    return;
                }
                return;
            case 12:
                LotteryFragment lotteryFragment = (LotteryFragment) target;
                // The platform detail goes to the result dialog as a parcelable under key_bean,
                // alongside a fixed key_from value.
                AppPlatformDetail appPlatformDetail = lotteryFragment.getPlatformDetail();
                RewardResultDialog rewardResultDialog = new RewardResultDialog();
                Bundle arguments = new Bundle();
                arguments.putInt("key_from", 1002);
                arguments.putParcelable("key_bean", appPlatformDetail);
                rewardResultDialog.setArguments(arguments);
                // The dialog is shown on the fragment's child fragment manager, so its lifetime
                // follows this fragment.
                rewardResultDialog.show(lotteryFragment.getChildFragmentManager(), "RewardResultDialog");
                return;
            case 13:
                WorkAddV2Fragment workAddFragment = (WorkAddV2Fragment) target;
                // Clearing both the link list and the screenshot path drops the attached
                // screenshot from the work being submitted; the view changes below only reflect
                // that.
                workAddFragment.linkUrls = null;
                workAddFragment.screenshotFilePath = null;
                FragmentWorkAddV2Binding workAddBinding = workAddFragment.binding;
                if (workAddBinding != null) {
                    View deleteView = workAddBinding.tvWorkDataScreenshotDel;
                    // Hides the delete control and, next, restores the placeholder image, so the
                    // screen matches the cleared state.
                    deleteView.setVisibility(View.GONE);
                    FragmentWorkAddV2Binding screenshotBinding = workAddFragment.binding;
                    if (screenshotBinding != null) {
                        screenshotBinding.screenshotImage.setImageResource(R.drawable.screenshot_default);
                        return;
                    } else {
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
            case 14:
                InputDialogHolder replyDialog = (InputDialogHolder) target;
                // With no network nothing is sent and the
                // dialog stays open.
                if (!NetworkConnectUtil.existAvailableNetwork(App.appContext)) {
                    Toast.makeText(App.appContext, DimensionUtils.getString(R.string.str_disconnected), Toast.LENGTH_SHORT).show();
                    return;
                }
                String commentText = replyDialog.binding.edtComment.getEditableText().toString();
                // Whitespace-only text is rejected, but the 200-character limit counts the
                // untrimmed text: 198 letters plus three trailing spaces is 201 and is refused.
                if (commentText.trim().equals("")) {
                    Toast.makeText(App.appContext, DimensionUtils.getString(R.string.str_empty_comment_submit), Toast.LENGTH_SHORT).show();
                    return;
                } else if (commentText.length() > 200) {
                    Toast.makeText(App.appContext, DimensionUtils.getString(R.string.str_comment_beyond_limitation), Toast.LENGTH_SHORT).show();
                    return;
                } else if (replyDialog.commentVM == null || replyDialog.selectedIndex == null) {
                    return;
                }
                // With no image path the comment goes as one CommentSaveBody; with a path it goes
                // as multipart form data.
                if (TextUtils.isEmpty(replyDialog.imagePath)) {
                    CommentSaveBody body = new CommentSaveBody();
                    body.content = commentText;
                    body.topicId = replyDialog.selectedIndex;
                    body.replyId = replyDialog.replyId;
                    CommentVM commentVM = replyDialog.commentVM;
                    commentVM.saveComment(body);
                } else {
                    HashMap formParts = new HashMap();
                    formParts.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), commentText));
                    // Appending an empty string turns the id into its decimal text for the form
                    // part.
                    formParts.put("topicId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), replyDialog.selectedIndex + ""));
                    // The reply id part is added only when present, so top-level comments send
                    // just content and topicId.
                    if (replyDialog.replyId != null) {
                        formParts.put("replyId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), replyDialog.replyId + ""));
                    }
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    File file = new File(replyDialog.imagePath);
                    // The image is sent as a form part named "photos", using the file's own name
                    // as the filename.
                    multipartBuilder.addFormDataPart("photos", file.getName(), RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file));
                    CommentVM pictureCommentVM = replyDialog.commentVM;
                    if (pictureCommentVM != null) {
                        pictureCommentVM.commentSaveWithPicture(multipartBuilder.build().parts(), formParts);
                    } else {
                        multipartBuilder.build().parts();
                        throw null;
                    }
                }
                HashMap usageParams = new HashMap();
                String pageName = replyDialog.draftText;
                int pageType;
                // Maps the page name stored in draftText to a page type; any other name gets -1
                // and uses the default usage fields.
                switch (pageName) {
                    case "Excellent_Work_Detail":
                        pageType = 0;
                        break;
                    case "Creation_Lesson_Detail":
                        pageType = 1;
                        break;
                    case "Work_Detail":
                        pageType = 2;
                        break;
                    case "Creation_Material_Detail":
                        pageType = 3;
                        break;
                    default:
                        pageType = -1;
                        break;
                }
                // An id of -1 is recorded as the text "null" instead of "-1".
                String missingId = "null";
                switch (pageType) {
                    case 0:
                        // Example: on "Excellent_Work_Detail" with initialState 12 and startTime
                        // -1, the params are activity_id "12", excellent_work_id "null" and
                        // game_id from hintText.
                        usageParams.put("activity_id", String.valueOf(replyDialog.initialState));
                        long excellentWorkId = replyDialog.startTime;
                        usageParams.put("excellent_work_id", excellentWorkId != -1 ? String.valueOf(excellentWorkId) : missingId);
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                    case 1:
                        // Lesson pages record only the lesson id, with no game id.
                        usageParams.put("lesson_id", String.valueOf(replyDialog.initialState));
                        break;
                    case 2:
                        usageParams.put("activity_id", String.valueOf(replyDialog.initialState));
                        long personalWorkId = replyDialog.startTime;
                        usageParams.put("personal_work_id", personalWorkId != -1 ? String.valueOf(personalWorkId) : missingId);
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                    case 3:
                        // Material pages and unknown pages use the topic id (selectedIndex) rather
                        // than initialState.
                        usageParams.put("material_id", String.valueOf(replyDialog.selectedIndex));
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                    default:
                        usageParams.put("activity_id", String.valueOf(replyDialog.selectedIndex));
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                }
                // Tracking runs after the send request is issued, with the page name in draftText
                // as the page argument.
                KolUsage.trackButtonClick("点击评论里的【发送】按钮", "SendComment", replyDialog.draftText, usageParams);
                InputMethodManager inputMethodManager = replyDialog.inputMethodManager;
                // The keyboard is hidden through the clicked view's window token before the dialog
                // is dismissed.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                // dismissAllowingStateLoss lets the dialog close even if the host state has
                // already been saved.
                replyDialog.dismissAllowingStateLoss();
                // The stored "paths" entry is removed, and commit is called so the removal is
                // applied.
                replyDialog.prefsEditor.remove("paths");
                replyDialog.prefsEditor.commit();
                return;
            case 15:
                MaterialActionSheet actionSheet = (MaterialActionSheet) target;
                // Only dismisses the sheet; no option is reported.
                actionSheet.dismiss();
                return;
            case 16:
                SingleSearchGameDialog searchGameDialog = (SingleSearchGameDialog) target;
                SearchPanelBinding searchPanelBinding = searchGameDialog.binding;
                if (searchPanelBinding != null) {
                    // Setting empty text clears the search field.
                    searchPanelBinding.searchInput.setText("");
                    return;
                } else {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
            case 17:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                // Runs the confirm action; this branch does not dismiss the dialog itself.
                confirmDialog.getOnConfirm().invoke();
                return;
            case 18:
                OptionDialogFragment callbackDialog = (OptionDialogFragment) target;
                Function1 callback = callbackDialog.getCallback();
                // The callback is optional and receives false; the dialog is dismissed whether or
                // not a callback was set.
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                callbackDialog.dismissAllowingStateLoss();
                return;
            default:
                // Every id not listed above lands here, so the target must be a
                // CommunityVideoActivity or the cast fails.
                CommunityVideoActivity videoActivity = (CommunityVideoActivity) target;
                OrientationUtils orientationUtils = videoActivity.getOrientationUtils();
                // Orientation handling follows the player's rotate-with-system setting before the
                // click is resolved, so the rotation triggered next obeys that setting.
                if (orientationUtils != null) {
                    PlayerLayoutBinding playerLayoutBinding = videoActivity.binding;
                    if (playerLayoutBinding != null) {
                        orientationUtils.setEnable(playerLayoutBinding.videoPlayer.isRotateWithSystem());
                    } else {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                }
                OrientationUtils clickOrientationUtils = videoActivity.getOrientationUtils();
                if (clickOrientationUtils != null) {
                    // Applies the orientation change for this click before the player switches to
                    // fullscreen.
                    clickOrientationUtils.resolveByClick();
                }
                PlayerLayoutBinding playerBinding = videoActivity.binding;
                if (playerBinding != null) {
                    // Enters fullscreen from this activity; the binding must already be set or the
                    // click throws.
                    playerBinding.videoPlayer.startWindowFullscreen(videoActivity, true, true);
                    return;
                } else {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
        }
    }
}
