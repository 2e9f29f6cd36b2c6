/*
 * One click listener serves many screens, dialogs, a fragment and adapters. The constructor stores
 * a target object and an integer id. onClick switches on that id, casts target to the type that
 * arm expects, and runs that screen's action: starting or finishing an activity, dismissing a
 * dialog, showing a share sheet, submitting a comment, or invoking a callback the target exposes.
 * Both fields are final, so a router's behaviour is fixed when it is built. No state is shared
 * between arms, and each arm returns before the switch ends.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.creative.MaterialDetailBinding;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.activity.wallet.RealNameAuthActivity;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.FileUploadDialog;
import com.netease.kol.view.dialog.group.GroupSelectTopicDialog;
import com.netease.kol.viewmodel.task.TaskDetailViewModel;
import com.netease.kol.vo.GameConfig;
import com.netease.kol.vo.group.GroupTaskBean;
import com.netease.kol.vo.task.TaskDetailVo;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityPostDetailActivity;
import com.netease.kolcommunity.adapter.CommunityPostDetailAdapter;
import com.netease.kolcommunity.bean.CommunityPostItemBean;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;
import com.netease.kolcommunity.vm.CommunityDetailVM;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Routes every click to one of seventeen behaviours picked by dispatchId; target must be the type
 * that branch casts to, or the click throws ClassCastException. Ids 5, 10 and 13 have no arm: they
 * and any id outside 0 to 18 fall to the default branch and expect a CommunityCommentDialog.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Chooses the switch arm in onClick and never changes after construction.
     */
    public final int dispatchId;
    /**
     * The object the chosen arm casts and acts on. Its runtime type has to match the arm picked by
     * dispatchId.
     */
    public final Object target;

    /**
     * Parameters come target first, then id, while the fields are declared in the opposite order.
     */
    public ClickRouter(Object target, int id) {
        this.dispatchId = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Every arm ends in a return, so no case falls through into the next.
        switch (dispatchId) {
            case 0 : {
                // Starts the about screen with a plain Intent and no flags, so it stacks on top of
                // the configuration screen.
                ConfigurationSendActivity activity = (ConfigurationSendActivity) target;
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return;
            }
            case 1 : {
                LevelNoteActivity activity = (LevelNoteActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                return;
            }
            case 2 : {
                PersonalPurseGetMoneyActivity activity = (PersonalPurseGetMoneyActivity) target;
                // Closing the withdraw screen is the whole action; nothing is passed back.
                activity.finish();
                return;
            }
            case 3 : {
                CourseDetailV2Activity activity = (CourseDetailV2Activity) target;
                // After the null check, the arm records an evaluation with argument 2 and shows a
                // success toast, in that order.
                ParamChecks.checkParamNotNull(activity, "this$0");
                activity.evaluateCourse(2);
                activity.showSuccessToast();
                return;
            }
            case 4 : {
                MaterialDetailActivity activity = (MaterialDetailActivity) target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                MaterialDetailBinding binding = activity.binding;
                // binding and context are fields that may still be unset. If throwUninitialized
                // returns instead of throwing, the bare throw null still stops the arm with a
                // NullPointerException before fullscreen playback starts.
                if (binding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                MaterialDetailActivity context = activity.context;
                if (context == null) {
                    ParamChecks.throwUninitialized("context");
                    throw null;
                }
                binding.video.startWindowFullscreen(context, true, true);
                return;
            }
            case 6 : {
                TaskDetailActivity activity = (TaskDetailActivity) target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                // Builds a share sheet from four values: the task title, a web link, a cover image
                // sized to 200 dp and converted to pixels, and an in-app page path.
                PhotoSheetDialog photoSheetDialog = new PhotoSheetDialog(activity);
                TaskDetailVo taskDetailVo = activity.getTaskDetail();
                // Each read of the task detail is null-guarded separately. A missing detail yields
                // null image, title and id instead of failing the click.
                String activityImgUrl = taskDetailVo != null ? taskDetailVo.getActivityImgUrl() : null;
                String withWebpQuality = ExtentionsKt.withWebpQuality((int) ExtentionsKt.dpToPx(200.0f), activityImgUrl);
                TaskDetailVo taskDetailVo2 = activity.getTaskDetail();
                String activityTitle = taskDetailVo2 != null ? taskDetailVo2.getActivityTitle() : null;
                TaskDetailViewModel taskViewModel = activity.getViewModel();
                TaskDetailVo taskDetailVo3 = activity.getTaskDetail();
                String activityId = taskDetailVo3 != null ? taskDetailVo3.getActivityId() : null;
                taskViewModel.getClass();
                // The link starts from the stored API base. For example, a god-model setting of
                // "3" and activity id 42 give base +
                // "/static/mini-elink/?env=pre&path=pages%2FmoduleThree%2Factivity%2Findex&query=taskId%3D42".
                StringBuilder sb = new StringBuilder(Assertions.getString("key_API_URL"));
                String godModel = SettingsStore.getString("key_god_model", "");
                // An unset setting and "2" map to prod, "3" to pre; any other setting gives test.
                String env = ParamChecks.areEqual(godModel, "") || ParamChecks.areEqual(godModel, "2") ? "prod" : ParamChecks.areEqual(godModel, "3") ? "pre" : "test";
                String url = sb.append("/static/mini-elink/?env=").append(env)
                        .append("&path=pages%2FmoduleThree%2Factivity%2Findex&query=").append("taskId%3D" + activityId)
                        .toString();
                ParamChecks.checkNotNullWithSuffix(url, "url.toString()");
                TaskDetailVo taskDetailVo4 = activity.getTaskDetail();
                // The last argument is the same page path written unencoded, with "?taskId="
                // followed by the id. The web link carries that path percent-encoded inside its
                // query.
                photoSheetDialog.updateContent(activityTitle, url, withWebpQuality, StringTransform.concat("/pages/moduleThree/activity/index?taskId=", taskDetailVo4 != null ? taskDetailVo4.getActivityId() : null));
                // The activity is wrapped as the sheet's callback, so the sheet's results go back
                // to the task screen.
                photoSheetDialog.callback = new MultiCallbackAdapter(activity);
                photoSheetDialog.show();
                return;
            }
            case 7 : {
                BindPayMethodActivity activity = (BindPayMethodActivity) target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                activity.startActivity(new Intent(activity, RealNameAuthActivity.class));
                return;
            }
            case 8 : {
                ((WorkAddV2Fragment) target).showSubRaceDialog();
                return;
            }
            case 9 : {
                AgreementDialog dialog = (AgreementDialog) target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                // Opens a web page inside the app. The address and a localized title travel as the
                // "url" and "title" extras.
                Intent intent = new Intent(dialog.getContext(), WebActivity.class);
                intent.putExtra("url", "https://service.example/static/extensionService.html");
                intent.putExtra("title", dialog.getContext().getString(R.string.string_08f9));
                dialog.getContext().startActivity(intent);
                return;
            }
            case 11 : {
                FileUploadDialog dialog = (FileUploadDialog) target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                // While a submission is running the dialog stays open and shows a short toast.
                // Otherwise it is dismissed, with state loss allowed, so dismissing after the host
                // has saved its state does not throw.
                if (dialog.isSubmitting()) {
                    Toast.makeText(dialog.requireContext(), dialog.getString(R.string.string_0180), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    dialog.dismissAllowingStateLoss();
                    return;
                }
            }
            case 12 : {
                UploadMaterialDialog dialog = (UploadMaterialDialog) target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                Intent intent = new Intent(dialog.getContext(), MaterialUploadActivity.class);
                // Starts the upload screen with key_type 2 under request code 10002. If the dialog
                // has no activity, nothing is started, yet the click is still reported and the
                // dialog is still dismissed.
                intent.putExtra("key_type", 2);
                ComponentActivity activity = dialog.getActivity();
                if (activity != null) {
                    activity.startActivityForResult(intent, 10002);
                }
                UploadMaterialDialog.reportUploadClick("音频");
                dialog.dismiss();
                return;
            }
            case 14 : {
                GroupSelectTopicDialog dialog = (GroupSelectTopicDialog) target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                // Only an alpha of exactly 1.0 counts as enabled. A dimmed button makes the click
                // do nothing.
                if ((v.getAlpha() == 1.0f ? 1 : 0) != 0) {
                    GroupTaskBean groupTaskBean = dialog.getSelectedTask();
                    // Without a selected task the dialog stays open and no callback runs. With
                    // one, the callback gets the task first and the dialog closes after.
                    if (groupTaskBean != null) {
                        Function1 onTopicSelected = dialog.getOnTopicSelected();
                        if (onTopicSelected != null) {
                            onTopicSelected.invoke(groupTaskBean);
                        }
                        dialog.dismissAllowingStateLoss();
                        return;
                    }
                    return;
                }
                return;
            }
            case 15 : {
                IncomeCenterDialog dialog = (IncomeCenterDialog) target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                dialog.dismiss();
                return;
            }
            case 16 : {
                CommunityPostDetailActivity activity = (CommunityPostDetailActivity) target;
                ParamChecks.checkParamNotNull(activity, "this$0");
                // The author's profile opens unless the post's source type is 2. A null post or a
                // null source type counts as "not 2".
                boolean isSourceTypeTwo = false;
                CommunityPostItemBean communityPostItemBean = activity.getPostItem();
                if (communityPostItemBean != null) {
                    Integer sourceType = communityPostItemBean.getSourceType();
                    if (sourceType != null) {
                        if (sourceType.intValue() == 2) {
                            isSourceTypeTwo = true;
                        }
                    }
                }
                if (!isSourceTypeTwo) {
                    // The shared navigation handler has to be installed before this click. If it
                    // is unset, the arm stops through throwUninitialized or the following throw
                    // null.
                    PersonalNavigation appHandler = AppHandlerHolder.appHandler;
                    if (appHandler == null) {
                        ParamChecks.throwUninitialized("appHandler");
                        throw null;
                    }
                    // A post or user id that is missing is passed to the handler as user 0.
                    long userIdValue = 0L;
                    CommunityPostItemBean communityPostItemBean2 = activity.getPostItem();
                    if (communityPostItemBean2 != null) {
                        Long userId = communityPostItemBean2.getUserId();
                        if (userId != null) {
                            userIdValue = userId;
                        }
                    }
                    appHandler.start(activity, userIdValue);
                    return;
                }
                return;
            }
            case 17 : {
                CommunityPostDetailAdapter adapter = (CommunityPostDetailAdapter) target;
                ParamChecks.checkParamNotNull(adapter, "this$0");
                Function1 onExpandChanged = adapter.getOnExpandChanged();
                if (onExpandChanged != null) {
                    // Always passes true, so this click can only expand the content, never
                    // collapse it. With no listener set, the click does nothing.
                    onExpandChanged.invoke(Boolean.TRUE);
                    return;
                }
                return;
            }
            case 18 : {
                TopicAdapter adapter = (TopicAdapter) target;
                ParamChecks.checkParamNotNull(adapter, "this$0");
                Function0<Unit> onAddClick = adapter.getOnAddClick();
                if (onAddClick != null) {
                    // Calls the add listener with no arguments; with none set, the click is
                    // ignored.
                    onAddClick.invoke();
                    return;
                }
                return;
            }
            default : {
                // Handles ids 5, 10, 13 and any id without its own arm.
                CommunityCommentDialog dialog = (CommunityCommentDialog) target;
                ParamChecks.checkParamNotNull(dialog, "this$0");
                if ((v.getAlpha() == 1.0f ? 1 : 0) != 0) {
                    // Dims the send button to 0.3 before submitting. Further taps then fail the
                    // alpha check, which stops a comment from being sent twice.
                    v.setAlpha(0.3f);
                    CommunityDetailVM communityDetailVM = dialog.getViewModel();
                    Long replyId = dialog.getReplyId();
                    // A null reply id is sent as 0. The text is read from the focused edit field
                    // at click time.
                    communityDetailVM.submitComment(replyId != null ? replyId.longValue() : 0, dialog.getFocusEditText().getText().toString(), dialog.getUserId(), dialog.getImageUrl());
                    Integer sourceType = dialog.getSourceType();
                    // The reported page name depends on the source type. For example, a source
                    // type of 0 gives "write_detail", while 1 or null give "answer_detail".
                    String page = (sourceType != null && sourceType.intValue() == 0) ? "write_detail" : "answer_detail";
                    KolUsage.report("post_id", String.valueOf(dialog.getPostId()), "点击评论里的【发送】按钮", "sendcomment", page);
                    return;
                }
                return;
            }
        }
    }
}
