package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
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
     * actionId must match the type of target, or the cast fails with ClassCastException. Any id
     * not listed below, including every id above 19, goes to the CommunityVideoActivity branch.
     */
    public final int actionId;
    public final Object target;

    public ClickDispatchListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The boxed 0 and the int 1 are reused below as item types and in post-type comparisons.
        Integer typeZero = 0;
        int actionId = this.actionId;
        int one = 1;
        Object target = this.target;
        switch (actionId) {
            case 0:
                SearchView tmpSearchView = (SearchView) target;
                // Nothing happens when the view is already hidden or hiding, so a repeated click
                // does not start a second hide animation.
                if (!tmpSearchView.w.equals(SearchView.TransitionState.HIDDEN) && !tmpSearchView.w.equals(SearchView.TransitionState.HIDING)) {
                    com.google.android.material.search.d animationHelper = tmpSearchView.m;
                    SearchBar searchBar = animationHelper.f;
                    SearchView searchView = animationHelper.oOoooO;
                    // Which animator runs depends on whether searchBar is set. Both paths first
                    // run the same check and call on the view.
                    if (searchBar == null) {
                        if (searchView.OOOooO()) {
                            searchView.oooOoo();
                        }
                        AnimatorSet translateAnimator = animationHelper.ooOOoo(false);
                        translateAnimator.addListener(new com.google.android.material.search.c(animationHelper));
                        translateAnimator.start();
                    } else {
                        if (searchView.OOOooO()) {
                            searchView.oooOoo();
                        }
                        AnimatorSet collapseAnimator = animationHelper.OOOooO(false);
                        collapseAnimator.addListener(new com.google.android.material.search.a(animationHelper));
                        collapseAnimator.start();
                    }
                    // Accessibility modality is turned off in both paths, right after the
                    // animation starts.
                    tmpSearchView.setModalForAccessibility(false);
                    return;
                }
                return;
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                levelPowerActivity.updateTabStyles(1);
                return;
            case 2:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) target;
                // The soft keyboard opens only for a focused view, so focus is requested first.
                personalAdviceActivity.binding.adviceInputEt.requestFocus();
                ((InputMethodManager) personalAdviceActivity.getSystemService("input_method")).showSoftInput(personalAdviceActivity.binding.adviceInputEt, 0);
                return;
            case 3:
                BatchUploadScreenshotActivity batchUploadActivity = (BatchUploadScreenshotActivity) target;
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
                // A null group id throws instead of opening the member list. The click is tracked
                // only after the activity has started.
                if (groupId != null) {
                    Intent memberIntent = new Intent(groupManageActivity, GroupMemberActivity.class);
                    memberIntent.putExtra("init_tab", 0);
                    memberIntent.putExtra("group_info_id", groupId);
                    groupManageActivity.startActivity(memberIntent);
                    KolUsage.trackButtonClick("点击【在团人数】模块", "in_group_num", "star_pusher_data_dashbord", null);
                    return;
                }
                ParamChecks.throwUninitialized("mGroupId");
                // If throwUninitialized returns, throw null still ends the branch, with a
                // NullPointerException.
                throw null;
            case 7:
                MultiMemberHandleActivity.onActionClick((MultiMemberHandleActivity) target);
                return;
            case 8:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                // Without a network connection, neither the update check nor the newest-version
                // message runs.
                if (!NetworkConnectUtil.existAvailableNetwork(aboutUsActivity)) {
                    NetworkConnectUtil.NoNetworkToast(aboutUsActivity);
                    return;
                }
                // The toast and the label change to the newest-version text happen only when
                // isNewVersion is false.
                if (aboutUsActivity.isNewVersion) {
                    AppUpdateHelper.checkUpdate(aboutUsActivity, aboutUsActivity.versionControl);
                    return;
                }
                String newestTip = aboutUsActivity.getString(R.string.str_setting_newest_tip);
                ExtentionsKt.showToast(newestTip);
                ListItemBinding9 aboutUsBinding = aboutUsActivity.binding;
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
                    filePickHelper.pickSingleFile(null);
                    return;
                } else {
                    ParamChecks.throwUninitialized("mFilePickHelper");
                    throw null;
                }
            case 11:
                PortraitFragment portraitFragment = (PortraitFragment) target;
                // If the user info has not loaded, the click does nothing.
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
                AppPlatformDetail appPlatformDetail = lotteryFragment.platformDetail;
                RewardResultDialog rewardResultDialog = new RewardResultDialog();
                Bundle arguments = new Bundle();
                arguments.putInt("key_from", 1002);
                // platformDetail is passed as it is, even when null.
                arguments.putParcelable("key_bean", appPlatformDetail);
                rewardResultDialog.setArguments(arguments);
                rewardResultDialog.show(lotteryFragment.getChildFragmentManager(), "RewardResultDialog");
                return;
            case 13:
                WorkAddV2Fragment workAddFragment = (WorkAddV2Fragment) target;
                // The link list and screenshot path are reset along with the preview, so the three
                // stay in step.
                workAddFragment.linkUrls = null;
                workAddFragment.screenshotFilePath = null;
                FragmentWorkAddV2Binding workAddBinding = workAddFragment.binding;
                if (workAddBinding != null) {
                    View deleteView = workAddBinding.tvWorkDataScreenshotDel;
                    // 8 is View.GONE.
                    deleteView.setVisibility(8);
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
                // A network type of 0 counts as offline. In that case nothing is sent and the
                // dialog stays open.
                if (DensityUtil.getNetworkType(App.appContext) == 0) {
                    Toast.makeText(App.appContext, DimensionUtils.getString(R.string.str_disconnected), 0).show();
                    return;
                }
                String commentText = replyDialog.binding.inputField.getEditableText().toString();
                // Whitespace-only text counts as empty. The 200 limit below, however, applies to
                // the untrimmed text, counted in UTF-16 units.
                if (commentText.trim().equals("")) {
                    Toast.makeText(App.appContext, DimensionUtils.getString(R.string.str_empty_comment_submit), 0).show();
                    return;
                } else if (commentText.length() > 200) {
                    Toast.makeText(App.appContext, DimensionUtils.getString(R.string.str_comment_beyond_limitation), 0).show();
                    return;
                } else if (replyDialog.commentVM == null || replyDialog.selectedIndex == null) {
                    return;
                }
                // An empty or null image path posts plain text. Otherwise the text fields and the
                // image go out as a multipart request.
                if (TextUtils.isEmpty(replyDialog.imagePath)) {
                    CommentSaveBody body = new CommentSaveBody();
                    body.content = commentText;
                    body.topicId = replyDialog.selectedIndex;
                    body.replyId = replyDialog.replyId;
                    CommentVM commentVM = replyDialog.commentVM;
                    commentVM.commentSaveWithoutPicture(body);
                } else {
                    HashMap formParts = new HashMap();
                    formParts.put("content", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), commentText));
                    formParts.put("topicId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), replyDialog.selectedIndex + ""));
                    // replyId is optional and is sent only when present. The topic id is always
                    // sent.
                    if (replyDialog.replyId != null) {
                        formParts.put("replyId", RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), replyDialog.replyId + ""));
                    }
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    File file = new File(replyDialog.imagePath);
                    multipartBuilder.addFormDataPart("photos", file.getName(), RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file));
                    CommentVM pictureCommentVM = replyDialog.commentVM;
                    if (pictureCommentVM != null) {
                        pictureCommentVM.commentSaveWithPicture(multipartBuilder.build().parts(), formParts);
                    } else {
                        multipartBuilder.build().parts();
                        throw null;
                    }
                }
                // Tracking runs as soon as the request is handed to the view model, not after the
                // server accepts it.
                HashMap usageParams = new HashMap();
                String pageName = replyDialog.draftText;
                int pageType;
                // A switch on a String throws NullPointerException when the value is null, so
                // draftText must hold a page name here. Unknown names fall through to the default
                // tracking branch.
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
                String missingId = "null";
                switch (pageType) {
                    case 0:
                        usageParams.put("activity_id", String.valueOf(replyDialog.initialState));
                        long excellentWorkId = replyDialog.startTime;
                        // A start time of -1 means there is no work id, and the literal string
                        // "null" is reported instead.
                        usageParams.put("excellent_work_id", excellentWorkId != -1 ? String.valueOf(excellentWorkId) : missingId);
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                    case 1:
                        usageParams.put("lesson_id", String.valueOf(replyDialog.initialState));
                        break;
                    case 2:
                        usageParams.put("activity_id", String.valueOf(replyDialog.initialState));
                        long personalWorkId = replyDialog.startTime;
                        usageParams.put("personal_work_id", personalWorkId != -1 ? String.valueOf(personalWorkId) : missingId);
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                    case 3:
                        // Material pages and unknown pages report selectedIndex, the same value
                        // sent as topicId, rather than initialState.
                        usageParams.put("material_id", String.valueOf(replyDialog.selectedIndex));
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                    default:
                        usageParams.put("activity_id", String.valueOf(replyDialog.selectedIndex));
                        usageParams.put("game_id", replyDialog.hintText);
                        break;
                }
                KolUsage.trackButtonClick("点击评论里的【发送】按钮", "SendComment", replyDialog.draftText, usageParams);
                InputMethodManager inputMethodManager = replyDialog.inputMethodManager;
                // The keyboard is hidden before the dismiss, while the view's window token is
                // still valid.
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                replyDialog.dismissAllowingStateLoss();
                // commit writes synchronously, so the saved "paths" entry is gone before the click
                // returns.
                replyDialog.prefsEditor.remove("paths");
                replyDialog.prefsEditor.commit();
                return;
            case 15:
                MaterialActionSheet actionSheet = (MaterialActionSheet) target;
                actionSheet.dismiss();
                return;
            case 16:
                SingleSearchGameDialog searchGameDialog = (SingleSearchGameDialog) target;
                SearchPanelBinding searchPanelBinding = searchGameDialog.binding;
                if (searchPanelBinding != null) {
                    searchPanelBinding.searchInput.setText("");
                    return;
                } else {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
            case 17:
                ConfirmDialog confirmDialog = (ConfirmDialog) target;
                confirmDialog.getOnConfirm().invoke();
                return;
            case 18:
                CallbackDialog callbackDialog = (CallbackDialog) target;
                Function1 callback = callbackDialog.callback;
                // The callback is optional. When it is set, it receives false before the dialog is
                // dismissed.
                if (callback != null) {
                    callback.invoke(Boolean.FALSE);
                }
                callbackDialog.dismissAllowingStateLoss();
                return;
            case 19:
                CommunityEditorActivity editorActivity = (CommunityEditorActivity) target;
                // When canPublish is false, nothing is sent. The toast appears only if the content
                // is also over the limit.
                if (editorActivity.canPublish) {
                    editorActivity.postContent = new PostContentBean();
                    editorActivity.postContent.setPostType(editorActivity.postType);
                    int postType = editorActivity.postType;
                    // Post types 0 and 1 carry a title. Every other type is sent with the parent
                    // id instead.
                    if (postType == 1 || postType == 0) {
                        PostContentBean postContentBean = editorActivity.postContent;
                        EditorBinding editorBinding = editorActivity.binding;
                        if (editorBinding != null) {
                            postContentBean.setTitle(editorBinding.titleInput.getText().toString());
                        } else {
                            ParamChecks.throwUninitialized("mBinding");
                            throw null;
                        }
                    } else {
                        editorActivity.postContent.setParentId(editorActivity.parentId);
                    }
                    ArrayList<CommunityPostItemContent> postItems = new ArrayList<>();
                    MediaSource mediaSource = editorActivity.mediaSource;
                    Iterable paths = mediaSource != null ? mediaSource.getPaths() : null;
                    if (paths != null) {
                        Iterator pathIterator = paths.iterator();
                        while (pathIterator.hasNext()) {
                            String filePath = (String) pathIterator.next();
                            if (RomUtils.isImageFile(filePath)) {
                                // The first constructor argument sets the item type: 0 for images,
                                // 1 for videos, 2 for text. Items from the media source come
                                // before items parsed from the editor text.
                                CommunityPostItemContent imageContent = new CommunityPostItemContent(typeZero, null, null, null);
                                int[] imageSize = MediaUtils.getImageSize(filePath);
                                PostImageDto[] imageDtos = new PostImageDto[1];
                                Integer imageWidth = Integer.valueOf(imageSize[0]);
                                Integer imageHeight = Integer.valueOf(imageSize[1]);
                                imageDtos[0] = new PostImageDto(filePath, imageWidth, imageHeight, null);
                                imageContent.setImgList(CreativeNavigator.arrayListOfVarargs(imageDtos));
                                postItems.add(imageContent);
                            }
                            if (RomUtils.isVideoFile(filePath)) {
                                Bitmap videoFrame = MediaUtils.getVideoFrame(filePath);
                                // A video whose frame cannot be read is left out of the post
                                // entirely.
                                if (videoFrame != null) {
                                    CommunityPostItemContent videoContent = new CommunityPostItemContent(one, null, null, null);
                                    PostImageDto[] videoDtos = new PostImageDto[1];
                                    Integer videoWidth = Integer.valueOf(videoFrame.getWidth());
                                    Integer videoHeight = Integer.valueOf(videoFrame.getHeight());
                                    videoDtos[0] = new PostImageDto(filePath, videoWidth, videoHeight, "videoCover");
                                    videoContent.setImgList(CreativeNavigator.arrayListOfVarargs(videoDtos));
                                    postItems.add(videoContent);
                                }
                            }
                        }
                    }
                    EditorBinding contentBinding = editorActivity.binding;
                    if (contentBinding != null) {
                        String contentStr = String.valueOf(contentBinding.contentEditor.getText());
                        // This is the same test as contentStr.length() > 0. Empty editor text adds
                        // no segment items, so only the media items collected above are sent.
                        if (contentStr.length() > 0 ? one > 0 : false) {
                            // Split the editor text into plain text and <img src="..."/> segments.
                            ArrayList pushList = new ArrayList();
                            // The reluctant ".*?" stops at the first quote followed by "/>", so
                            // two adjacent tags become two segments rather than one match spanning
                            // both. By default "." does not match line terminators, so a tag
                            // broken across lines stays in the text.
                            Pattern imgPattern = Pattern.compile("<img src=\".*?\"/>");
                            Matcher regexMatcher = imgPattern.matcher(contentStr);
                            int colonIndex = 0;
                            // Each tag and the text before it are added in document order. For
                            // Hi<img src="a.png"/>bye the list is "Hi", the tag, then "bye". Empty
                            // gaps between adjacent tags add nothing.
                            while (regexMatcher.find()) {
                                String textStr = contentStr.substring(colonIndex, regexMatcher.start());
                                if (textStr.length() > 0 ? one > 0 : false) {
                                    pushList.add(kotlin.text.a.F(textStr).toString());
                                }
                                String mediaStr = regexMatcher.group();
                                pushList.add(mediaStr);
                                colonIndex = regexMatcher.end();
                            }
                            String tailText = contentStr.substring(colonIndex);
                            if (tailText.length() > 0 ? one > 0 : false) {
                                pushList.add(kotlin.text.a.F(tailText).toString());
                            }
                            ArrayList parts = pushList;
                            Iterator partIterator = parts.iterator();
                            while (partIterator.hasNext()) {
                                String part = (String) partIterator.next();
                                // A part is treated as media only if it looks like a whole tag.
                                // The text <img src=""/> is 13 characters long, so the length
                                // check rejects a tag with an empty src. Any other part, including
                                // a stray tag fragment, becomes a text item.
                                if (StringsKt.startsWith(part, "<img src=", false) && StringsKt.endsWith(part, "/>", false) && part.length() > 13) {
                                    // The end index drops the closing quote and "/>", which
                                    // together are three characters.
                                    String path = part.substring(11, part.length() - 3);
                                    // Only these extensions produce an image item. Every other
                                    // src, whatever its real type, is sent as a video.
                                    if (StringsKt.endsWith(path, ".jpg", false) || StringsKt.endsWith(path, ".png", false) || StringsKt.endsWith(path, ".jpeg", false) || StringsKt.endsWith(path, ".psd", false) || StringsKt.endsWith(path, ".ai", false) || StringsKt.endsWith(path, ".heic", false)) {
                                        int[] partImageSize = MediaUtils.getImageSize(path);
                                        PostImageDto[] partImageDtos = new PostImageDto[1];
                                        Integer partImageWidth = Integer.valueOf(partImageSize[0]);
                                        Integer partImageHeight = Integer.valueOf(partImageSize[1]);
                                        partImageDtos[0] = new PostImageDto(path, partImageWidth, partImageHeight, null);
                                        ArrayList partImageList = CreativeNavigator.arrayListOfVarargs(partImageDtos);
                                        CommunityPostItemContent partImageContent = new CommunityPostItemContent(typeZero, null, null, partImageList);
                                        postItems.add(partImageContent);
                                    } else {
                                        // A missing frame does not drop the item here, unlike in
                                        // the media-source loop. The video is still added, with
                                        // null width and height.
                                        Bitmap partVideoFrame = MediaUtils.getVideoFrame(path);
                                        PostImageDto[] partVideoDtos = new PostImageDto[1];
                                        Integer partVideoWidth = partVideoFrame != null ? Integer.valueOf(partVideoFrame.getWidth()) : null;
                                        Integer partVideoHeight = partVideoFrame != null ? Integer.valueOf(partVideoFrame.getHeight()) : null;
                                        partVideoDtos[0] = new PostImageDto(path, partVideoWidth, partVideoHeight, "videoCover");
                                        ArrayList partVideoList = CreativeNavigator.arrayListOfVarargs(partVideoDtos);
                                        CommunityPostItemContent partVideoContent = new CommunityPostItemContent(one, null, null, partVideoList);
                                        postItems.add(partVideoContent);
                                    }
                                } else {
                                    CommunityPostItemContent textContent = new CommunityPostItemContent(2, part, null, null);
                                    postItems.add(textContent);
                                }
                            }
                        }
                        editorActivity.postContent.setContentDtoList(postItems);
                        ArrayList<Long> topicIds = new ArrayList<>();
                        // For type 1, topics come from the widget list, keeping only widgets whose
                        // topic has an id. Other types take topics from those bound in the editor.
                        if (editorActivity.postType == one) {
                            BaseListAdapter widgetAdapter = editorActivity.widgetAdapter;
                            ArrayList topicWidgets = widgetAdapter != null ? widgetAdapter.getItems() : null;
                            if (topicWidgets != null) {
                                Iterator widgetIterator = topicWidgets.iterator();
                                ArrayList filteredTopics = new ArrayList();
                                while (widgetIterator.hasNext()) {
                                    Object widget = widgetIterator.next();
                                    if (((EditorWidgetBean) widget).getTopic() != null) {
                                        filteredTopics.add(widget);
                                    }
                                }
                                topicWidgets = filteredTopics;
                            }
                            if (topicWidgets != null && !topicWidgets.isEmpty()) {
                                Iterator topicIterator = topicWidgets.iterator();
                                while (topicIterator.hasNext()) {
                                    EditorWidgetBean editorWidgetBean = (EditorWidgetBean) topicIterator.next();
                                    TopicDto topic = editorWidgetBean.getTopic();
                                    if ((topic != null ? topic.getId() : null) != null) {
                                        topicIds.add(editorWidgetBean.getTopic().getId());
                                    }
                                }
                            }
                        } else {
                            EditorBinding topicBinding = editorActivity.binding;
                            if (topicBinding != null) {
                                Iterator bindTopicIterator = topicBinding.contentEditor.getBindTopic().iterator();
                                while (bindTopicIterator.hasNext()) {
                                    TopicDto topicDto = (TopicDto) bindTopicIterator.next();
                                    if (topicDto.getId() != null) {
                                        topicIds.add(topicDto.getId());
                                    }
                                }
                            } else {
                                ParamChecks.throwUninitialized("mBinding");
                                throw null;
                            }
                        }
                        editorActivity.postContent.setTopicIdList(topicIds);
                        if (editorActivity.postType == 0) {
                            BaseListAdapter voteAdapter = editorActivity.widgetAdapter;
                            ArrayList voteWidgets = voteAdapter != null ? voteAdapter.getItems() : null;
                            if (voteWidgets != null) {
                                Iterator voteIterator = voteWidgets.iterator();
                                ArrayList filteredVotes = new ArrayList();
                                while (voteIterator.hasNext()) {
                                    Object voteWidget = voteIterator.next();
                                    if (((EditorWidgetBean) voteWidget).getVoteData() != null) {
                                        filteredVotes.add(voteWidget);
                                    }
                                }
                                voteWidgets = filteredVotes;
                            }
                            // Only the first widget with vote data is used. Later vote widgets are
                            // ignored.
                            if (voteWidgets != null && !voteWidgets.isEmpty()) {
                                PostContentBean votePost = editorActivity.postContent;
                                EditorVoteBean voteData = ((EditorWidgetBean) voteWidgets.get(0)).getVoteData();
                                votePost.setPkVoteTitle(voteData != null ? voteData.getVoteTitle() : null);
                                PostContentBean voteOptionsPost = editorActivity.postContent;
                                EditorVoteBean optionVoteData = ((EditorWidgetBean) voteWidgets.get(0)).getVoteData();
                                voteOptionsPost.setPkVoteSaveReqList(optionVoteData != null ? optionVoteData.getOptions() : null);
                            }
                        }
                        // Publishing is requested before the progress dialog is shown and the
                        // click is tracked. The dialog is stored on the activity.
                        editorActivity.getPublishViewModel().publish(editorActivity.postContent);
                        PublishingDialog publishingDialog = new PublishingDialog(editorActivity);
                        editorActivity.publishingDialog = publishingDialog;
                        publishingDialog.show();
                        KolUsage.trackButtonClick("点击【发布】", "publish", editorActivity.getPageName(), null);
                        return;
                    }
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                } else if (!editorActivity.withinLimit) {
                    String contentLimitTip = editorActivity.getString(com.netease.kolcommunity.R.string.str_editor_content_limit);
                    ExtentionsKt.showToast(contentLimitTip);
                    return;
                } else {
                    return;
                }
            default:
                CommunityVideoActivity videoActivity = (CommunityVideoActivity) target;
                // Orientation handling is skipped when orientationUtils is null, but fullscreen
                // still starts.
                OrientationUtils orientationUtils = videoActivity.orientationUtils;
                if (orientationUtils != null) {
                    PlayerLayoutBinding playerLayoutBinding = videoActivity.binding;
                    if (playerLayoutBinding != null) {
                        // Auto-rotation is enabled only if the player rotates with the system, and
                        // this is set before the click is resolved.
                        orientationUtils.setEnable(playerLayoutBinding.videoPlayer.isRotateWithSystem());
                    } else {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                }
                OrientationUtils clickOrientationUtils = videoActivity.orientationUtils;
                if (clickOrientationUtils != null) {
                    clickOrientationUtils.resolveByClick();
                }
                PlayerLayoutBinding playerBinding = videoActivity.binding;
                if (playerBinding != null) {
                    playerBinding.videoPlayer.startWindowFullscreen(videoActivity, true, true);
                    return;
                } else {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
        }
    }
}
