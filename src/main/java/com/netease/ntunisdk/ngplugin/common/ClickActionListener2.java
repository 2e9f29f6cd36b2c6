/*
 * Sends clicks from many screens through one View.OnClickListener. The constructor stores a target
 * object and an integer action code. onClick switches on the code, casts the target to the type
 * that code expects, and runs that screen's response: starting another activity with extras,
 * showing a dialog, refreshing a list or sending a usage event through KolUsage. The code and the
 * target must be paired correctly when the listener is built, because a mismatched target fails
 * with ClassCastException only when the view is clicked. Codes 7, 13 and 17 have no case of their
 * own, so they, like any other unlisted value, fall into the default branch, which expects an
 * AppealConfirmDialog.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.PersonalPurseGetListActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.creative.CourseDetailV2Activity;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.group.GroupInfoEditActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupPredictIncomeActivity;
import com.netease.kol.activity.setting.CommunityConventionActivity;
import com.netease.kol.activity.trade.TradeSelectPlatformActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.activity.wallet.IncomeTaxAuthActivity;
import com.netease.kol.fragment.group.GroupMemberFragment;
import com.netease.kol.fragment.home.ApplyPaperFragment;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.SubscribeGameDialog;
import com.netease.kol.vo.GameConfig;
import com.netease.kol.vo.SaveOrUpdateThirdAuthBean;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kol.vo.group.GroupMemberListRequestBean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick and is fixed at construction.
     */
    public final int action;
    /**
     * The object the chosen branch casts and acts on; its runtime type must match the action.
     */
    public final Object target;

    public ClickActionListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        String emptyText = "";
        // Fallback label for the case 18 report when the dialog's parent is neither of the two
        // recognised fragment types.
        String defaultLabel = "null";
        Long missingId = null;
        switch (action) {
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                // Passes the fixed value 3 to the activity's tab-style update.
                levelPowerActivity.updateTabStyles(3);
                return;
            case 2:
                FilePickHelper filePickHelper = ((PersonalAdviceActivity) target).filePickHelper;
                // The helper field can be null, and the click then does nothing instead of
                // failing.
                if (filePickHelper != null) {
                    // Limits the picker to image MIME types.
                    filePickHelper.pickSingleFile("image/*");
                    return;
                }
                return;
            case 3:
                PersonalPurseActivity personalPurseActivity = (PersonalPurseActivity) target;
                // Calling getClass dereferences the target, so a null target fails here with
                // NullPointerException before any Intent is built.
                personalPurseActivity.getClass();
                Intent intent = new Intent(personalPurseActivity, PersonalPurseGetListActivity.class);
                // Hands the current balance to the list screen under the otherMoney extra.
                intent.putExtra("otherMoney", personalPurseActivity.balance);
                personalPurseActivity.startActivity(intent);
                // The click is recorded after navigation is requested; the last argument, which
                // carries a parameter map in case 6, is null here.
                KolUsage.trackButtonClick("提现", "mine_wallet_withdrawal", "mine_wallet", null);
                return;
            case 4:
                QueryActivity queryActivity = (QueryActivity) target;
                queryActivity.getClass();
                // Builds a two-button dialog: the positive button hands the activity to
                // ResetClickListener and the negative button uses DismissClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(queryActivity);
                builder.setMessage(queryActivity.getString(R.string.string_0947));
                builder.setPositiveButton(queryActivity.getString(R.string.string_0b30), new ResetClickListener(queryActivity));
                builder.setNegativeButton(queryActivity.getString(R.string.string_0859), new DismissClickListener());
                builder.show();
                return;
            case 5:
                CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) target;
                ParamChecks.checkParamNotNull(courseDetailV2Activity, "this$0");
                // The dialog is created lazily and stored on the activity, so later clicks reuse
                // the same instance.
                CourseSettingDialog courseSettingDialog = courseDetailV2Activity.getLoadingHelper();
                if (courseSettingDialog == null) {
                    courseDetailV2Activity.setLoadingHelper(new CourseSettingDialog(courseDetailV2Activity));
                }
                DialogFragment dialogFragment = courseDetailV2Activity.getLoadingHelper();
                ParamChecks.checkNotNull(dialogFragment);
                Dialog dialog = dialogFragment.getDialog();
                // A null Dialog counts as not showing, so show is skipped only while the dialog is
                // already visible.
                boolean isShowing = dialog != null && dialog.isShowing();
                if (!isShowing) {
                    CourseSettingDialog argumentsDialog = courseDetailV2Activity.getLoadingHelper();
                    if (argumentsDialog != null) {
                        // Arguments are rebuilt on each show, so the dialog receives the
                        // activity's current lesson id under courseId.
                        Bundle bundle = new Bundle();
                        bundle.putLong("courseId", courseDetailV2Activity.getLessonId());
                        argumentsDialog.setArguments(bundle);
                    }
                    CourseSettingDialog shownDialog = courseDetailV2Activity.getLoadingHelper();
                    if (shownDialog != null) {
                        // The tag course_list_dialog names the fragment in the activity's fragment
                        // manager.
                        shownDialog.show(courseDetailV2Activity.getSupportFragmentManager(), "course_list_dialog");
                        return;
                    }
                    return;
                }
                return;
            case 6:
                MaterialDetailActivity materialDetailActivity = (MaterialDetailActivity) target;
                ParamChecks.checkParamNotNull(materialDetailActivity, "this$0");
                // Sends the like request first, then builds tracking parameters from
                // writingMaterial.
                materialDetailActivity.getMaterialViewModel().praiseMaterial(materialDetailActivity.getMaterialId());
                Pair[] likeParams = new Pair[2];
                WritingMaterialResponse.WritingMaterials writingMaterials = materialDetailActivity.writingMaterial;
                // An unset writingMaterial throws through throwUninitialized, which ends this
                // branch before any event is reported.
                if (writingMaterials == null) {
                    ParamChecks.throwUninitialized("writingMaterial");
                    throw null;
                }
                String materialIdText = String.valueOf(writingMaterials.id);
                likeParams[0] = new Pair("material_id", materialIdText);
                // The field is read and checked again for the game id, so both reads need a loaded
                // material.
                WritingMaterialResponse.WritingMaterials gameMaterials = materialDetailActivity.writingMaterial;
                if (gameMaterials == null) {
                    ParamChecks.throwUninitialized("writingMaterial");
                    throw null;
                }
                String gameIdText = gameMaterials.gameId.toString();
                likeParams[1] = new Pair("game_id", gameIdText);
                // Example: material id 42 with game id 7 reports the map {material_id=42,
                // game_id=7}.
                KolUsage.trackButtonClick("点击【点赞】按钮", "like", "Creation_Material_Detail", kotlin.collections.MapsKt.mapOf(likeParams));
                return;
            case 8:
                GroupInfoEditActivity groupInfoEditActivity = (GroupInfoEditActivity) target;
                ParamChecks.checkParamNotNull(groupInfoEditActivity, "this$0");
                groupInfoEditActivity.onBackPressed();
                return;
            case 9:
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                Intent incomeIntent = new Intent(groupManageActivity, GroupPredictIncomeActivity.class);
                // Passes the group detail to the predicted income screen under group_detail.
                incomeIntent.putExtra("group_detail", groupManageActivity.groupDetail);
                groupManageActivity.startActivity(incomeIntent);
                return;
            case 10:
                CommunityConventionActivity communityConventionActivity = (CommunityConventionActivity) target;
                ParamChecks.checkParamNotNull(communityConventionActivity, "this$0");
                communityConventionActivity.finish();
                return;
            case 11:
                TradeWorkBoardActivity tradeWorkBoardActivity = (TradeWorkBoardActivity) target;
                ParamChecks.checkParamNotNull(tradeWorkBoardActivity, "this$0");
                // keyId is a boxed Long, so putExtra resolves to the Serializable overload and a
                // null id is passed through without being unboxed.
                Long keyId = tradeWorkBoardActivity.getKeyId();
                Intent platformIntent = new Intent(tradeWorkBoardActivity, TradeSelectPlatformActivity.class);
                platformIntent.putExtra("key_id", keyId);
                tradeWorkBoardActivity.startActivity(platformIntent);
                return;
            case 12:
                IncomeTaxAuthActivity incomeTaxAuthActivity = (IncomeTaxAuthActivity) target;
                ParamChecks.checkParamNotNull(incomeTaxAuthActivity, "this$0");
                incomeTaxAuthActivity.finish();
                return;
            case 14:
                ExcellentWorkFragment portraitFragment = (ExcellentWorkFragment) target;
                // The click is ignored until userInfo has been loaded.
                if (portraitFragment.userInfo != null) {
                    KolUsage.trackButtonClick("修改个人简介", "basicinfo_name_introduction", "basicinfo", null);
                    Intent introIntent = new Intent(portraitFragment.getActivity(), ChangeUserInfoActivity.class);
                    // Sends key_type 7, with the current description as key_data.
                    introIntent.putExtra("key_type", 7);
                    introIntent.putExtra("key_data", portraitFragment.userInfo.description);
                    portraitFragment.startActivity(introIntent);
                    return;
                }
                return;
            case 15:
                GroupMemberFragment groupMemberFragment = (GroupMemberFragment) target;
                ParamChecks.checkParamNotNull(groupMemberFragment, "this$0");
                FragmentGroupMemberBinding memberBinding = groupMemberFragment.mBinding;
                if (memberBinding != null) {
                    // The search box and the nickname filter are cleared together, so the visible
                    // text and the request agree before refreshList reloads.
                    memberBinding.searchEdit.setText("");
                } else {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                GroupMemberListRequestBean groupMemberListRequestBean = groupMemberFragment.mMemberListRequestBean;
                if (groupMemberListRequestBean != null) {
                    groupMemberListRequestBean.setNickName(null);
                    groupMemberFragment.refreshList();
                    return;
                }
                // A missing request bean throws only after the search text has already been
                // cleared.
                ParamChecks.throwUninitialized("mMemberListRequestBean");
                throw null;
            case 16:
                WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) target;
                ParamChecks.checkParamNotNull(workAddV2Fragment, "this$0");
                FragmentWorkAddV2Binding workAddBinding = workAddV2Fragment.binding;
                if (workAddBinding != null) {
                    EditText homelinkInput = workAddBinding.homeLinkInput;
                    // Checks the input view before handing it to processAutoLink.
                    ParamChecks.checkNotNullWithSuffix(homelinkInput, "binding.edHomelink");
                    workAddV2Fragment.processAutoLink(homelinkInput);
                    return;
                }
                ParamChecks.throwUninitialized("binding");
                throw null;
            case 18:
                SubscribeGameDialog subscribeGameDialog = (SubscribeGameDialog) target;
                ParamChecks.checkParamNotNull(subscribeGameDialog, "this$0");
                ArrayList<String> gameIds = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                // Collects ids for the follow request and appends each name followed by a
                // semicolon; for example, games A and B give "A;B;".
                for (GameConfig gameConfig : subscribeGameDialog.getSelectedGames()) {
                    gameIds.add(gameConfig.gameId);
                    sb.append(gameConfig.gameName);
                    sb.append(";");
                }
                subscribeGameDialog.getViewModel().followGame(gameIds);
                // The optional dismiss callback runs after the follow request has been issued.
                Function0<Unit> callback = subscribeGameDialog.getDismissCallback();
                if (callback != null) {
                    callback.invoke();
                }
                Fragment parentFragment = subscribeGameDialog.getParentFragment();
                // Picks the report label from the parent fragment's type; any other parent keeps
                // the "null" string from defaultLabel.
                if (parentFragment instanceof ApplyPaperFragment) {
                    defaultLabel = "business_game_following";
                } else if (parentFragment instanceof BannerFragment) {
                    defaultLabel = "activity_game_following";
                }
                // The value reported under the game_id key is the joined game-name string built
                // above.
                KolUsage.report("game_id", sb.toString(), "点击【关注】按钮", "follow", defaultLabel);
                return;
            default:
                AppealConfirmDialog appealConfirmDialog = (AppealConfirmDialog) target;
                ParamChecks.checkParamNotNull(appealConfirmDialog, "this$0");
                // Invokes the confirm callback, then dismisses the dialog.
                appealConfirmDialog.getOnConfirm().invoke();
                appealConfirmDialog.dismiss();
                return;
        }
    }
}
