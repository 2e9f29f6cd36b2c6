/*
 * Routes clicks from many screens through one View.OnClickListener. The type code picks a branch,
 * and each branch casts target to the screen or dialog it expects and acts on it by opening an
 * activity, showing a popup or dialog, clearing a search, or closing the screen. The pairing of
 * type and target is set only at construction and never changes, so a target of the wrong class
 * for its code fails with ClassCastException at click time. Any code not matched by a case, such
 * as 0, 6 or 10, falls into the default branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.netease.kol.util.NetworkConnectUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;
import com.netease.kol.activity.ChangeUserInfoActivity;
import com.netease.kol.activity.LevelPowerActivity;
import com.netease.kol.activity.PersonalAdviceActivity;
import com.netease.kol.activity.PersonalPurseActivity;
import com.netease.kol.activity.QueryActivity;
import com.netease.kol.activity.WebActivity2;
import com.netease.kol.activity.creative.MaterialDetailActivity;
import com.netease.kol.activity.group.GroupChangeAvatarActivity;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.setting.AboutUsActivity;
import com.netease.kol.activity.trade.TradeWorkBoardActivity;
import com.netease.kol.activity.wallet.IncomeItemDetailActivity;
import com.netease.kol.fragment.excellentwork.ExcellentWorkListFragment;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.DyAuthorizeDialog;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.fragment.CommunityAnswerListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Pair;

public final class ClickDispatcher9 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; codes without a case of their own, including negatives, reach
     * the default branch.
     */
    public final int type;
    /**
     * Cast on each click to the class the chosen branch expects.
     */
    public final Object target;

    public ClickDispatcher9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1:
                LevelPowerActivity levelPowerActivity = (LevelPowerActivity) this.target;
                // Switches the target's tabs to the style for index 2.
                levelPowerActivity.updateTabStyles(2);
                return;
            case 2:
                PersonalAdviceActivity personalAdviceActivity = (PersonalAdviceActivity) this.target;
                FilePickHelper helper = personalAdviceActivity.filePickHelper;
                // When the activity has no file picker set, the click does nothing; otherwise only
                // a single image file can be picked.
                if (helper != null) {
                    helper.pickSingleFile("image/*");
                    return;
                }
                return;
            case 3:
                PersonalPurseActivity personalPurseActivity = (PersonalPurseActivity) this.target;
                personalPurseActivity.finish();
                return;
            case 4:
                QueryActivity queryActivity = (QueryActivity) this.target;
                // Empties the search input and, when an adapter exists, its results.
                queryActivity.binding.searchInput.setText("");
                BaseListAdapter adapter = queryActivity.resultAdapter;
                if (adapter != null) {
                    adapter.clear();
                }
                // Usage is reported only when the scroll container was hidden, so a click while it
                // is already shown does not report again.
                if (queryActivity.binding.scrollContainer.getVisibility() == View.GONE) {
                    queryActivity.isSearchResult = false;
                    queryActivity.reportUsage();
                }
                // Afterwards the scroll container is always visible and the nested scroll hidden,
                // whichever state the screen was in.
                queryActivity.binding.scrollContainer.setVisibility(View.VISIBLE);
                queryActivity.binding.nestedScroll.setVisibility(View.GONE);
                return;
            case 5:
                MaterialDetailActivity materialDetailActivity = (MaterialDetailActivity) this.target;
                ParamChecks.checkParamNotNull(materialDetailActivity, "this$0");
                DialogFragment dialog = materialDetailActivity.actionPanel;
                // A null action panel makes the click a no-op; otherwise it is shown under the tag
                // material_operate_dialog, which identifies it in the fragment manager.
                if (dialog != null) {
                    dialog.show(materialDetailActivity.getSupportFragmentManager(), "material_operate_dialog");
                    return;
                }
                return;
            case 7:
                GroupChangeAvatarActivity groupChangeAvatarActivity = (GroupChangeAvatarActivity) this.target;
                ParamChecks.checkParamNotNull(groupChangeAvatarActivity, "this$0");
                groupChangeAvatarActivity.finish();
                return;
            case 8:
                GroupManageActivity groupManageActivity = (GroupManageActivity) this.target;
                ParamChecks.checkParamNotNull(groupManageActivity, "this$0");
                ParamChecks.checkNotNullWithSuffix(v, "it");
                // The popup is built on the first click and reused afterwards. It wraps its content
                // on both sides and has a fully transparent background.
                if (groupManageActivity.filterPopup == null) {
                    // The popup's context comes from the clicked view, and its layout is inflated
                    // with no parent, so no layout params from a container apply.
                    groupManageActivity.filterPopup = new PopupWindow(v.getContext());
                    View popupView = LayoutInflater.from(v.getContext())
                            .inflate(R.layout.layout_click_dispatcher_0356, null);
                    ParamChecks.checkNotNullWithSuffix(popupView, "from(anchorView.context)\u2026p_group_income_tip, null)");
                    PopupWindow popupWindow = groupManageActivity.filterPopup;
                    if (popupWindow != null) {
                        popupWindow.setContentView(popupView);
                    }
                    PopupWindow popupWindow2 = groupManageActivity.filterPopup;
                    if (popupWindow2 != null) {
                        popupWindow2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    PopupWindow popupWindow3 = groupManageActivity.filterPopup;
                    if (popupWindow3 != null) {
                        popupWindow3.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    PopupWindow popupWindow4 = groupManageActivity.filterPopup;
                    if (popupWindow4 != null) {
                        popupWindow4.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
                // Shows the popup below the clicked view, shifted 46 dp to the right and not
                // shifted vertically.
                PopupWindow popupWindow5 = groupManageActivity.filterPopup;
                if (popupWindow5 != null) {
                    popupWindow5.showAsDropDown(
                            v, (int) ExtentionsKt.dpToPx(46.0f), 0);
                }
                return;
            case 9:
                AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                ParamChecks.checkParamNotNull(aboutUsActivity, "this$0");
                // Without an available network a toast is shown and no page is opened.
                if (!NetworkConnectUtil.existAvailableNetwork(aboutUsActivity)) {
                    NetworkConnectUtil.NoNetworkToast(aboutUsActivity);
                    return;
                }
                // The page address travels in the url extra of the intent.
                Intent webIntent = new Intent(aboutUsActivity, WebActivity2.class);
                webIntent.putExtra("url", "https://beian.miit.gov.cn/");
                aboutUsActivity.startActivity(webIntent);
                return;
            case 11:
                TradeWorkBoardActivity tradeWorkBoardActivity = (TradeWorkBoardActivity) this.target;
                ParamChecks.checkParamNotNull(tradeWorkBoardActivity, "this$0");
                CommonInputLinkAdapter linkAdapter = tradeWorkBoardActivity.linkAdapter;
                // Counts the collected links, taking 0 when there is no link adapter, in which
                // case no toast is shown.
                int total = linkAdapter != null ? linkAdapter.collectLinks().size() : 0;
                if (total > 0) {
                    CommonInputLinkAdapter currentLinkAdapter = tradeWorkBoardActivity.linkAdapter;
                    // Picks R.string.tip when the adapter is gone or validateLinks fails, and
                    // string_0196 when validation passes.
                    String string = (currentLinkAdapter == null || !currentLinkAdapter.validateLinks())
                            ? tradeWorkBoardActivity.getString(R.string.tip)
                            : tradeWorkBoardActivity.getString(R.string.string_0196);
                    ParamChecks.checkNotNullWithSuffix(string, "if (mLinkAdapter?.autoSp\u2026nk)\n                    }");
                    ExtentionsKt.showToast(string);
                    return;
                }
                return;
            case 12:
                // All work is left to the activity's static showAppealConfirmDialog.
                IncomeItemDetailActivity.showAppealConfirmDialog((IncomeItemDetailActivity) this.target);
                return;
            case 13:
                com.netease.kol.fragment.AdviceCommitSuccessFragment adviceCommitSuccessFragment = (com.netease.kol.fragment.AdviceCommitSuccessFragment) this.target;
                // Removes the fragment through a committed transaction before calling back, so the
                // callback runs after the removal is scheduled.
                adviceCommitSuccessFragment.fragmentManager.beginTransaction().remove(adviceCommitSuccessFragment.fragment).commit();
                adviceCommitSuccessFragment.back.back();
                return;
            case 14:
                ExcellentWorkFragment excellentWorkFragment = (ExcellentWorkFragment) this.target;
                // Nothing happens until the user info is loaded, since the intent carries its
                // identity number.
                if (excellentWorkFragment.userInfo != null) {
                    // The tracking event is sent before the intent is built; the intent carries
                    // key type 6 and the identity number as key_data, and is kept in the
                    // fragment's intent field.
                    KolUsage.trackButtonClick("\u4fee\u6539\u8eab\u4efd\u8bc1\u53f7", "basicinfo_idnum", "basicinfo", null);
                    excellentWorkFragment.intent = new Intent(excellentWorkFragment.getActivity(), ChangeUserInfoActivity.class);
                    excellentWorkFragment.intent.putExtra("key_type", 6);
                    excellentWorkFragment.intent.putExtra("key_data", excellentWorkFragment.userInfo.identifyNumber);
                    excellentWorkFragment.startActivity(excellentWorkFragment.intent);
                    return;
                }
                return;
            case 15:
                ExcellentWorkListFragment excellentWorkListFragment = (ExcellentWorkListFragment) this.target;
                ParamChecks.checkParamNotNull(excellentWorkListFragment, "this$0");
                Function0<Unit> refreshAction = excellentWorkListFragment.getRefreshAction();
                // A fragment without a refresh action ignores the click.
                if (refreshAction != null) {
                    refreshAction.invoke();
                    return;
                }
                return;
            case 16:
                ((WorkAddV2Fragment) this.target).checkGameSelection();
                return;
            case 17:
                InputDialogHolder inputDialogHolder = (InputDialogHolder) this.target;
                // An empty or null image path leaves the click without effect.
                if (!TextUtils.isEmpty(inputDialogHolder.imagePath)) {
                    ImageBrowserLauncher launcher = new ImageBrowserLauncher(inputDialogHolder.getContext());
                    ImageBrowserConfig.ScreenOrientationType orientation = ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait;
                    // Orientation, callback and the one-item path list are written into the
                    // launcher's own config object before startBrowser is called.
                    ImageBrowserConfig config = launcher.config;
                    config.oOOOoo = orientation;
                    // A new KolCallbackAdapter is created for each launch.
                    config.OOOoOO = new KolCallbackAdapter();
                    String path = inputDialogHolder.imagePath;
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(path);
                    launcher.config.OOOooO = paths;
                    launcher.startBrowser();
                    return;
                }
                return;
            case 18:
                DyAuthorizeDialog dyAuthorizeDialog = (DyAuthorizeDialog) this.target;
                ParamChecks.checkParamNotNull(dyAuthorizeDialog, "this$0");
                // Loads the QR code again on each click, with no check on the dialog's state here.
                dyAuthorizeDialog.loadQrCode();
                return;
            case 21:
                BitmapPreviewDialog bitmapPreviewDialog = (BitmapPreviewDialog) this.target;
                ParamChecks.checkParamNotNull(bitmapPreviewDialog, "this$0");
                // Both dialog cases here just dismiss their own dialog.
                bitmapPreviewDialog.dismiss();
                return;
            case 22:
                AppealConfirmDialog confirmDialog = (AppealConfirmDialog) this.target;
                ParamChecks.checkParamNotNull(confirmDialog, "this$0");
                confirmDialog.dismiss();
                return;
            case 23:
                FilePermissionDialog filePermissionDialog = (FilePermissionDialog) this.target;
                ParamChecks.checkParamNotNull(filePermissionDialog, "this$0");
                // The confirm listener runs before the dialog is dismissed.
                filePermissionDialog.onConfirmListener.invoke();
                filePermissionDialog.dismiss();
                return;
            case 24:
                CommunityEditorActivity communityEditorActivity = (CommunityEditorActivity) this.target;
                ParamChecks.checkParamNotNull(communityEditorActivity, "this$0");
                // Acts only when the view is fully opaque; any other alpha, such as a dimmed 0.5,
                // makes the click do nothing.
                if (v.getAlpha() == 1.0f) {
                    EditorBinding editorBinding = communityEditorActivity.mBinding;
                    if (editorBinding != null) {
                        // Passes true exactly when the emoji pager is GONE, and false when it is
                        // VISIBLE or INVISIBLE.
                        communityEditorActivity.toggleEmojiPanel(!(editorBinding.emojiPager.getVisibility() != View.GONE));
                        return;
                    } else {
                        // A binding that was never set ends in an exception; throw null keeps the
                        // branch from returning even if the call above does.
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                }
                return;
            default:
                CommunityAnswerListFragment communityAnswerListFragment = (CommunityAnswerListFragment) this.target;
                ParamChecks.checkParamNotNull(communityAnswerListFragment, "this$0");
                // Starts the editor from the fragment's activity; requireActivity throws if the
                // fragment is not attached.
                Context context = communityAnswerListFragment.requireActivity();
                ParamChecks.checkNotNullWithSuffix(context, "requireActivity()");
                // The question id is read here for the intent and read again below for the
                // tracking event.
                long id = communityAnswerListFragment.getQuestionId();
                Intent intenttt = new Intent(context, CommunityEditorActivity.class);
                // Key type 2 and questionId go into the intent; the tracking map then pairs
                // post_id, the question id as a string, with a fixed state value.
                intenttt.putExtra("key_type", 2);
                intenttt.putExtra("questionId", id);
                context.startActivity(intenttt);
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u56de\u7b54\u3011", "write_answer", "question_detail", kotlin.collections.MapsKt.mapOf(
                        new Pair("post_id", String.valueOf(communityAnswerListFragment.getQuestionId())),
                        new Pair("state", "\u62a2\u6c99\u53d1")));
                return;
        }
    }
}
