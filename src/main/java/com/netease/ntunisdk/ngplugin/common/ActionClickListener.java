/*
 * Dispatches one click handler across many screens, dialogs, fragments and an adapter. The
 * constructor stores a receiver object and an integer action id. onClick switches on that id,
 * casts the receiver to the type the id expects and runs that screen's behavior. Most branches
 * read state from the receiver, such as bindings, view models and optional callbacks, and then
 * start an activity, show a dialog or toast, submit a request or record a usage event. The id and
 * receiver must be paired correctly when the listener is built, because each branch casts without
 * checking the type first.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import com.netease.kol.util.NetworkConnectUtil;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.kol.R;
import com.netease.kol.activity.ConfigurationSendActivity;
import com.netease.kol.activity.MainActivity;
import com.netease.kol.activity.PersonalInformationActivity;
import com.netease.kol.activity.PersonalPurseGetMoneyActivity;
import com.netease.kol.activity.delegate.LotteryTaskProgressViewDelegate;
import com.netease.kol.activity.group.GroupManageActivity;
import com.netease.kol.activity.group.GroupPredictIncomeActivity;
import com.netease.kol.activity.msgcenter.MsgCenterHomeActivity;
import com.netease.kol.activity.procreator.ProductAuthActivity;
import com.netease.kol.activity.task.TaskDetailActivity;
import com.netease.kol.activity.trade.TradeOrderDetailActivity;
import com.netease.kol.activity.wallet.BindPayMethodActivity;
import com.netease.kol.activity.wallet.IncomeTaxAuthActivity;
import com.netease.kol.adapter.procreator.CreateTypeRecordAdapter;
import com.netease.kol.adapter.wallet.WalletIncomeDetailAdapter;
import com.netease.kol.fragment.home.HomeFilterBarWrapper;
import com.netease.kol.fragment.submitwork.WorkAddV2Fragment;
import com.netease.kol.view.dialog.FileUploadDialog;
import com.netease.kol.view.dialog.TaskCommentDialog;
import com.netease.kol.viewmodel.procreator.ProductAuthVM;
import com.netease.kol.viewmodel.trade.TradeOrderDetailVM;
import com.netease.kol.vo.ApplyMoneyParamsRequest;
import com.netease.kol.vo.MessFilterHome;
import com.netease.kol.vo.MessFilterPaper;
import com.netease.kol.vo.MessFilterType;
import com.netease.kol.vo.procreator.UserAuthCreatorBean;
import com.netease.kol.vo.trade.TradeOrderDetailBean;
import com.netease.kol.vo.wallet.UserAccreditList;
import com.netease.kolcommon.ext.ExtentionsKt;
import com.netease.kolcommon.file.FilePickHelper;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.kolcommunity.activity.CommunityEditorActivity;
import com.netease.kolcommunity.dialog.CommunityCommentDialog;
import com.netease.kolcommunity.fragment.CommunityHomeFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

/**
 * Shared click listener for several screens; the action id selects which target and handler are used.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Each branch casts this object to its own type, so a receiver that does not match the action
     * id fails with ClassCastException at click time, not when the listener is built.
     */
    public final Object target;
    /**
     * Selects the branch in onClick; ids with no case of their own all go to the default branch.
     */
    public final int actionId;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Every branch ends in a return or a throw, so exactly one handler runs per click and no case
     * falls through into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object env;
        int action = this.actionId;
        Object receiver = this.target;
        // Scratch flag that starts false on every click and is reused by two branches: case 6
        // stores the enabled check in it and case 9 the tax authorization state.
        boolean flag = false;
        switch (action) {
            case 0:
                ConfigurationSendActivity configurationSendActivity = (ConfigurationSendActivity) receiver;
                // The policy page opens only when a network is available; otherwise only the
                // no-network toast is shown.
                if (NetworkConnectUtil.existAvailableNetwork(configurationSendActivity)) {
                    UrlOpener.openPolicyPage(configurationSendActivity, "https://app.example/static/extensionService.html");
                    return;
                } else {
                    NetworkConnectUtil.NoNetworkToast(configurationSendActivity);
                    return;
                }
            case 1:
                MainActivity mainActivity = (MainActivity) receiver;
                // Logged-in users land on the mine tab and the lottery progress delegate, if there
                // is one, is released; other users are sent to the login tab. The click is
                // recorded in both cases.
                if (SettingsStore.isLoggedIn()) {
                    mainActivity.switchTab(mainActivity.mineTabIndex);
                    LotteryTaskProgressViewDelegate lotteryTaskProgressViewDelegate = mainActivity.getLotteryTaskDelegate();
                    if (lotteryTaskProgressViewDelegate != null) {
                        lotteryTaskProgressViewDelegate.release();
                    }
                } else {
                    mainActivity.switchTab(mainActivity.loginTabIndex);
                }
                HashMap singletonMap = StringUtils.singletonMap("page", "我的");
                KolUsage.trackButtonClick("底部功能栏", "Bottom_tab", "Business_creation", singletonMap);
                return;
            case 2:
                ((PersonalInformationActivity) receiver).finish();
                return;
            case 3:
                PersonalPurseGetMoneyActivity personalPurseGetMoneyActivity = (PersonalPurseGetMoneyActivity) receiver;
                personalPurseGetMoneyActivity.getClass();
                KolUsage.trackButtonClick("立即提现", "mine_wallet_withdrawal_maxwithdrawal", "mine_wallet_withdrawal", null);
                // A zero pendingRequestId is treated as no withdrawal account, so the request is
                // never built.
                if (personalPurseGetMoneyActivity.pendingRequestId == 0) {
                    SourceBuffers.showToastWithIcon(personalPurseGetMoneyActivity.getString(R.string.str_wallet_no_account), 1);
                    return;
                }
                // Null or empty amount text stops here with a hint toast. Whitespace-only text
                // passes this check and then fails parsing below, ending in the invalid-amount
                // toast.
                if (personalPurseGetMoneyActivity.binding.amountInput.getText() == null || TextUtils.isEmpty(personalPurseGetMoneyActivity.binding.amountInput.getText().toString())) {
                    SourceBuffers.showToastWithIcon(personalPurseGetMoneyActivity.getString(R.string.str_wallet_apply_money_hint), 1);
                    return;
                } else {
                    // Any exception in this block ends in the invalid-amount toast. That includes
                    // a NumberFormatException from parsing text such as "abc".
                    try {
                        ApplyMoneyParamsRequest applyMoneyParamsRequest = new ApplyMoneyParamsRequest();
                        applyMoneyParamsRequest.accountId = personalPurseGetMoneyActivity.pendingRequestId;
                        applyMoneyParamsRequest.wid = personalPurseGetMoneyActivity.walletId;
                        // BigDecimal.valueOf uses the double's shortest string form, so the input
                        // "12.5" gives 12.5 and "0.1" gives 0.1 rather than the long binary
                        // expansion of 0.1.
                        applyMoneyParamsRequest.money = BigDecimal.valueOf(Double.parseDouble(personalPurseGetMoneyActivity.binding.amountInput.getText().toString()));
                        WithdrawViewModel withdrawViewModel = personalPurseGetMoneyActivity.withdrawViewModel;
                        // Passes the applyMoney call to addResponseSource along with the view
                        // model's status and withdraw data holders; the outcome arrives through
                        // those holders and is not returned here.
                        ApiResponseSourceHelper.addResponseSource(withdrawViewModel.statusData, withdrawViewModel.getOldApi().applyMoney(applyMoneyParamsRequest), withdrawViewModel.withdrawData);
                        return;
                    } catch (Exception e) {
                        SourceBuffers.showToastWithIcon(personalPurseGetMoneyActivity.getString(R.string.str_not_valid_amount), 1);
                        return;
                    }
                }
            case 4:
                ((GroupManageActivity) receiver).showSwitchActivityDialog();
                return;
            case 5:
                ((GroupPredictIncomeActivity) receiver).showFilterDialog();
                return;
            case 6:
                ProductAuthActivity productAuthActivity = (ProductAuthActivity) receiver;
                ParamChecks.checkParamNotNull(productAuthActivity, "this$0");
                // Alpha stands in for the enabled state: only a fully opaque button (1.0) submits,
                // so a dimmed one at 0.5 ignores the click.
                if (view.getAlpha() == 1.0f) {
                    flag = true;
                }
                if (flag) {
                    productAuthActivity.showLoading();
                    ProductAuthVM productAuthVM = productAuthActivity.getViewModel();
                    UserAuthCreatorBean creatorBean = productAuthActivity.getCreatorBean();
                    // A missing creator bean sends a null gameType and gameId, and a missing
                    // adapter sends a null selection list; submitProductAuthData receives these
                    // nulls and the branch does not stop early.
                    Integer gameType = creatorBean != null ? creatorBean.getGameType() : null;
                    UserAuthCreatorBean authBean = productAuthActivity.getCreatorBean();
                    String gameId = authBean != null ? authBean.getGameId() : null;
                    CreateTypeRecordAdapter recordAdapter = productAuthActivity.getAdapter();
                    ArrayList selectedList = null;
                    if (recordAdapter != null) {
                        selectedList = recordAdapter.filterEligibleBeans();
                    }
                    productAuthVM.submitProductAuthData(gameType, gameId, selectedList);
                }
                return;
            case 7:
                ((TaskDetailActivity) receiver).showPromptDialog((TaskDetailActivity) receiver);
                return;
            case 8:
                TradeOrderDetailActivity tradeOrderDetailActivity = (TradeOrderDetailActivity) receiver;
                ParamChecks.checkParamNotNull(tradeOrderDetailActivity, "this$0");
                PhotoSheetDialog photoSheetDialog = new PhotoSheetDialog(tradeOrderDetailActivity);
                TradeOrderDetailBean tradeOrderDetailBean = tradeOrderDetailActivity.getOrderDetail();
                // Asks for the activity image as WebP sized for 200dp converted to pixels; with no
                // order detail, the image argument is null.
                String imageUrl = ExtentionsKt.withWebpQuality((int) ExtentionsKt.dpToPx(200.0f), tradeOrderDetailBean != null ? tradeOrderDetailBean.getActivityImg() : null);
                TradeOrderDetailBean tradeOrderDetailBean2 = tradeOrderDetailActivity.getOrderDetail();
                String activityTitle = tradeOrderDetailBean2 != null ? tradeOrderDetailBean2.getActivityTitle() : null;
                TradeOrderDetailVM tradeOrderDetailVM = tradeOrderDetailActivity.getViewModel();
                TradeOrderDetailBean tradeOrderDetailBean3 = tradeOrderDetailActivity.getOrderDetail();
                Long activityId = tradeOrderDetailBean3 != null ? tradeOrderDetailBean3.getActivityId() : null;
                tradeOrderDetailVM.getClass();
                // The share URL starts from the stored API base URL, then gets the mini-program
                // path with an environment and the activity id as taskId.
                StringBuilder urlBuilder = new StringBuilder(Assertions.getString("key_API_URL"));
                // The default empty god model and "2" select prod, and "3" selects pre. Anything
                // else selects test.
                String godModel = SettingsStore.getString("key_god_model", "");
                if (ParamChecks.areEqual(godModel, "") || ParamChecks.areEqual(godModel, "2")) {
                    env = "prod";
                } else {
                    env = ParamChecks.areEqual(godModel, "3") ? "pre" : "test";
                }
                // With env "prod" and activityId 42, this appends the mini-elink path ending in
                // env=prod and query=taskId%3D42. A null activityId is concatenated as the text
                // "null".
                String url = urlBuilder.append("/static/mini-elink/?env=" + env + "&path=pages%2Finside%2FbillTaskDetail%2FbillTaskDetail&query=taskId%3D" + activityId).toString();
                ParamChecks.checkNotNullWithSuffix(url, "url.toString()");
                TradeOrderDetailBean tradeOrderDetailBean4 = tradeOrderDetailActivity.getOrderDetail();
                // The last argument is the unencoded in-app page path, with the taskId read again
                // from the order detail.
                photoSheetDialog.updateContent(activityTitle, url, imageUrl, "/pages/inside/billTaskDetail/billTaskDetail?taskId=" + (tradeOrderDetailBean4 != null ? tradeOrderDetailBean4.getActivityId() : null));
                // The callback is set before show(), and it wraps this activity so the dialog can
                // call back into it.
                photoSheetDialog.callback = new MultiCallbackDelegate(tradeOrderDetailActivity);
                photoSheetDialog.show();
                return;
            case 9:
                BindPayMethodActivity bindPayMethodActivity = (BindPayMethodActivity) receiver;
                ParamChecks.checkParamNotNull(bindPayMethodActivity, "this$0");
                UserAccreditList userAccreditList = bindPayMethodActivity.getAccreditList();
                // Only a user whose hasAutonym is exactly TRUE reaches the tax authorization
                // screen; a null list or a null or false value shows the real-name tip toast
                // instead.
                if (userAccreditList != null ? ParamChecks.areEqual(userAccreditList.getHasAutonym(), Boolean.TRUE) : false) {
                    UserAccreditList userAccreditList2 = bindPayMethodActivity.getAccreditList();
                    if (userAccreditList2 != null) {
                        Boolean hasTaxAccredit = userAccreditList2.getHasTaxAccredit();
                        // A null hasTaxAccredit leaves the flag false, so is_finish_auth is sent
                        // as false.
                        if (hasTaxAccredit != null) {
                            flag = hasTaxAccredit;
                        }
                    }
                    Intent intent = new Intent(bindPayMethodActivity, IncomeTaxAuthActivity.class);
                    intent.putExtra("is_finish_auth", flag);
                    bindPayMethodActivity.startActivity(intent);
                    return;
                }
                String tip = bindPayMethodActivity.getString(R.string.str_wallet_finish_real_name_auth_tip);
                ParamChecks.checkNotNullWithSuffix(tip, "getString(R.string.str_w…inish_real_name_auth_tip)");
                ExtentionsKt.showToast(tip);
                return;
            case 10:
                WalletIncomeDetailAdapter walletIncomeDetailAdapter = (WalletIncomeDetailAdapter) receiver;
                ParamChecks.checkParamNotNull(walletIncomeDetailAdapter, "this$0");
                ParamChecks.checkNotNullWithSuffix(view, "it");
                // Forwards the clicked view to the adapter's item-click function.
                walletIncomeDetailAdapter.getOnItemClick().invoke(view);
                return;
            case 11:
                HomeFilterBarWrapper homeFilterBarWrapper = (HomeFilterBarWrapper) receiver;
                ParamChecks.checkParamNotNull(homeFilterBarWrapper, "this$0");
                // Opens the filter with argument 1 first; the source that gets tracked then
                // depends on the current filter type.
                homeFilterBarWrapper.openFilter(1);
                MessFilterType messFilterType = homeFilterBarWrapper.getMessFilterType();
                String source;
                // Home filters report "activity" and paper filters report "business_creation". Any
                // other filter type throws NoWhenBranchMatchedException, after the filter has
                // already been opened.
                if (messFilterType instanceof MessFilterHome) {
                    source = "activity";
                } else if (messFilterType instanceof MessFilterPaper) {
                    source = "business_creation";
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                KolUsage.trackButtonClick("点击【平台】筛选按钮", "platform_screening", source, null);
                return;
            case 13:
                WorkAddV2Fragment workAddV2Fragment = (WorkAddV2Fragment) receiver;
                ParamChecks.checkParamNotNull(workAddV2Fragment, "this$0");
                FragmentWorkAddV2Binding workAddBinding = workAddV2Fragment.binding;
                if (workAddBinding != null) {
                    TextView textView = workAddBinding.selectToggle;
                    // Flips the toggle's selected state, so each tap alternates it between
                    // selected and unselected.
                    textView.setSelected(!textView.isSelected());
                    return;
                } else {
                    // A null binding goes to throwUninitialized. The throw null after it keeps the
                    // case from running on into the next one if that call ever returned.
                    ParamChecks.throwUninitialized("binding");
                    throw null;
                }
            case 14:
                AgreementDialog agreementDialog = (AgreementDialog) receiver;
                ParamChecks.checkParamNotNull(agreementDialog, "this$0");
                // The agree callback is optional; the dialog is dismissed whether or not the
                // callback is set.
                Function0<Unit> onAgree = agreementDialog.getOnAgree();
                if (onAgree != null) {
                    onAgree.invoke();
                }
                agreementDialog.dismiss();
                return;
            case 16:
                FileUploadDialog fileUploadDialog = (FileUploadDialog) receiver;
                ParamChecks.checkParamNotNull(fileUploadDialog, "this$0");
                FilePickHelper filePickHelper = fileUploadDialog.filePickHelper;
                if (filePickHelper != null) {
                    filePickHelper.pickSingleFile(null);
                    return;
                } else {
                    ParamChecks.throwUninitialized("filePickHelper");
                    throw null;
                }
            case 18:
                TaskCommentDialog taskCommentDialog = (TaskCommentDialog) receiver;
                ParamChecks.checkParamNotNull(taskCommentDialog, "this$0");
                FilePickHelper filePickHelper2 = taskCommentDialog.mFilePickHelper;
                if (filePickHelper2 != null) {
                    filePickHelper2.pickSingleFile("image/*");
                    return;
                } else {
                    // Same uninitialized-field handling as the file upload dialog case.
                    ParamChecks.throwUninitialized("mFilePickHelper");
                    throw null;
                }
            case 19:
                FollowGuideFragment tipDialogFragment = (FollowGuideFragment) receiver;
                ParamChecks.checkParamNotNull(tipDialogFragment, "this$0");
                Function0<Unit> onConfirm = tipDialogFragment.getOnConfirm();
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // dismissAllowingStateLoss lets the dismiss go through even after the fragment's
                // state has been saved, where a plain dismiss would throw IllegalStateException.
                tipDialogFragment.dismissAllowingStateLoss();
                return;
            case 20:
                CommunityCommentDialog communityCommentDialog = (CommunityCommentDialog) receiver;
                ParamChecks.checkParamNotNull(communityCommentDialog, "this$0");
                // Calls toggleEmojiPanel with false on every click.
                communityCommentDialog.toggleEmojiPanel(false);
                return;
            // Handles every id without its own case, including 12, 15, 17, anything above 20 and
            // negatives, by treating the target as a CommunityHomeFragment.
            default:
                CommunityHomeFragment communityHomeFragment = (CommunityHomeFragment) receiver;
                ParamChecks.checkParamNotNull(communityHomeFragment, "this$0");
                Context context = communityHomeFragment.requireActivity();
                ParamChecks.checkNotNullWithSuffix(context, "requireActivity()");
                Intent editorIntent = new Intent(context, CommunityEditorActivity.class);
                // Starts the community editor with key_type 0, then dismisses the fragment's popup
                // if one exists.
                editorIntent.putExtra("key_type", 0);
                context.startActivity(editorIntent);
                PopupWindow popupWindow = communityHomeFragment.getPopupWindow();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                KolUsage.trackButtonClick("点击【想法】按钮", "write", "community", null);
                return;
        }
    }
}
