package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.netease.kol.util.NetworkConnectUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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

/**
 * One listener serves many screens. type picks the branch, and target must be of the class that
 * branch casts to, or the click throws ClassCastException. Any type outside 0 to 24 reaches the
 * default branch, which expects a CommunityAnswerListFragment.
 */
public final class ClickDispatcher9 implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 1:
                LevelPowerActivity target2 = (LevelPowerActivity) this.target;
                int defaultType = LevelPowerActivity.DEFAULT;
                target2.updateTabStyles(2);
                return;
            case 2:
                PersonalAdviceActivity target3 = (PersonalAdviceActivity) this.target;
                FilePickHelper helper = target3.filePickHelper;
                if (helper != null) {
                    // Only images can be picked. A null helper makes the click a no-op.
                    helper.pickSingleFile("image/*");
                    return;
                }
                return;
            case 3:
                PersonalPurseActivity target4 = (PersonalPurseActivity) this.target;
                int defaulttype = PersonalPurseActivity.DEFAULT_INT;
                target4.finish();
                return;
            case 4:
                QueryActivity target5 = (QueryActivity) this.target;
                target5.binding.searchInput.setText("");
                BaseListAdapter adapter = target5.resultAdapter;
                if (adapter != null) {
                    adapter.clear();
                }
                // History is reloaded only when it was hidden, that is, when leaving the results
                // view. A second clear while history is showing does not reload it. The layouts
                // are switched afterwards in either case.
                if (target5.binding.scrollContainer.getVisibility() == View.GONE) {
                    target5.isSearchResult = false;
                    target5.reportUsage();
                }
                target5.binding.scrollContainer.setVisibility(View.VISIBLE);
                target5.binding.nestedScroll.setVisibility(View.GONE);
                return;
            case 5:
                MaterialDetailActivity target6 = (MaterialDetailActivity) this.target;
                int defaultval = MaterialDetailActivity.$stable;
                ParamChecks.checkParamNotNull(target6, "this$0");
                DialogFragment dialog = target6.actionPanel;
                if (dialog != null) {
                    // The panel is shown only if it already exists. The tag identifies it in the
                    // fragment manager.
                    dialog.show(target6.getSupportFragmentManager(), "material_operate_dialog");
                    return;
                }
                return;
            case 7:
                GroupChangeAvatarActivity target8 = (GroupChangeAvatarActivity) this.target;
                int defaultt = GroupChangeAvatarActivity.$stable;
                ParamChecks.checkParamNotNull(target8, "this$0");
                target8.finish();
                return;
            case 8:
                GroupManageActivity target9 = (GroupManageActivity) this.target;
                int defl = GroupManageActivity.$stable;
                ParamChecks.checkParamNotNull(target9, "this$0");
                ParamChecks.checkNotNullWithSuffix(v, "it");
                // The popup is built on the first click and reused afterwards. -2 is WRAP_CONTENT
                // for both sides, and ColorDrawable(0) is a fully transparent background.
                if (target9.filterPopup == null) {
                    target9.filterPopup = new PopupWindow(v.getContext());
                    View popupView = LayoutInflater.from(v.getContext())
                            .inflate(2131559254, null);
                    ParamChecks.checkNotNullWithSuffix(popupView, "from(anchorView.context)\u2026p_group_income_tip, null)");
                    PopupWindow popupWindow = target9.filterPopup;
                    if (popupWindow != null) {
                        popupWindow.setContentView(popupView);
                    }
                    PopupWindow popupWindow2 = target9.filterPopup;
                    if (popupWindow2 != null) {
                        popupWindow2.setWidth(-2);
                    }
                    PopupWindow popupWindow3 = target9.filterPopup;
                    if (popupWindow3 != null) {
                        popupWindow3.setHeight(-2);
                    }
                    PopupWindow popupWindow4 = target9.filterPopup;
                    if (popupWindow4 != null) {
                        popupWindow4.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                PopupWindow popupWindow5 = target9.filterPopup;
                if (popupWindow5 != null) {
                    // Anchored below the clicked view, with x offset dpToPx(46f) and y offset 0.
                    popupWindow5.showAsDropDown(
                            v, (int) ExtentionsKt.dpToPx(46.0f), 0);
                }
                return;
            case 9:
                AboutUsActivity target10 = (AboutUsActivity) this.target;
                int vall = AboutUsActivity.$stable;
                ParamChecks.checkParamNotNull(target10, "this$0");
                // Without a network, only the tip is shown and no activity starts.
                if (!NetworkConnectUtil.existAvailableNetwork(target10)) {
                    NetworkConnectUtil.NoNetworkToast(target10);
                    return;
                }
                Intent intent2 = new Intent(target10, WebActivity2.class);
                intent2.putExtra("url", "https://beian.miit.gov.cn/");
                target10.startActivity(intent2);
                return;
            case 11:
                TradeWorkBoardActivity target12 = (TradeWorkBoardActivity) this.target;
                int vallue = TradeWorkBoardActivity.$stable;
                ParamChecks.checkParamNotNull(target12, "this$0");
                CommonInputLinkAdapter adapter2 = target12.linkAdapter;
                // A null adapter counts as zero links, and with no links the click does nothing.
                // Otherwise a toast shows one of two strings, and a null adapter or a failed
                // validateLinks picks the first.
                int total = adapter2 != null ? adapter2.collectLinks().size() : 0;
                if (total > 0) {
                    CommonInputLinkAdapter adapter3 = target12.linkAdapter;
                    String string = (adapter3 == null || !adapter3.validateLinks())
                            ? target12.getString(2131887300)
                            : target12.getString(2131886486);
                    ParamChecks.checkNotNullWithSuffix(string, "if (mLinkAdapter?.autoSp\u2026nk)\n                    }");
                    ExtentionsKt.showToast(string);
                    return;
                }
                return;
            case 12:
                IncomeItemDetailActivity.showAppealConfirmDialog((IncomeItemDetailActivity) this.target);
                return;
            case 13:
                com.netease.kol.fragment.AdviceCommitSuccessFragment target13 = (com.netease.kol.fragment.AdviceCommitSuccessFragment) this.target;
                // commit() schedules the removal, so onClosed runs before the fragment is actually
                // removed.
                target13.fragmentManager.beginTransaction().remove(target13.fragment).commit();
                target13.back.back();
                return;
            case 14:
                ExcellentWorkFragment target14 = (ExcellentWorkFragment) this.target;
                // Acts only once userInfo is loaded. The click is tracked first, then
                // ChangeUserInfoActivity opens with key_type 6 and the ID number as key_data. The
                // intent is kept in a field.
                if (target14.userInfo != null) {
                    kotlin.Lazy usage = KolUsage.fCountLazy;
                    KolUsage.trackButtonClick("\u4fee\u6539\u8eab\u4efd\u8bc1\u53f7", "basicinfo_idnum", "basicinfo", null);
                    target14.intent = new Intent(target14.getActivity(), ChangeUserInfoActivity.class);
                    target14.intent.putExtra("key_type", 6);
                    target14.intent.putExtra("key_data", target14.userInfo.identifyNumber);
                    target14.startActivity(target14.intent);
                    return;
                }
                return;
            case 15:
                ExcellentWorkListFragment target15 = (ExcellentWorkListFragment) this.target;
                int indexx = ExcellentWorkListFragment.$stable;
                ParamChecks.checkParamNotNull(target15, "this$0");
                Function0<Unit> function0 = target15.getRefreshAction();
                // Nothing happens until refreshAction is set.
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 16:
                ((WorkAddV2Fragment) this.target).checkGameSelection();
                return;
            case 17:
                InputDialogHolder target16 = (InputDialogHolder) this.target;
                // TextUtils.isEmpty covers both null and "". Otherwise a portrait browser opens on
                // a one-item list holding this path. The config fields must be set before
                // startBrowser.
                if (!TextUtils.isEmpty(target16.imagePath)) {
                    ImageBrowserLauncher launcher = new ImageBrowserLauncher(target16.getContext());
                    ImageBrowserConfig.ScreenOrientationType orientation = ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait;
                    ImageBrowserConfig config = launcher.config;
                    config.oOOOoo = orientation;
                    config.OOOoOO = new KolCallbackAdapter();
                    String path = target16.imagePath;
                    ArrayList<String> paths = new ArrayList<>();
                    paths.add(path);
                    launcher.config.OOOooO = paths;
                    launcher.startBrowser();
                    return;
                }
                return;
            case 18:
                DyAuthorizeDialog target17 = (DyAuthorizeDialog) this.target;
                int valuec = DyAuthorizeDialog.$stable;
                ParamChecks.checkParamNotNull(target17, "this$0");
                target17.loadQrCode();
                return;
            case 21:
                BitmapPreviewDialog target20 = (BitmapPreviewDialog) this.target;
                int ver = BitmapPreviewDialog.$stable;
                ParamChecks.checkParamNotNull(target20, "this$0");
                target20.dismiss();
                return;
            case 22:
                ConfirmDialog2 target21 = (ConfirmDialog2) this.target;
                int ver2 = ConfirmDialog2.$stable;
                ParamChecks.checkParamNotNull(target21, "this$0");
                target21.dismiss();
                return;
            case 23:
                FilePermissionDialog target22 = (FilePermissionDialog) this.target;
                int version = FilePermissionDialog.$stable;
                ParamChecks.checkParamNotNull(target22, "this$0");
                // onConfirmListener is invoked without a null check, then the dialog is dismissed.
                target22.onConfirmListener.invoke();
                target22.dismiss();
                return;
            case 24:
                CommunityEditorActivity target23 = (CommunityEditorActivity) this.target;
                int hash = CommunityEditorActivity.$stable;
                ParamChecks.checkParamNotNull(target23, "this$0");
                // Only an alpha of exactly 1.0 lets the click act. Any other alpha ignores it.
                if (v.getAlpha() == 1.0f) {
                    EditorBinding editorBinding = target23.mBinding;
                    if (editorBinding != null) {
                        // Passes true only when the panel is GONE. VISIBLE and INVISIBLE both lead
                        // to hiding it.
                        target23.toggleEmojiPanel(!(editorBinding.emojiPager.getVisibility() != View.GONE));
                        return;
                    } else {
                        ParamChecks.throwUninitialized("mBinding");
                        throw null;
                    }
                }
                return;
            default:
                CommunityAnswerListFragment target24 = (CommunityAnswerListFragment) this.target;
                int page = CommunityAnswerListFragment.$stable;
                ParamChecks.checkParamNotNull(target24, "this$0");
                int pageSize = CommunityEditorActivity.$stable;
                // requireActivity throws if the fragment is not attached.
                Context context = target24.requireActivity();
                ParamChecks.checkNotNullWithSuffix(context, "requireActivity()");
                long id = target24.getQuestionId();
                // Opens the editor with key_type 2 for this question. The click is tracked
                // afterwards with the question id as post_id.
                Intent intenttt = new Intent(context, CommunityEditorActivity.class);
                intenttt.putExtra("key_type", 2);
                intenttt.putExtra("questionId", id);
                context.startActivity(intenttt);
                kotlin.Lazy usage2 = KolUsage.fCountLazy;
                KolUsage.trackButtonClick("\u70b9\u51fb\u3010\u56de\u7b54\u3011", "write_answer", "question_detail", kotlin.collections.MapsKt.mapOf(
                        new Pair("post_id", String.valueOf(target24.getQuestionId())),
                        new Pair("state", "\u62a2\u6c99\u53d1")));
                return;
        }
    }
}
