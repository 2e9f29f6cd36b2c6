/*
 * Routes clicks from many screens through one listener: the caseId fixed at construction picks a
 * branch, and that branch casts target to the screen it expects and acts on it. Branches read the
 * target's bindings, view models and adapters, then show a message, start an activity, finish a
 * screen or dismiss a dialog. Many branches check a binding before use and call
 * ParamChecks.throwUninitialized when it is null. Each click reads only the two final fields, so
 * one instance can be reused for repeated clicks.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.NetworkConnectUtil;
import com.netease.kol.util.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonPortraitActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.trade.TradeApplyManageActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.activity.wallet.IncomeDetailActivity;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.ContributeOperateDialog;
import com.netease.kol.view.dialog.SingleSearchGameDialog;
import com.netease.kol.vo.QueryGoodWorkReponseList;
import com.netease.kol.vo.UserAdviceRequest;
import com.netease.kol.vo.group.GroupMemberItemBean;
import com.netease.kol.vo.trade.TradeOrderDetailBean;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunitySearchActivity;

import java.text.SimpleDateFormat;
import java.util.Iterator;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value without its own case runs the default branch.
     */
    public final int caseId;
    /**
     * The object that owns the clicked view. Its runtime type must match the cast in the branch
     * for caseId, or the click throws ClassCastException.
     */
    public final Object target;

    public ViewClickHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // outputFormat, parseError and applyTime are used only by case 9. applyTime starts null so
        // it stays null when there is no order detail.
        SimpleDateFormat outputFormat;
        Exception parseError;
        String applyTime = null;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // The stored dialog is shown only when the activity has one; if the field is null
                // the tap does nothing.
                Dialog permissionDialog = ((ConfigurationSendActivity) target).permissionHelper;
                if (permissionDialog != null) {
                    permissionDialog.show();
                    return;
                }
                return;
            case 1:
                ((LevelPowerActivity) target).updateTabStyles(0);
                return;
            case 2:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) target;
                // The click is tracked before any validation, so empty submissions are counted
                // too.
                KolUsage.trackButtonClick("提交反馈意见", "mine_feedbackpage_confirm", "mine_feedbackpage", null);
                // The trimmed text is stored on the activity before the check, so whitespace-only
                // input counts as empty and leaves content as an empty string.
                String adviceText = personalAdviceActivity.binding.adviceInputEt.getText().toString().trim();
                personalAdviceActivity.content = adviceText;
                if (adviceText.equals("")) {
                    Toast.makeText(personalAdviceActivity, personalAdviceActivity.getString(R.string.string_06cd), Toast.LENGTH_SHORT).show();
                    return;
                }
                UserAdviceRequest userAdviceRequest = new UserAdviceRequest();
                userAdviceRequest.content = personalAdviceActivity.content;
                // Joins the attached URLs with commas, e.g. "a" and "b" become "a,b". With no
                // attachments, urls is left unset rather than set to an empty string.
                Iterator it = personalAdviceActivity.extraList.iterator();
                StringBuilder sb = new StringBuilder();
                while (it.hasNext()) {
                    String url = (String) it.next();
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    sb.append(url);
                }
                if (sb.length() > 0) {
                    userAdviceRequest.urls = sb.toString();
                }
                FeedbackViewModel feedbackViewModel = personalAdviceActivity.feedbackViewModel;
                // Passes the view model's requestScope, the saveFeedback call built from the old
                // API, and resultData to ApiResponseSourceHelper.addResponseSource. No result is
                // handled in this method.
                ApiResponseSourceHelper.addResponseSource(feedbackViewModel.requestScope, feedbackViewModel.getOldApi().saveFeedback(userAdviceRequest), feedbackViewModel.resultData);
                return;
            case 3:
                PersonalPointNoteActivity personalPointNoteActivity = (PersonalPointNoteActivity) target;
                // getClass() on a null reference throws NullPointerException, so this line fails
                // fast if target is null; a cast alone would not.
                personalPointNoteActivity.getClass();
                // Starts the main screen with a plain intent and no flags, leaving the current
                // activity in place.
                personalPointNoteActivity.startActivity(new Intent(personalPointNoteActivity, MainActivity.class));
                return;
            case 4:
                BatchUploadScreenshotActivity.Companion.onUploadClick((BatchUploadScreenshotActivity) target);
                return;
            case 5:
                MaterialUploadActivity materialUploadActivity = (MaterialUploadActivity) target;
                ParamChecks.checkParamNotNull(materialUploadActivity, "this$0");
                // Taps are ignored while an upload is in progress. Checks run in order: title,
                // then the game, then the video cover, then network.
                if (!materialUploadActivity.isUploading()) {
                    MaterialUploadBinding materialUploadBinding = materialUploadActivity.binding;
                    if (materialUploadBinding == null) {
                        // throwUninitialized reports the named property as not set. The throw null
                        // after it ends the branch only if that call ever returns.
                        ParamChecks.throwUninitialized("binding");
                        throw null;
                    } else if (TextUtils.isEmpty(materialUploadBinding.etTitle.getText())) {
                        ToastUtils.showToastWithIcon(materialUploadActivity.getResources().getString(R.string.string_01f2), 1);
                    } else {
                        MaterialUploadBinding materialUploadBinding2 = materialUploadActivity.binding;
                        if (materialUploadBinding2 == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        } else if (TextUtils.isEmpty(materialUploadBinding2.tvGameName.getText())) {
                            ToastUtils.showToastWithIcon(materialUploadActivity.getResources().getString(R.string.string_00d2), 1);
                        } else {
                            // The cover path is read on every pass, but length() is called on it
                            // only for media type 2, where it must not be null.
                            String coverPath = materialUploadActivity.getCoverLocalPath();
                            // a video upload needs a cover
                            if (materialUploadActivity.getMediaType() != 2 || coverPath.length() != 0) {
                                // Without a network only the no-network toast is shown and nothing
                                // else happens.
                                if (!NetworkConnectUtil.existAvailableNetwork(materialUploadActivity)) {
                                    NetworkConnectUtil.NoNetworkToast(materialUploadActivity);
                                } else if (materialUploadActivity.getMediaType() == 0) {
                                    com.netease.kol.adapter.commonAdapter.BaseAdapter baseListAdapter = materialUploadActivity.imageUploadAdapter;
                                    if (baseListAdapter != null) {
                                        // With zero images the tap ends with no message and no
                                        // state change.
                                        if (baseListAdapter.getDataCount() > 0) {
                                            // The uploading state is shown before
                                            // finishWithResult, in both the image path and the
                                            // file path.
                                            materialUploadActivity.showUploadingState(true);
                                            materialUploadActivity.finishWithResult();
                                        }
                                    } else {
                                        ParamChecks.throwUninitialized("imageUploadAdapter");
                                        throw null;
                                    }
                                } else if (!TextUtils.isEmpty(materialUploadActivity.getFilePath())) {
                                    materialUploadActivity.showUploadingState(true);
                                    materialUploadActivity.finishWithResult();
                                }
                            } else {
                                ToastUtils.showToastWithIcon(materialUploadActivity.getResources().getString(R.string.string_0ba0), 1);
                            }
                        }
                    }
                }
                return;
            case 6:
                WorkSnapshotActivity workSnapshotActivity = (WorkSnapshotActivity) target;
                ParamChecks.checkParamNotNull(workSnapshotActivity, "this$0");
                // Clears the picked snapshot path, resets the preview to the grey hint image,
                // empties the file name and dims the submit control to 30% opacity.
                workSnapshotActivity.setSnapshotPath(null);
                SnapshotBinding snapshotBinding = workSnapshotActivity.binding;
                if (snapshotBinding != null) {
                    snapshotBinding.ivSnapshot.setImageResource(R.mipmap.ic_upload_media_hint_grey);
                    SnapshotBinding snapshotBinding2 = workSnapshotActivity.binding;
                    if (snapshotBinding2 != null) {
                        snapshotBinding2.tvFileName.setText("");
                        // Each of the three binding reads is checked on its own before it is used.
                        SnapshotBinding snapshotBinding3 = workSnapshotActivity.binding;
                        if (snapshotBinding3 != null) {
                            snapshotBinding3.tvSubmit.setAlpha(0.3f);
                            ParamChecks.checkNotNullWithSuffix(view, "it");
                            // The clicked clear control hides itself until a new snapshot is
                            // picked.
                            view.setVisibility(View.GONE);
                            return;
                        }
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                ParamChecks.throwUninitialized("mBinding");
                throw null;
            case 7:
                ((GroupManageActivity) target).showConfirmDialog();
                return;
            case 9:
                TradeApplyManageActivity tradeApplyManageActivity = (TradeApplyManageActivity) target;
                ParamChecks.checkParamNotNull(tradeApplyManageActivity, "this$0");
                // An alpha of exactly 1.0 marks the control as active, and only then does the tap
                // start the application flow, with null passed in. Any other alpha treats the tap
                // as disabled.
                if (view.getAlpha() == 1.0f) {
                    tradeApplyManageActivity.applyWithAuthCheck(null);
                    return;
                }
                TradeOrderDetailBean tradeOrderDetailBean = tradeApplyManageActivity.orderDetail;
                Integer userApplyStatus;
                // The explanation appears only when the user's apply status is 2. A missing order
                // detail, a null status or any other value returns with no message.
                if (!(tradeOrderDetailBean != null && (userApplyStatus = tradeOrderDetailBean.getUserApplyStatus()) != null && userApplyStatus.intValue() == 2)) {
                    return;
                }
                Object[] formatArgs = new Object[1];
                TradeOrderDetailBean tradeOrderDetailBean2 = tradeApplyManageActivity.orderDetail;
                if (tradeOrderDetailBean2 != null) {
                    applyTime = tradeOrderDetailBean2.getNextApplyTime();
                }
                // Reformats nextApplyTime from the pattern yyyy-MM-dd HH:mm:ss into the output
                // pattern. Both formats use the device's default locale.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    applyTime = outputFormat.format(inputFormat.parse(applyTime));
                } catch (Exception e) {
                    parseError = e;
                    parseError.printStackTrace();
                    formatArgs[0] = applyTime;
                    ToastUtils.showToast(tradeApplyManageActivity.getString(R.string.string_0a2d, formatArgs));
                    return;
                }
                // On success the message carries the reformatted date.
                formatArgs[0] = applyTime;
                ToastUtils.showToast(tradeApplyManageActivity.getString(R.string.string_0a2d, formatArgs));
                return;
            case 10:
                TradeWorkBoardActivity tradeWorkBoardActivity = (TradeWorkBoardActivity) target;
                ParamChecks.checkParamNotNull(tradeWorkBoardActivity, "this$0");
                // Opens the income centre on top of the trade board without finishing it.
                tradeWorkBoardActivity.startActivity(new Intent(tradeWorkBoardActivity, IncomeCenterActivity.class));
                return;
            case 11:
                IncomeDetailActivity incomeDetailActivity = (IncomeDetailActivity) target;
                ParamChecks.checkParamNotNull(incomeDetailActivity, "this$0");
                incomeDetailActivity.finish();
                return;
            case 12:
                ExcellentWorkFragment excellentWorkFragment = (ExcellentWorkFragment) target;
                // Without a network only a toast is shown and no activity is started.
                if (!NetworkConnectUtil.existAvailableNetwork(excellentWorkFragment.getActivity())) {
                    NetworkConnectUtil.NoNetworkToast(excellentWorkFragment.getActivity());
                    return;
                }
                Intent intent = new Intent(excellentWorkFragment.getActivity(), PersonPortraitActivity.class);
                // The intent is stored on the fragment as well as started.
                excellentWorkFragment.intent = intent;
                excellentWorkFragment.startActivity(intent);
                return;
            case 13:
                WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) target;
                ParamChecks.checkParamNotNull(workAddV2Fragment, "this$0");
                Activity activity = workAddV2Fragment.getActivity();
                // getActivity() returns null once the fragment is detached, so the tap then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 14:
                InputDialogHolder commentReplyDialog = (InputDialogHolder) target;
                // Hides the placeholder and raises the keyboard on the reply input.
                commentReplyDialog.binding.vpEmoji.setVisibility(View.GONE);
                // SHOW_IMPLICIT marks the keyboard request as implicit rather than an explicit
                // user request to open it.
                commentReplyDialog.inputMethodManager.showSoftInput(commentReplyDialog.binding.edtComment, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 15:
                ContributeOperateDialog contributeOperateDialog = (ContributeOperateDialog) target;
                ParamChecks.checkParamNotNull(contributeOperateDialog, "this$0");
                ContributeBinding contributeBinding = contributeOperateDialog.binding;
                if (contributeBinding != null) {
                    // The appeal label text is reported first, then the optional callback runs.
                    // The dialog is dismissed on every path that does not throw.
                    contributeOperateDialog.reportOperate(contributeBinding.tvAppeal.getText().toString());
                    kotlin.jvm.functions.Function1<QueryGoodWorkReponseList.GoodWork, kotlin.Unit> appealCallback = contributeOperateDialog.getOnAppeal();
                    if (appealCallback != null) {
                        QueryGoodWorkReponseList.GoodWork goodWork = contributeOperateDialog.getWork();
                        // When a callback is set, the work must be set too. Without a callback, a
                        // missing work is never checked.
                        if (goodWork != null) {
                            appealCallback.invoke(goodWork);
                        } else {
                            ParamChecks.throwUninitialized("work");
                            throw null;
                        }
                    }
                    // dismissAllowingStateLoss lets the dismissal go through even after the host's
                    // state has been saved.
                    contributeOperateDialog.dismissAllowingStateLoss();
                    return;
                }
                ParamChecks.throwUninitialized("binding");
                throw null;
            case 17:
                SingleSearchGameDialog singleSearchGameDialog = (SingleSearchGameDialog) target;
                ParamChecks.checkParamNotNull(singleSearchGameDialog, "this$0");
                SearchPanelBinding searchPanelBinding = singleSearchGameDialog.binding;
                if (searchPanelBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                View tvGameEmpty = searchPanelBinding.hintText;
                ParamChecks.checkNotNullWithSuffix(tvGameEmpty, "binding.tvGameEmpty");
                // Leaving search mode runs in order: hide the empty-result hint, clear focus from
                // the input, hide the keyboard, then call setSearchMode(false). Each step reads
                // binding again and checks it for null.
                tvGameEmpty.setVisibility(View.GONE);
                SearchPanelBinding searchPanelBinding2 = singleSearchGameDialog.binding;
                if (searchPanelBinding2 == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                searchPanelBinding2.searchInput.clearFocus();
                SearchPanelBinding searchPanelBinding3 = singleSearchGameDialog.binding;
                if (searchPanelBinding3 != null) {
                    AppUtils.hideKeyboard(searchPanelBinding3.searchInput);
                    singleSearchGameDialog.setSearchMode(false);
                    return;
                }
                ParamChecks.throwUninitialized("binding");
                throw null;
            case 18:
                GroupManageSheetFragment groupManageFragment = (GroupManageSheetFragment) target;
                ParamChecks.checkParamNotNull(groupManageFragment, "this$0");
                // onConfirm runs before the sheet is dismissed, so the listener is called while
                // the sheet is still showing.
                groupManageFragment.getListener().onConfirm();
                groupManageFragment.dismissAllowingStateLoss();
                return;
            case 19:
                CommunityEditorActivity communityEditorActivity = (CommunityEditorActivity) target;
                ParamChecks.checkParamNotNull(communityEditorActivity, "this$0");
                // Routes the tap through onBackPressed so it acts like the system back action,
                // including any override in the activity.
                communityEditorActivity.onBackPressed();
                return;
            default:
                // Every caseId not listed above, including 8, 16, any negative value and anything
                // above 19, ends here, so target must then be a CommunitySearchActivity.
                CommunitySearchActivity communitySearchActivity = (CommunitySearchActivity) target;
                ParamChecks.checkParamNotNull(communitySearchActivity, "this$0");
                TabbedSearchBinding communitySearchBinding = communitySearchActivity.binding;
                if (communitySearchBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                // Only the text is cleared; focus and the keyboard are left as they are.
                communitySearchBinding.edSearch.setText("");
                return;
        }
    }
}
