/*
 * One click listener shared by many screens. The type given at construction picks a switch branch,
 * and that branch casts target to the activity, dialog or fragment it expects. It then opens
 * another screen, shows or closes a dialog, or calls the target's callbacks. Values 0 to 18 have
 * their own branches; every other value, negative ones included, runs the default, which expects
 * an EditorCreateVoteDialog. A target of the wrong type for its number throws ClassCastException
 * only when clicked, not when the listener is built. Every branch returns, so none falls through.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.netease.kol.util.NetworkConnectUtil;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.MineTopBgActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.PersonalPointNoteActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.activity.applypaper.EventDetailActivity;
import com.netease.kol.activity.creative.MaterialReportActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.procreator.ProductAuthActivity;
import com.netease.kol.activity.procreator.ProductAuthRequestActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.ThirdSupportPlatformSelectDialog;
import com.netease.kol.vo.procreator.UserAuthCreatorBean;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.bean.PkVoteDto;
import com.netease.kolcommunity.dialog.EditorCreateVoteDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public final class ViewActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick, so it must match the real type of target.
     */
    public final int type;
    /**
     * Declared as View.OnCreateContextMenuListener because Activity, Dialog and Fragment all
     * implement that interface, so one field can hold any of the targets cast below.
     */
    public final View.OnCreateContextMenuListener target;

    public ViewActionListener(View.OnCreateContextMenuListener target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) this.target;
                // When offline, only a no-network toast appears and nothing opens.
                if (!NetworkConnectUtil.existAvailableNetwork(configurationSendActivity)) {
                    NetworkConnectUtil.NoNetworkToast(configurationSendActivity);
                    return;
                }
                Intent intent = new Intent(configurationSendActivity, (Class<?>) WebActivity2.class);
                // The page address reaches WebActivity2 under the extra key url.
                intent.putExtra("url", "https://beian.miit.gov.cn/");
                configurationSendActivity.startActivity(intent);
                return;
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) this.target;
                levelPowerActivity.updateTabStyles(4);
                return;
            case 2:
                MineTopBgActivity mineTopBgActivity = (MineTopBgActivity) this.target;
                mineTopBgActivity.uploadBackground("");
                return;
            case 3:
                PersonalPointActivity personalPointActivity = (PersonalPointActivity) this.target;
                // The click is recorded before the network check, so it is tracked even when
                // offline.
                KolUsage.trackButtonClick("积分记录", "mine_credit_creditexrecord", "mine_credit", null);
                if (!NetworkConnectUtil.existAvailableNetwork(personalPointActivity)) {
                    NetworkConnectUtil.NoNetworkToast(personalPointActivity);
                    return;
                } else {
                    // The new Intent is also stored in the activity's intent field before it is
                    // started.
                    personalPointActivity.startActivity(personalPointActivity.intent = new Intent(personalPointActivity, (Class<?>) PersonalPointNoteActivity.class));
                    return;
                }
            case 4:
                PersonalPurseGetMoneyActivity purseActivity = (PersonalPurseGetMoneyActivity) this.target;
                // Tracked before the confirm dialog opens, whatever the user picks later.
                KolUsage.trackButtonClick("切换支付宝账号", "mine_wallet_withdrawal_switch", "mine_wallet_withdrawal", null);
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.title = purseActivity.getString(R.string.string_0a99);
                dialog.message = purseActivity.getString(R.string.string_0a98);
                dialog.negativeText = purseActivity.getString(R.string.string_009d);
                dialog.positiveText = purseActivity.getString(R.string.string_00ac);
                dialog.actionListener = new PurseGetMoneyDialogListener(purseActivity, dialog);
                // Shown through the activity's support fragment manager under the tag
                // purseChangeAccount, by which it can be found later.
                dialog.show(purseActivity.getSupportFragmentManager(), "purseChangeAccount");
                return;
            case 5:
                // Closes the report screen; case 7 does the same for the join-group screen.
                Activity materialReportActivity = (MaterialReportActivity) this.target;
                ParamChecks.checkParamNotNull(materialReportActivity, "this$0");
                materialReportActivity.finish();
                return;
            case 6:
                GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                groupManageActivity.refreshRanking(1);
                return;
            case 7:
                Activity joinGroupActivity = (JoinGroupActivity) this.target;
                ParamChecks.checkParamNotNull(joinGroupActivity, "this$0");
                joinGroupActivity.finish();
                return;
            case 8:
                ProductAuthRequestActivity authRequestActivity = (ProductAuthRequestActivity) this.target;
                ParamChecks.checkParamNotNull(authRequestActivity, "this$0");
                // The view's alpha serves as its enabled state. Only exactly 1.0f proceeds, so a
                // dimmed button at 0.5f shows a toast instead.
                if (it.getAlpha() == 1.0f) {
                    UserAuthCreatorBean userAuthCreatorBean = authRequestActivity.getCreatorData();
                    // If the button is opaque but there is no creator data yet, the click does
                    // nothing.
                    if (userAuthCreatorBean != null) {
                        Intent authIntent = new Intent(authRequestActivity, (Class<?>) ProductAuthActivity.class);
                        authIntent.putExtra("key_data", userAuthCreatorBean);
                        authRequestActivity.startActivity(authIntent);
                        // The request screen is finished right after the next one starts, so it
                        // leaves the back stack.
                        authRequestActivity.finish();
                        return;
                    }
                    return;
                }
                SourceBuffers.showToast(authRequestActivity.getString(R.string.string_08dc));
                return;
            case 9:
                IncomeCenterActivity incomeCenterActivity = (IncomeCenterActivity) this.target;
                ParamChecks.checkParamNotNull(incomeCenterActivity, "this$0");
                // The popup is created on the first click and reused afterwards. It is read back
                // from the activity before being shown.
                if (incomeCenterActivity.getPopupHelper() == null) {
                    incomeCenterActivity.setPopupHelper(new IncomeCenterPopup(incomeCenterActivity));
                }
                Dialog incomeDialog = incomeCenterActivity.getPopupHelper();
                if (incomeDialog != null) {
                    incomeDialog.show();
                    return;
                }
                return;
            case 10:
                BannerFragment homeFragment = (BannerFragment) this.target;
                // Opens QueryActivity with the fragment's host activity as context, then records
                // the click.
                homeFragment.startActivity(new Intent(homeFragment.getActivity(), (Class<?>) QueryActivity.class));
                KolUsage.trackButtonClick("点击【找活动】按钮", "search_activity", "activity", null);
                return;
            case 11:
                LevelPowerDialog levelPowerDialog = (LevelPowerDialog) this.target;
                // The dialog closes first; then its saved context opens EventDetailActivity.
                levelPowerDialog.dismiss();
                // taskId goes in as a long extra (0L) and level as an int extra, so the receiving
                // screen must read each with the getter of the matching type.
                levelPowerDialog.context.startActivity(new Intent(levelPowerDialog.context, (Class<?>) EventDetailActivity.class).putExtra("taskId", 0L).putExtra("level", 0));
                return;
            case 12:
                PhotoSheetDialog photoSheetDialog = (PhotoSheetDialog) this.target;
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(photoSheetDialog.context, "YOUR_WECHAT_APP_ID");
                // If the app is not installed, a toast with an icon appears and nothing is sent.
                // The dialog closes in both cases.
                if (!iwxapi.isWXAppInstalled()) {
                    SourceBuffers.showToastWithIcon(DimensionUtils.getString(R.string.string_0866), 1);
                } else {
                    WXWebpageObject webpageObject = new WXWebpageObject();
                    // The shared page's URL comes from the dialog's message field, its description
                    // from hint, and its thumbnail from previewBitmap through compressBitmap.
                    webpageObject.webpageUrl = photoSheetDialog.message;
                    WXMediaMessage mediaMessage = new WXMediaMessage(webpageObject);
                    mediaMessage.title = photoSheetDialog.title;
                    mediaMessage.description = photoSheetDialog.hint;
                    mediaMessage.thumbData = PhotoSheetDialog.compressBitmap(photoSheetDialog.previewBitmap, 32);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = "webpage";
                    req.message = mediaMessage;
                    req.scene = 1;
                    iwxapi.sendReq(req);
                }
                photoSheetDialog.dismiss();
                return;
            case 13:
                AsyncThirdWorksDialog asyncThirdWorksDialog = (AsyncThirdWorksDialog) this.target;
                ParamChecks.checkParamNotNull(asyncThirdWorksDialog, "this$0");
                // dismissAllowingStateLoss closes the dialog even after the host's state has been
                // saved, without the IllegalStateException a plain dismiss could raise there.
                // Cases 16 and 17 close their dialogs the same way.
                asyncThirdWorksDialog.dismissAllowingStateLoss();
                return;
            case 14:
                Dialog titleDialog = (TitleDialogActivity) this.target;
                ParamChecks.checkParamNotNull(titleDialog, "this$0");
                // The target here is a plain Dialog, so dismiss() is used.
                titleDialog.dismiss();
                return;
            case 15:
                OptionDialogFragment optionDialogFragment = (OptionDialogFragment) this.target;
                ParamChecks.checkParamNotNull(optionDialogFragment, "this$0");
                // The callback receives FALSE before the dialog closes, so it runs while the
                // fragment is still shown.
                optionDialogFragment.getCallback().invoke(Boolean.FALSE);
                optionDialogFragment.dismissAllowingStateLoss();
                return;
            case 16:
                ThirdSupportPlatformSelectDialog platformSelectDialog = (ThirdSupportPlatformSelectDialog) this.target;
                ParamChecks.checkParamNotNull(platformSelectDialog, "this$0");
                platformSelectDialog.dismissAllowingStateLoss();
                return;
            case 17:
                AppealHistoryFragment appealHistoryFragment = (AppealHistoryFragment) this.target;
                ParamChecks.checkParamNotNull(appealHistoryFragment, "this$0");
                appealHistoryFragment.dismissAllowingStateLoss();
                return;
            case 18:
                CommentOperateDialog commentOperateDialog = (CommentOperateDialog) this.target;
                ParamChecks.checkParamNotNull(commentOperateDialog, "this$0");
                // The delete action runs before the dialog closes.
                commentOperateDialog.getActionListener().onDelete();
                commentOperateDialog.dismissAllowingStateLoss();
                return;
            default:
                // Reached by any type outside 0 to 18.
                EditorCreateVoteDialog voteDialog = (EditorCreateVoteDialog) this.target;
                ParamChecks.checkParamNotNull(voteDialog, "this$0");
                BaseListAdapter baseListAdapter = voteDialog.getAdapter();
                if (baseListAdapter != null) {
                    // Appends one new vote option built with fixed default values.
                    baseListAdapter.appendItems(kotlin.collections.CollectionsKt.listOf(new PkVoteDto[]{new PkVoteDto(1, 0, "", null, null, null)}));
                }
                // The adapter is fetched again, so the count below includes the item just added.
                // With four options, one click makes five and hides the button.
                BaseListAdapter currentAdapter = voteDialog.getAdapter();
                // Once the adapter holds exactly 5 options, the clicked view is set to GONE,
                // so no more options can be added from it. With no adapter, nothing is hidden.
                if (currentAdapter != null && currentAdapter.getDataCount() == 5) {
                    ParamChecks.checkNotNullWithSuffix(it, "it");
                    it.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
