/*
 * Dispatches clicks for many screens through one listener. The constructor fixes an integer id and
 * a target object. onClick switches on that id, casts the target to the type that id expects and
 * runs that screen's action. Id and target must be paired correctly, because a mismatched target
 * fails the cast with a ClassCastException on click. Ids without their own case, including 18,
 * fall to the default branch, which treats the target as an EditorVoteTypeDialog. The locals
 * noHistory and found serve only the search-history and notice-record branches.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;

import com.netease.kol.util.NetworkConnectUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import com.netease.kol.App;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelNoteActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalPointActivity;
import com.netease.kol.activity.WebActivity;
import com.netease.kol.activity.applypaper.PaperDutyListActivity;
import com.netease.kol.activity.creative.MaterialUploadActivity;
import com.netease.kol.activity.excellentwork.WorkSnapshotActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.JoinGroupActivity;
import com.netease.kol.activity.procreator.ProductSubmitDataActivity;
import com.netease.kol.activity.trade.TradeSubmitWorkDataActivity;
import com.netease.kol.activity.wallet.IncomeCenterActivity;
import com.netease.kol.activity.wallet.RewardAppealRecordActivity;
import com.netease.kol.util._ExtentionsKt;
import com.netease.kol.view.dialog.AsyncThirdWorksDialog;
import com.netease.kol.view.dialog.RowStateFilterDialog;
import com.netease.kol.vo.CommonInputLinkBean;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.activity.CommunitySearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick and must match the runtime type of target.
     */
    public final int clickId;
    /**
     * Receiver of the action, whose type depends on clickId, e.g. a ChangeUserInfoActivity for 1
     * or a Function1 for 13.
     */
    public final Object target;

    public ActionClickListener3(Object target, int clickId) {
        this.clickId = clickId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.clickId;
        // Starts at 1, meaning no history. Only case 24 sets it to 0, when the stored history has
        // entries.
        int noHistory = 1;
        // Stays null unless case 22 finds the current user id among the stored records.
        Object found = null;
        Object target = this.target;
        switch (i) {
            case 1:
                ChangeUserInfoActivity changeUserInfoActivity = (ChangeUserInfoActivity) target;
                // Selects the second tab: highlights its label, shows its content
                // and hides the first.
                changeUserInfoActivity.binding.maleText.setTextColor(Color.parseColor("#505052"));
                changeUserInfoActivity.binding.femaleText.setTextColor(Color.parseColor("#FA483E"));
                changeUserInfoActivity.binding.maleIcon.setVisibility(View.VISIBLE);
                changeUserInfoActivity.binding.femaleIcon.setVisibility(View.GONE);
                return;
            case 2:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                levelPowerActivity.getClass();
                // The click is tracked before the network check, so it is recorded even when
                // offline.
                KolUsage.trackButtonClick("成长值记录", "levelrecord", "mine_level", null);
                // The growth record screen opens only when a network is available. Otherwise a
                // no-network toast is shown and nothing is launched.
                if (!NetworkConnectUtil.existAvailableNetwork(levelPowerActivity)) {
                    NetworkConnectUtil.NoNetworkToast(levelPowerActivity);
                    return;
                } else {
                    levelPowerActivity.startActivity(new Intent(levelPowerActivity, LevelNoteActivity.class));
                    return;
                }
            case 3:
                PersonalPointActivity personalPointActivity = (PersonalPointActivity) target;
                personalPointActivity.getClass();
                PersonalPointActivity.trackDailyTaskClick("每日签到");
                // Sends the sign-in request and observes its LiveData with the activity as
                // lifecycle owner. Results are delivered only while the activity is active, and
                // the observer is removed when the activity is destroyed.
                _ExtentionsKt.getOldApiService().signUp().observe(personalPointActivity, new ResultObserver(personalPointActivity, 2));
                return;
            case 4:
                WebActivity webActivity = (WebActivity) target;
                webActivity.getClass();
                Intent intent = new Intent(webActivity, WebActivity.class);
                // Builds the order page address by appending /app/mall/order to the stored H5
                // base, e.g. a base X gives X/app/mall/order.
                intent.putExtra("url", Assertions.getString("key_H5_URL").concat("/app/mall/order"));
                webActivity.startActivity(intent);
                // The menu popup is closed after the new page is started, so it is not left
                // showing when the user comes back.
                webActivity.menuPopup.dismiss();
                return;
            case 5:
                PaperDutyListActivity paperDutyListActivity = (PaperDutyListActivity) target;
                ParamChecks.checkParamNotNull(paperDutyListActivity, "this$0");
                // Result code 1100 is set only while a refresh is pending. The flag is then
                // cleared so it is not reported twice. Otherwise the caller receives the default
                // result.
                if (paperDutyListActivity.getNeedsRefresh()) {
                    paperDutyListActivity.setResult(1100);
                    paperDutyListActivity.setNeedsRefresh(false);
                }
                paperDutyListActivity.finish();
                return;
            case 6:
                MaterialUploadActivity materialUploadActivity = (MaterialUploadActivity) target;
                ParamChecks.checkParamNotNull(materialUploadActivity, "this$0");
                // The game picker dialog opens only when no upload is in progress and the adapter
                // exists. In any other case the click is ignored.
                if (!materialUploadActivity.isUploading() && materialUploadActivity.gameListAdapter != null) {
                    materialUploadActivity.gameListAdapter.show(materialUploadActivity.getSupportFragmentManager(), "material_Game_Dialog");
                    return;
                }
                return;
            case 7:
                WorkSnapshotActivity workSnapshotActivity = (WorkSnapshotActivity) target;
                ParamChecks.checkParamNotNull(workSnapshotActivity, "this$0");
                workSnapshotActivity.finish();
                return;
            case 8:
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                groupManageActivity.resetFilter();
                return;
            case 9:
                ((JoinGroupActivity) target).showCancelApplyDialog();
                return;
            case 10:
                ProductSubmitDataActivity productSubmitDataActivity = (ProductSubmitDataActivity) target;
                ParamChecks.checkParamNotNull(productSubmitDataActivity, "this$0");
                BaseListAdapter baseListAdapter = productSubmitDataActivity.getLinkAdapter();
                if (baseListAdapter != null) {
                    // Appends one empty link row whose hint comes from a string resource. Nothing
                    // is added when the adapter is null.
                    baseListAdapter.appendItems(CreativeNavigator.arrayListOfElements(new CommonInputLinkBean("", productSubmitDataActivity.getString(R.string.string_0564))));
                }
                BaseListAdapter currentAdapter = productSubmitDataActivity.getLinkAdapter();
                // Hides the add-link button once six or more rows exist, e.g. with five rows a
                // click adds the sixth and hides it. A null adapter counts as zero rows.
                if ((currentAdapter != null ? currentAdapter.getDataCount() : 0) >= 6) {
                    MainBinding mainBinding = productSubmitDataActivity.mBinding;
                    if (mainBinding == null) {
                        // Reaching this point before mBinding is set is an error and ends the
                        // click with an exception.
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                    View addLinkView = mainBinding.flAddLink;
                    ParamChecks.checkNotNullWithSuffix(addLinkView, "mBinding.flAddLink");
                    addLinkView.setVisibility(View.GONE);
                    return;
                }
                return;
            case 11:
                TradeSubmitWorkDataActivity tradeSubmitWorkDataActivity = (TradeSubmitWorkDataActivity) target;
                ParamChecks.checkParamNotNull(tradeSubmitWorkDataActivity, "this$0");
                FilePickHelper filePickHelper = tradeSubmitWorkDataActivity.filePickHelper;
                if (filePickHelper != null) {
                    // Opens a picker limited to image MIME types. A helper that was never
                    // initialised raises an error instead of being skipped.
                    filePickHelper.pickSingleFile("image/*");
                    return;
                } else {
                    ParamChecks.throwUninitialized("mFilePickHelper");
                    throw null;
                }
            case 12:
                IncomeCenterActivity incomeCenterActivity = (IncomeCenterActivity) target;
                ParamChecks.checkParamNotNull(incomeCenterActivity, "this$0");
                incomeCenterActivity.startActivity(new Intent(incomeCenterActivity, RewardAppealRecordActivity.class));
                return;
            case 13:
                Function1 action = (Function1) target;
                ParamChecks.checkParamNotNull(action, "$action");
                ParamChecks.checkNotNullWithSuffix(view, "it");
                // Forwards the clicked view to the stored callback. The view must be non-null or
                // the check above throws first.
                action.invoke(view);
                return;
            case 14:
                CreationMaterialFragment creationMaterialFragment = (CreationMaterialFragment) target;
                // Calls back on the host activity only while the fragment is attached. A detached
                // fragment has no activity, so the click does nothing.
                if (creationMaterialFragment.getActivity() != null) {
                    creationMaterialFragment.getActivity().onBackPressed();
                    return;
                }
                return;
            case 15:
                ExcellentWorkFragment excellentWorkFragment = (ExcellentWorkFragment) target;
                // isRefreshing acts as a revealed flag, where true means the real name is shown. A
                // click while revealed masks the text as *** and swaps the toggle background. A
                // click while masked reveals the name only if userInfo is loaded; otherwise
                // nothing changes.
                if (excellentWorkFragment.isRefreshing) {
                    excellentWorkFragment.isRefreshing = false;
                    excellentWorkFragment.binding.visibilityToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.drawable_01a3));
                    excellentWorkFragment.binding.textView14.setText("***");
                    return;
                } else if (excellentWorkFragment.userInfo != null) {
                    excellentWorkFragment.isRefreshing = true;
                    excellentWorkFragment.binding.visibilityToggle.setBackground(App.appContext.getResources().getDrawable(R.drawable.drawable_01a4));
                    excellentWorkFragment.binding.textView14.setText(excellentWorkFragment.userInfo.realname);
                    return;
                } else {
                    return;
                }
            case 16:
                InputDialogHolder commentReplyDialog = (InputDialogHolder) target;
                // Only one image is allowed, so the picker opens only while imagePath is empty.
                // The soft keyboard is hidden first, before the picker opens.
                if (TextUtils.isEmpty(commentReplyDialog.imagePath)) {
                    commentReplyDialog.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    FilePickHelper replyFilePicker = commentReplyDialog.filePickHelper;
                    if (replyFilePicker != null) {
                        replyFilePicker.pickSingleFile("image/*");
                        return;
                    }
                    return;
                }
                return;
            case 17:
                ((AsyncThirdWorksDialog) target).showRaceDialog();
                return;
            case 19:
                RowStateFilterDialog rowStateFilterDialog = (RowStateFilterDialog) target;
                ParamChecks.checkParamNotNull(rowStateFilterDialog, "this$0");
                Function0<Unit> refreshCallback = rowStateFilterDialog.getOnRefreshCallback();
                // The refresh callback is optional, and the dialog is dismissed whether or not one
                // is set. dismissAllowingStateLoss does not throw if the host state has already
                // been saved.
                if (refreshCallback != null) {
                    refreshCallback.invoke();
                }
                rowStateFilterDialog.dismissAllowingStateLoss();
                return;
            case 20:
                GroupManageSheetFragment groupManageFragment = (GroupManageSheetFragment) target;
                ParamChecks.checkParamNotNull(groupManageFragment, "this$0");
                groupManageFragment.dismissAllowingStateLoss();
                return;
            case 21:
                AppealInputDialogFragment appealInputDialogFragment = (AppealInputDialogFragment) target;
                ParamChecks.checkParamNotNull(appealInputDialogFragment, "this$0");
                Function0<Unit> submitCallback = appealInputDialogFragment.getOnSubmitListener();
                // Without a submit listener the click has no effect.
                if (submitCallback != null) {
                    submitCallback.invoke();
                    return;
                }
                return;
            case 22:
                WithdrawAuthDialog withdrawAuthDialog = (WithdrawAuthDialog) target;
                ParamChecks.checkParamNotNull(withdrawAuthDialog, "this$0");
                // The records are a JSON list of user id strings. The current id is added at most
                // once, so repeated confirms leave the stored list unchanged.
                String s = SettingsStore.getString("key_user_show_douyin_offline_notice_records", "");
                long userId = SettingsStore.getUserId();
                ArrayList records = GsonHolder.fromJsonList(String.class, s);
                Iterator it = records.iterator();
                // Linear search that compares each stored string with the decimal text of userId,
                // e.g. with stored ["12","34"] and userId 34 the loop stops at "34".
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (ParamChecks.areEqual((String) next, String.valueOf(userId))) {
                            found = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Only a missing id is appended and written back, e.g. ["12"] with userId 34
                // becomes ["12","34"].
                if (((String) found) == null) {
                    records.add(String.valueOf(userId));
                    String json = GsonHolder.gson.toJson(records);
                    ParamChecks.checkNotNullWithSuffix(json, "GsonUtil.getGson().toJson(records)");
                    SettingsStore.putString("key_user_show_douyin_offline_notice_records", json);
                }
                // The confirm callback runs after the record is saved, and then the dialog closes.
                withdrawAuthDialog.onConfirm.invoke();
                withdrawAuthDialog.dismiss();
                return;
            case 23:
                CommunityEditorActivity communityEditorActivity = (CommunityEditorActivity) target;
                ParamChecks.checkParamNotNull(communityEditorActivity, "this$0");
                EditorBinding editorBinding = communityEditorActivity.mBinding;
                if (editorBinding == null) {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                // Focus moves to the content field before the emoji panel toggle is called with
                // false.
                editorBinding.etContent.requestFocus();
                communityEditorActivity.toggleEmojiPanel(false);
                return;
            case 24:
                CommunitySearchActivity communitySearchActivity = (CommunitySearchActivity) target;
                ParamChecks.checkParamNotNull(communitySearchActivity, "this$0");
                // Leaves delete mode first and then reloads the stored history. A null or empty
                // history switches to the no-history state, while a non-empty one leaves the
                // current view state in place.
                communitySearchActivity.setDeleteMode(false);
                Collection loadSearchHistory = CommunitySearchActivity.loadSearchHistory();
                if (loadSearchHistory != null && !loadSearchHistory.isEmpty()) {
                    noHistory = 0;
                }
                if (noHistory != 0) {
                    communitySearchActivity.switchViewState(communitySearchActivity.getSTATE_NO_HISTORY());
                    return;
                }
                return;
            default:
                EditorVoteTypeDialog editorVoteTypeDialog = (EditorVoteTypeDialog) target;
                ParamChecks.checkParamNotNull(editorVoteTypeDialog, "this$0");
                // This dialog is dismissed first, and the new dialog is shown on the host
                // activity's fragment manager rather than this one's. requireActivity throws if
                // the dialog is no longer attached.
                editorVoteTypeDialog.dismissAllowingStateLoss();
                new com.netease.kolcommunity.dialog.EditorCreateVoteDialog(102, null).show(editorVoteTypeDialog.requireActivity().getSupportFragmentManager(), "EditorCreateVoteDialog");
                return;
        }
    }

}
