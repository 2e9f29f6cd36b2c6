/*
 * Routes clicks from many screens and dialogs through one listener class. The constructor stores a
 * target and an integer type, and onClick casts the target to the class that type stands for
 * before acting on it. The actions include finishing or dismissing the target, opening web and
 * authorization screens, resetting an upload form, checking links before submitting authorization
 * material, switching between the emoji panel and the soft keyboard, and reporting clicks. The
 * casts are unchecked, so a type paired with the wrong target throws ClassCastException when
 * clicked.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function0;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.ThreadUtils;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.batch_upload_screenshot.BatchUploadScreenshotActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.MultiMemberHandleActivity;
import com.netease.kol.activity.procreator.ProductSubmitDataActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.viewmodel.group.GroupManageVM;
import com.netease.kol.viewmodel.procreator.ProductAuthVM;
import com.netease.kol.vo.group.GroupDetailBean;
import com.netease.kol.vo.procreator.ProductAuthDataBean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.ArrayList;
import java.util.Objects;

public final class DispatchClickListener2 implements View.OnClickListener {
    /**
     * Every branch of onClick casts this to a concrete screen or dialog class.
     */
    public final View.OnCreateContextMenuListener target;
    /**
     * Chooses the branch in onClick; values missing from the switch, such as 4 and 12, go to the
     * default branch.
     */
    public final int type;

    public DispatchClickListener2(View.OnCreateContextMenuListener listener, int type) {
        this.type = type;
        this.target = listener;
    }

    // The type selects which screen or dialog the click belongs to.
    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        switch(this.type) {
            case 0: {
                ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity)this.target;
                // When the SDK instance is missing or lacks FEATURE_HAS_MANAGER, no web page
                // opens; the login-page event is logged only if an instance exists.
                if(SdkMgr.getInst() == null || !SdkMgr.getInst().hasFeature("FEATURE_HAS_MANAGER")) {
                    if(SdkMgr.getInst() != null) {
                        Logger3.log("ntOpenManager login");
                        ActionLogger.trackLoginPage("\u8BBE\u7F6E");
                    }
                }
                else {
                    Intent intent = new Intent(configurationSendActivity, WebActivity.class);
                    intent.putExtra("key_flag", true);
                    intent.putExtra("url", Assertions.getString("key_DESTORY_ACCOUNT_URL"));
                    configurationSendActivity.startActivity(intent);
                }
                return;
            }
            case 1: {
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity)this.target;
                levelPowerActivity.updateTabStyles(0);
                return;
            }
            case 2: {
                BatchUploadScreenshotActivity batchUploadScreenshotActivity = (BatchUploadScreenshotActivity)this.target;
                batchUploadScreenshotActivity.finish();
                return;
            }
            case 3: {
                MaterialUploadActivity materialUploadActivity = (MaterialUploadActivity)this.target;
                // The form resets only when no upload is running; a click during an upload does
                // nothing.
                if(!materialUploadActivity.isUploading()) {
                    // INVISIBLE keeps its layout space, while GONE does not.
                    materialUploadActivity.binding.llFileInfo.setVisibility(View.INVISIBLE);
                    materialUploadActivity.binding.layoutProgress.setVisibility(View.GONE);
                    materialUploadActivity.binding.tvFileName.setText("");
                    materialUploadActivity.binding.ivCover.setImageResource(R.mipmap.upload_img);
                    // The stored file and cover paths are cleared together with the visible
                    // fields.
                    materialUploadActivity.setFilePath("");
                    materialUploadActivity.setCoverLocalPath("");
                }
                return;
            }
            case 5: {
                GroupManageActivity groupManageActivity = (GroupManageActivity)this.target;
                GroupDetailBean groupDetail = groupManageActivity.groupDetail;
                String groupId = groupDetail == null ? null : groupDetail.getGroupId();
                // Nothing happens when the group detail is missing or its id is empty. The id is
                // read again before the fetch, and requireNonNull throws if groupDetail has become
                // null in between.
                if(groupId != null && groupId.length() != 0) {
                    GroupManageVM groupManageVM = groupManageActivity.getGroupManageVM();
                    GroupDetailBean currentDetail = groupManageActivity.groupDetail;
                    String inviteGroupId = currentDetail == null ? null : currentDetail.getGroupId();
                    Objects.requireNonNull(inviteGroupId);
                    groupManageVM.fetchShareUrl(inviteGroupId);
                    KolUsage.trackButtonClick("\u70B9\u51FB\u3010\u9080\u8BF7\u3011\u6309\u94AE", "invite", "star_pusher_data_dashbord", null);
                }
                return;
            }
            case 6: {
                MultiMemberHandleActivity multiMemberHandleActivity = (MultiMemberHandleActivity)this.target;
                multiMemberHandleActivity.finish();
                return;
            }
            case 7: {
                ProductSubmitDataActivity productSubmitDataActivity = (ProductSubmitDataActivity)this.target;
                // A partly transparent view (alpha below 1.0) or missing authorization data makes
                // the click do nothing.
                if(v.getAlpha() == 1.0f && productSubmitDataActivity.getAuthData() != null) {
                    CommonInputLinkAdapter linkAdapter = productSubmitDataActivity.getLinkAdapter();
                    boolean allLinksValid = true;
                    if(linkAdapter != null) {
                        for(Object link: linkAdapter.collectLinks()) {
                            if(((String)link).length() > 0 && (!StringHelper.startsWith(((String)link), "http://")) && (!StringHelper.startsWith(((String)link), "https://"))) {
                                allLinksValid = false;
                            }
                        }
                    }
                    // When the links pass, loading is shown, the collected links are stored on the
                    // auth data, and the data, file items and snapshot images go to the view
                    // model. An absent adapter contributes null.
                    if(allLinksValid) {
                        productSubmitDataActivity.showLoading();
                        ProductAuthDataBean authData = productSubmitDataActivity.getAuthData();
                        if(authData != null) {
                            CommonInputLinkAdapter currentLinkAdapter = productSubmitDataActivity.getLinkAdapter();
                            authData.setCompositionLinkList((currentLinkAdapter == null ? null : currentLinkAdapter.collectLinks()));
                        }
                        ProductAuthVM productAuthVM = productSubmitDataActivity.getViewModel();
                        ProductAuthDataBean submitData = productSubmitDataActivity.getAuthData();
                        Objects.requireNonNull(submitData);
                        BaseListAdapter listAdapter = productSubmitDataActivity.getFileAdapter();
                        ArrayList dataList = listAdapter == null ? null : listAdapter.getItems();
                        ImageSelectAdapter imageSelectAdapter = productSubmitDataActivity.getSnapshotAdapter();
                        productAuthVM.uploadProductAuthMaterial(submitData, dataList, (imageSelectAdapter == null ? null : imageSelectAdapter.getImagesExcludingAdd()));
                    }
                    else {
                        // R.string.plz_input_personal_link_http
                        String s = productSubmitDataActivity.getString(R.string.s_04c2);
                        ExtentionsKt.showToast(s);
                    }
                }
                return;
            }
            case 8: {
                TradeWorkBoardActivity tradeWorkBoardActivity = (TradeWorkBoardActivity)this.target;
                tradeWorkBoardActivity.finish();
                return;
            }
            case 9: {
                WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment)this.target;
                workAddV2Fragment.handleBack();
                return;
            }
            case 10: {
                InputDialogHolder commentReplyDialog = (InputDialogHolder)this.target;
                CommentDialogBinding binding = commentReplyDialog.binding;
                // If the emoji panel is showing, it is hidden and the keyboard is
                // brought back; otherwise the keyboard is hidden first.
                if(binding.vpEmoji.getVisibility() == View.VISIBLE) {
                    binding.vpEmoji.setVisibility(View.GONE);
                    commentReplyDialog.inputMethodManager.showSoftInput(commentReplyDialog.binding.edtComment, InputMethodManager.SHOW_IMPLICIT);
                }
                else {
                    commentReplyDialog.inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // The runnable is posted 100 ms after the keyboard is asked to hide.
                    ThreadUtils.getMainHandler().postDelayed(new ShowPagerRunnable(commentReplyDialog, 6), 100L);
                }
                return;
            }
            case 11: {
                ThirdAuthDialog thirdAuthDialog = (ThirdAuthDialog)this.target;
                Intent authIntent = new Intent(thirdAuthDialog.requireContext(), ThirdAccountAuthActivity.class);
                authIntent.putExtra("auth_plt_code", thirdAuthDialog.getPartnerCode());
                // auto_finish is true only when fromWhere is exactly "workAddFrg"; a null fromWhere
                // gives false.
                authIntent.putExtra("auto_finish", "workAddFrg".equals(thirdAuthDialog.getFromWhere()));
                thirdAuthDialog.getResultLauncher().launch(authIntent);
                // The auth screen launches every time, but the click is reported only when
                // fromApplyPaper is exactly Boolean.FALSE; null or true returns early.
                if(!Boolean.FALSE.equals(thirdAuthDialog.getFromApplyPaper())) {
                    return;
                }
                String platformName = thirdAuthDialog.getPltName();
                // A null platform name is reported as an empty string.
                KolUsage.report("platform", platformName != null ? platformName : "", "\u70B9\u51FB\u3010\u53BB\u8BA4\u8BC1\u3011\u6309\u94AE", "platform_authentication", "work_list");
                return;
            }
            case 13: {
                com.netease.kol.view.dialog.AddressInfoDialog baseDialog = (com.netease.kol.view.dialog.AddressInfoDialog)this.target;
                baseDialog.dismiss();
                return;
            }
            case 14: {
                GroupManageSheetFragment groupManageFragment = (GroupManageSheetFragment) this.target;
                // The listener is notified before the sheet is dismissed; dismissAllowingStateLoss
                // still dismisses it after the state has been saved.
                groupManageFragment.getListener().onConfirm();
                groupManageFragment.dismissAllowingStateLoss();
                return;
            }
            case 15: {
                TaskSubjectFragment taskSubjectFragment = (TaskSubjectFragment)this.target;
                taskSubjectFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                PostDetailMoreActionDialog postDetailMoreActionDialog = (PostDetailMoreActionDialog)this.target;
                // Logged-in users get the selected action, if one is set, and the dialog closes.
                // Otherwise the dialog stays open, and the shared app handler is cast to
                // MaterialReportHelper and given a null reason.
                if(SettingsStore.isLoggedIn()) {
                    Function0 onAction = postDetailMoreActionDialog.getOnActionSelected();
                    if(onAction != null) {
                        onAction.invoke();
                    }
                    postDetailMoreActionDialog.dismissAllowingStateLoss();
                    return;
                }
                PersonalNavigation appHandler = AppHandlerHolder.appHandler;
                ((MaterialReportHelper)appHandler).submitReason(null);
                return;
            }
        }
    }
}
