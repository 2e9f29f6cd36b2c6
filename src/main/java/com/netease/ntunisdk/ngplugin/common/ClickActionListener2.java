package com.netease.ntunisdk.ngplugin.common;
import kotlin.Unit;
import kotlin.Lazy;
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
import com.netease.kol.activity.databoard.ThirdAccountAuthActivity;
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
import com.netease.kol.vo.UserThirdAuthPlatformInfo;
import com.netease.kol.vo.WritingMaterialResponse;
import com.netease.kol.vo.group.GroupMemberListRequestBean;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * One click listener shared by many screens. The action value picks the branch, and target must be
 * of the type that branch casts to, or the click throws ClassCastException.
 */
public final class ClickActionListener2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionListener2(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Object target = this.target;
        // Fallbacks used below. emptyText stands in for a missing avatar, defaultLabel is reported
        // when a name or page label is missing, and missingId is used when there is no platform
        // info.
        String emptyText = "";
        String defaultLabel = "null";
        Long missingId = null;
        switch (action) {
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) target;
                int levelDefault = LevelPowerActivity.DEFAULT;
                levelPowerActivity.updateTabStyles(3);
                return;
            case 2:
                FilePickHelper filePickHelper = ((PersonalAdviceActivity) target).filePickHelper;
                // Does nothing while filePickHelper is null. Any image MIME type is accepted.
                if (filePickHelper != null) {
                    filePickHelper.pickSingleFile("image/*");
                    return;
                }
                return;
            case 3:
                PersonalPurseActivity personalPurseActivity = (PersonalPurseActivity) target;
                int purseDefault = PersonalPurseActivity.DEFAULT_INT;
                personalPurseActivity.getClass();
                Intent intent = new Intent(personalPurseActivity, PersonalPurseGetListActivity.class);
                intent.putExtra("otherMoney", personalPurseActivity.balance);
                personalPurseActivity.startActivity(intent);
                Lazy purseUsage = KolUsage.fCountLazy;
                KolUsage.trackButtonClick("提现", "mine_wallet_withdrawal", "mine_wallet", null);
                return;
            case 4:
                QueryActivity queryActivity = (QueryActivity) target;
                int queryDefault = QueryActivity.DEFAULT_VALUE;
                queryActivity.getClass();
                AlertDialog.Builder builder = new AlertDialog.Builder(queryActivity);
                builder.setMessage(queryActivity.getString(2131888455));
                // Only the positive button acts, through ResetClickListener. The negative one just
                // dismisses.
                builder.setPositiveButton(queryActivity.getString(2131888944), new ResetClickListener(queryActivity));
                builder.setNegativeButton(queryActivity.getString(2131888217), new DismissClickListener());
                builder.show();
                return;
            case 5:
                CourseDetailV2Activity courseDetailV2Activity = (CourseDetailV2Activity) target;
                int courseDefault = CourseDetailV2Activity.$stable;
                ParamChecks.checkParamNotNull(courseDetailV2Activity, "this$0");
                CourseSettingDialog courseSettingDialog = courseDetailV2Activity.getLoadingHelper();
                // Created once and reused, so later clicks show the same instance.
                if (courseSettingDialog == null) {
                    courseDetailV2Activity.setLoadingHelper(new CourseSettingDialog(courseDetailV2Activity));
                }
                DialogFragment dialogFragment = courseDetailV2Activity.getLoadingHelper();
                ParamChecks.checkNotNull(dialogFragment);
                Dialog dialog = dialogFragment.getDialog();
                boolean isShowing = dialog != null && dialog.isShowing();
                // Showing the same DialogFragment again while it is visible is skipped. Arguments
                // are rebuilt on every show with the current lessonId.
                if (!isShowing) {
                    CourseSettingDialog argumentsDialog = courseDetailV2Activity.getLoadingHelper();
                    if (argumentsDialog != null) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("courseId", courseDetailV2Activity.getLessonId());
                        argumentsDialog.setArguments(bundle);
                    }
                    CourseSettingDialog shownDialog = courseDetailV2Activity.getLoadingHelper();
                    if (shownDialog != null) {
                        shownDialog.show(courseDetailV2Activity.getSupportFragmentManager(), "course_list_dialog");
                        return;
                    }
                    return;
                }
                return;
            case 6:
                MaterialDetailActivity materialDetailActivity = (MaterialDetailActivity) target;
                int materialDefault = MaterialDetailActivity.$stable;
                ParamChecks.checkParamNotNull(materialDetailActivity, "this$0");
                // The like toggle is requested before the tracking data is read, so a missing
                // writingMaterial throws only after the toggle was already requested.
                materialDetailActivity.getMaterialViewModel().toggleLike(materialDetailActivity.getMaterialId());
                Lazy likeUsage = KolUsage.fCountLazy;
                Pair[] likeParams = new Pair[2];
                WritingMaterialResponse.WritingMaterials writingMaterials = materialDetailActivity.writingMaterial;
                if (writingMaterials == null) {
                    ParamChecks.throwUninitialized("writingMaterial");
                    throw null;
                }
                String materialIdText = String.valueOf(writingMaterials.id);
                likeParams[0] = new Pair("material_id", materialIdText);
                WritingMaterialResponse.WritingMaterials gameMaterials = materialDetailActivity.writingMaterial;
                if (gameMaterials == null) {
                    ParamChecks.throwUninitialized("writingMaterial");
                    throw null;
                }
                // gameId must be non-null, since toString() is called on it directly.
                String gameIdText = gameMaterials.gameId.toString();
                likeParams[1] = new Pair("game_id", gameIdText);
                KolUsage.trackButtonClick("点击【点赞】按钮", "like", "Creation_Material_Detail", kotlin.collections.MapsKt.mapOf(likeParams));
                return;
            case 7:
                ThirdAccountAuthActivity thirdAccountAuthActivity = (ThirdAccountAuthActivity) target;
                int authDefault = ThirdAccountAuthActivity.$stable;
                ParamChecks.checkParamNotNull(thirdAccountAuthActivity, "this$0");
                Lazy authUsage = KolUsage.fCountLazy;
                Pair[] authParams = new Pair[2];
                String partnerName = thirdAccountAuthActivity.getPartnerName();
                // A missing partnerName is reported as the literal text "null".
                String platform = partnerName != null ? partnerName : defaultLabel;
                authParams[0] = new Pair("platform", platform);
                // Tracking runs on every click, before validation, so clicks that are stopped or
                // ignored are still counted. The state value sent is the label text on screen, not
                // the int state.
                ActivityThirdAccountAuthBinding authBinding = thirdAccountAuthActivity.binding;
                if (authBinding == null) {
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
                String stateText = authBinding.tvAuthState.getText().toString();
                authParams[1] = new Pair("state", stateText);
                KolUsage.trackButtonClick("点击【提交审核】按钮", "submit_review", "authentication_platform", kotlin.collections.MapsKt.mapOf(authParams));
                // States fall into three groups. AUTHORIZED, REVIEWING or FAILED only drop back to
                // UPLOADED. UPLOADED, UNKNOWN or DEFAULT run validation and may submit. Any other
                // state makes the click do nothing after tracking.
                int currentState = thirdAccountAuthActivity.getCurrentState();
                int uploadedState = thirdAccountAuthActivity.STATE_UPLOADED;
                if (currentState != thirdAccountAuthActivity.STATE_AUTHORIZED && currentState != thirdAccountAuthActivity.STATE_REVIEWING && currentState != thirdAccountAuthActivity.STATE_FAILED) {
                    if (currentState == uploadedState || currentState == thirdAccountAuthActivity.STATE_UNKNOWN || currentState == thirdAccountAuthActivity.STATE_DEFAULT) {
                        // When no authorization is needed an avatar is required. Without one the
                        // placeholder image is set and nothing is submitted.
                        if (!thirdAccountAuthActivity.getNeedAuthorization()) {
                            String avatarUrl = thirdAccountAuthActivity.getAvatarUrl();
                            if (avatarUrl == null || avatarUrl.length() == 0) {
                                authBinding = thirdAccountAuthActivity.binding;
                                if (authBinding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                authBinding.ivMediaPage.setImageResource(2131689881);
                                return;
                            }
                        }
                        if (!thirdAccountAuthActivity.getNeedAuthorization()) {
                            authBinding = thirdAccountAuthActivity.binding;
                            if (authBinding == null) {
                                ParamChecks.throwUninitialized("binding");
                                throw null;
                            }
                            // The fan count may be left empty only when
                            // isPlatformTypeOne(partnerCode) is true. Otherwise a toast is shown
                            // and the hint colour marks the field.
                            if (authBinding.tvActualFanNum.getText().toString().length() == 0) {
                                ArrayList<UserThirdAuthPlatformInfo> platforms = ThirdAuthPlatformHelper.INSTANCE.getPlatforms();
                                if (!ThirdAuthPlatformHelper.INSTANCE.isPlatformTypeOne(thirdAccountAuthActivity.getPartnerCode())) {
                                    String string = thirdAccountAuthActivity.getString(2131888287);
                                    ParamChecks.checkNotNullWithSuffix(string, "getString(R.string.str_please_input_fans_num)");
                                    ExtentionsKt.showToast(string);
                                    authBinding = thirdAccountAuthActivity.binding;
                                    if (authBinding == null) {
                                        ParamChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    authBinding.tvActualFanNum.setHintTextColor(ContextCompat.getColor(thirdAccountAuthActivity, 2131099825));
                                    return;
                                }
                            }
                        }
                        authBinding = thirdAccountAuthActivity.binding;
                        if (authBinding == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Only a non-empty homepage link starting with http:// or https:// is submitted
                        checkLink:
                        {
                            // An empty link, or one starting with neither scheme, breaks out of
                            // checkLink and reaches the reset block below instead of submitting.
                            if (String.valueOf(authBinding.etInput.getText()).length() != 0) {
                                authBinding = thirdAccountAuthActivity.binding;
                                if (authBinding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                if (!StringsKt.startsWith(String.valueOf(authBinding.etInput.getText()), "http://", false)) {
                                    authBinding = thirdAccountAuthActivity.binding;
                                    if (authBinding == null) {
                                        ParamChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    if (!StringsKt.startsWith(String.valueOf(authBinding.etInput.getText()), "https://", false)) {
                                        break checkLink;
                                    }
                                }
                                authBinding = thirdAccountAuthActivity.binding;
                                if (authBinding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                if (String.valueOf(authBinding.etInput.getText()).length() > 0) {
                                    authBinding = thirdAccountAuthActivity.binding;
                                    if (authBinding == null) {
                                        ParamChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    // Links for which containsChinese returns true are rejected
                                    // here, before any state or bean field changes.
                                    if (PharosLog.containsChinese(String.valueOf(authBinding.etInput.getText()))) {
                                        String string2 = thirdAccountAuthActivity.getString(2131886487);
                                        ParamChecks.checkNotNullWithSuffix(string2, "getString(R.string.has_auto_recognize_fail)");
                                        ExtentionsKt.showToast(string2);
                                        return;
                                    }
                                }
                                thirdAccountAuthActivity.refreshStateViews();
                                String partnerCode = thirdAccountAuthActivity.getPartnerCode();
                                // Null partnerCode and avatarUrl are sent as empty strings and a
                                // missing platformInfo as a null id. Nickname is always sent as
                                // null.
                                String partnerCodeText = partnerCode == null ? "" : partnerCode;
                                SaveOrUpdateThirdAuthBean authBean = thirdAccountAuthActivity.authBean;
                                authBean.setPartnerCode(partnerCodeText);
                                authBinding = thirdAccountAuthActivity.binding;
                                if (authBinding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                authBean.setHomepage(kotlin.text.StringsKt.trim(String.valueOf(authBinding.etInput.getText())).toString());
                                String avatar = thirdAccountAuthActivity.getAvatarUrl();
                                authBean.setAvatar(avatar != null ? avatar : emptyText);
                                authBinding = thirdAccountAuthActivity.binding;
                                if (authBinding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                authBean.setActualFanNum(authBinding.tvActualFanNum.getText().toString());
                                authBean.setNickname(null);
                                UserThirdAuthPlatformInfo platformInfo = thirdAccountAuthActivity.getPlatformInfo();
                                authBean.setId(platformInfo != null ? platformInfo.getId() : missingId);
                                int stateNow = thirdAccountAuthActivity.getCurrentState();
                                int submittedState = thirdAccountAuthActivity.STATE_SUBMITTED;
                                // Guards against double submission. currentState becomes SUBMITTED
                                // and isSubmitting is set before the request, so a repeat click in
                                // that state sends nothing.
                                if (stateNow != submittedState) {
                                    thirdAccountAuthActivity.setCurrentState(submittedState);
                                    thirdAccountAuthActivity.refreshStateViews();
                                    thirdAccountAuthActivity.isSubmitting = true;
                                    thirdAccountAuthActivity.showLoading();
                                    thirdAccountAuthActivity.getAuthViewModel().saveOrUpdateThirdAuth(authBean);
                                }
                                return;
                            }
                        }
                        authBinding = thirdAccountAuthActivity.binding;
                        if (authBinding == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // Reset for a rejected link: the field is emptied and unfocused and its
                        // hint recoloured, so the user has to enter it again.
                        authBinding.etInput.setText("");
                        authBinding = thirdAccountAuthActivity.binding;
                        if (authBinding == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                        authBinding.etInput.clearFocus();
                        authBinding = thirdAccountAuthActivity.binding;
                        if (authBinding == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                        authBinding.etInput.setHintTextColor(ContextCompat.getColor(thirdAccountAuthActivity, 2131099825));
                        authBinding = thirdAccountAuthActivity.binding;
                        if (authBinding == null) {
                            ParamChecks.throwUninitialized("binding");
                            throw null;
                        }
                        // After the clear above the text is empty, so the first branch restores
                        // the hint text.
                        if (String.valueOf(authBinding.etInput.getText()).length() == 0) {
                            authBinding = thirdAccountAuthActivity.binding;
                            if (authBinding == null) {
                                ParamChecks.throwUninitialized("binding");
                                throw null;
                            }
                            authBinding.etInput.setHint(thirdAccountAuthActivity.getString(2131889085));
                        } else {
                            authBinding = thirdAccountAuthActivity.binding;
                            if (authBinding == null) {
                                ParamChecks.throwUninitialized("binding");
                                throw null;
                            }
                            if (!StringsKt.startsWith(String.valueOf(authBinding.etInput.getText()), "http://", false)) {
                                authBinding = thirdAccountAuthActivity.binding;
                                if (authBinding == null) {
                                    ParamChecks.throwUninitialized("binding");
                                    throw null;
                                }
                                if (!StringsKt.startsWith(String.valueOf(authBinding.etInput.getText()), "https://", false)) {
                                    authBinding = thirdAccountAuthActivity.binding;
                                    if (authBinding == null) {
                                        ParamChecks.throwUninitialized("binding");
                                        throw null;
                                    }
                                    authBinding.etInput.setHint(thirdAccountAuthActivity.getString(2131889085));
                                }
                            }
                        }
                    }
                } else {
                    // UPLOADED is in the second group, so the next click on this screen goes
                    // through validation and can submit.
                    thirdAccountAuthActivity.setCurrentState(uploadedState);
                    thirdAccountAuthActivity.refreshStateViews();
                }
                return;
            case 8:
                GroupInfoEditActivity groupInfoEditActivity = (GroupInfoEditActivity) target;
                int groupEditDefault = GroupInfoEditActivity.$stable;
                ParamChecks.checkParamNotNull(groupInfoEditActivity, "this$0");
                groupInfoEditActivity.onBackPressed();
                return;
            case 9:
                GroupManageActivity groupManageActivity = (GroupManageActivity) target;
                int groupManageDefault = GroupManageActivity.$stable;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                Intent incomeIntent = new Intent(groupManageActivity, GroupPredictIncomeActivity.class);
                incomeIntent.putExtra("group_detail", groupManageActivity.groupDetail);
                groupManageActivity.startActivity(incomeIntent);
                return;
            case 10:
                CommunityConventionActivity communityConventionActivity = (CommunityConventionActivity) target;
                int conventionDefault = CommunityConventionActivity.$stable;
                ParamChecks.checkParamNotNull(communityConventionActivity, "this$0");
                communityConventionActivity.finish();
                return;
            case 11:
                TradeWorkBoardActivity tradeWorkBoardActivity = (TradeWorkBoardActivity) target;
                int tradeDefault = TradeWorkBoardActivity.$stable;
                ParamChecks.checkParamNotNull(tradeWorkBoardActivity, "this$0");
                Long keyId = tradeWorkBoardActivity.getKeyId();
                Intent platformIntent = new Intent(tradeWorkBoardActivity, TradeSelectPlatformActivity.class);
                // keyId is a boxed Long, so this binds to putExtra(String, Serializable). A null
                // keyId is stored as null rather than failing on unboxing.
                platformIntent.putExtra("key_id", keyId);
                tradeWorkBoardActivity.startActivity(platformIntent);
                return;
            case 12:
                IncomeTaxAuthActivity incomeTaxAuthActivity = (IncomeTaxAuthActivity) target;
                int taxDefault = IncomeTaxAuthActivity.$stable;
                ParamChecks.checkParamNotNull(incomeTaxAuthActivity, "this$0");
                incomeTaxAuthActivity.finish();
                return;
            case 13:
                CreationMaterialFragment creationMaterialFragment = (CreationMaterialFragment) target;
                SearchResultFragment searchResultFragment = creationMaterialFragment.adapter;
                if (searchResultFragment != null) {
                    searchResultFragment.pageVisitBean = new KolPageVisitBean("创作素材-筛选游戏素材页", "creation_material_game_screening", null);
                    searchResultFragment.show(creationMaterialFragment.getChildFragmentManager(), "filterDialog");
                }
                // Reported even when the adapter is null and no dialog appears.
                CreationMaterialFragment.reportFilterClick(4);
                return;
            case 14:
                ExcellentWorkFragment portraitFragment = (ExcellentWorkFragment) target;
                // Nothing happens until userInfo is loaded. The current description is passed with
                // key_type 7.
                if (portraitFragment.userInfo != null) {
                    Lazy introUsage = KolUsage.fCountLazy;
                    KolUsage.trackButtonClick("修改个人简介", "basicinfo_name_introduction", "basicinfo", null);
                    Intent introIntent = new Intent(portraitFragment.getActivity(), ChangeUserInfoActivity.class);
                    introIntent.putExtra("key_type", 7);
                    introIntent.putExtra("key_data", portraitFragment.userInfo.description);
                    portraitFragment.startActivity(introIntent);
                    return;
                }
                return;
            case 15:
                GroupMemberFragment groupMemberFragment = (GroupMemberFragment) target;
                int memberDefault = GroupMemberFragment.$stable;
                ParamChecks.checkParamNotNull(groupMemberFragment, "this$0");
                FragmentGroupMemberBinding memberBinding = groupMemberFragment.mBinding;
                if (memberBinding != null) {
                    // The search box is cleared before the request bean is checked, so a missing
                    // bean throws with the box already emptied.
                    memberBinding.searchEdit.setText("");
                } else {
                    ParamChecks.throwUninitialized("mBinding");
                    throw null;
                }
                GroupMemberListRequestBean groupMemberListRequestBean = groupMemberFragment.mMemberListRequestBean;
                if (groupMemberListRequestBean != null) {
                    // The nickname is cleared along with the search box before refreshList runs.
                    groupMemberListRequestBean.setNickName(null);
                    groupMemberFragment.refreshList();
                    return;
                }
                ParamChecks.throwUninitialized("mMemberListRequestBean");
                throw null;
            case 16:
                WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) target;
                int workAddDefault = WorkAddV2Fragment.$stable;
                ParamChecks.checkParamNotNull(workAddV2Fragment, "this$0");
                FragmentWorkAddV2Binding workAddBinding = workAddV2Fragment.binding;
                if (workAddBinding != null) {
                    EditText homelinkInput = workAddBinding.homeLinkInput;
                    ParamChecks.checkNotNullWithSuffix(homelinkInput, "binding.edHomelink");
                    workAddV2Fragment.processAutoLink(homelinkInput);
                    return;
                }
                ParamChecks.throwUninitialized("binding");
                throw null;
            case 17:
                MaterialActionSheet materialActionSheet = (MaterialActionSheet) target;
                int actionSheetDefault = MaterialActionSheet.$stable;
                ParamChecks.checkParamNotNull(materialActionSheet, "this$0");
                // The listener runs before the sheet is dismissed.
                materialActionSheet.getListener().onAction();
                materialActionSheet.dismiss();
                return;
            case 18:
                SubscribeGameDialog subscribeGameDialog = (SubscribeGameDialog) target;
                int subscribeDefault = SubscribeGameDialog.$stable;
                ParamChecks.checkParamNotNull(subscribeGameDialog, "this$0");
                ArrayList<String> gameIds = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (GameConfig gameConfig : subscribeGameDialog.getSelectedGames()) {
                    gameIds.add(gameConfig.gameId);
                    sb.append(gameConfig.gameName);
                    sb.append(";");
                }
                // The follow request and the dismiss callback both run before tracking. gameIds
                // keeps the order of selectedGames.
                subscribeGameDialog.getViewModel().followGame(gameIds);
                Function0<Unit> callback = subscribeGameDialog.getDismissCallback();
                if (callback != null) {
                    callback.invoke();
                }
                Lazy followUsage = KolUsage.fCountLazy;
                Fragment parentFragment = subscribeGameDialog.getParentFragment();
                if (parentFragment instanceof ApplyPaperFragment) {
                    defaultLabel = "business_game_following";
                } else if (parentFragment instanceof BannerFragment) {
                    defaultLabel = "activity_game_following";
                }
                // Example: two selected games named "A" and "B" give "A;B;" with a trailing
                // separator, reported under the key "game_id". No selection gives "". The page
                // label stays the literal "null" when the parent is neither fragment type.
                KolUsage.report("game_id", sb.toString(), "点击【关注】按钮", "follow", defaultLabel);
                return;
            default:
                ConfirmDialog2 confirmDialog2 = (ConfirmDialog2) target;
                int confirmDefault = ConfirmDialog2.$stable;
                ParamChecks.checkParamNotNull(confirmDialog2, "this$0");
                // Any action value not matched above lands here. onConfirm runs before dismiss.
                confirmDialog2.getOnConfirm().invoke();
                confirmDialog2.dismiss();
                return;
        }
    }
}
