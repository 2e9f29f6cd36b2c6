/*
 * Pays for a scanned order. onCreate shows a spinner and checks the action, and handlePayState
 * runs the first time the window becomes visible. It looks up the stored account for the action
 * id. If that account has a token, an OrderPay starts payment through ScanCodePayer and
 * ScanPayCallback turns the outcome into a page result, while an OrderIndexPay simply exits.
 * Without a usable account, a dialog either ends the flow for guest orders or starts a scan-code
 * login whose success runs the check again. Paid and closed endings send a cancel-pay-confirm
 * report when the order has both a reportId and an orderId.
 */
package com.netease.mpay.codescanner;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.PaymentCallback;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.R;
import com.netease.mpay.User;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActionIntent;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.ExitResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.PayIntentData;
import com.netease.mpay.intent.CancelResult;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.server.response.PaperDutyAdapter;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.UiUtils;
import com.netease.ntunisdk.ngplugin.common.LoginRequest;
import com.netease.ntunisdk.ngplugin.common.LogUtil;
import com.netease.ntunisdk.ngplugin.common.NgPushManager;
import com.netease.ntunisdk.ngplugin.common.DataRequestTask;
import com.netease.ntunisdk.ngplugin.common.CancelPayConfirmRequest;

public class ScanCodePayPage extends PageDelegate {

    /**
     * Created in onCreate only after the action passes validation.
     */
    private ScanCodePayer authHandler;
    private Resources resources;
    /**
     * Makes sure handlePayState runs only once, on the first time the window becomes visible;
     * onCreate resets it.
     */
    private boolean hasStarted;

    public ScanCodePayPage(FragmentActivity activity) {
        super(activity);
    }

    public class ScanPayCallback implements PaymentCallback {

        @NonNull
        private final PaperDutyAdapter orderInfo;

        public ScanPayCallback(@NonNull PaperDutyAdapter orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * A result of 0 finishes with CancelResult, and 1 finishes with a pay-failure
         * ReLoginResult. Every other code finishes with FinishResult, and only 4 counts as paid: 4
         * triggers reportAuth, while 3 would finish without a report.
         */
        @Override
        public void onFinish(int result, PaymentResult paymentResult) {
            switch (result) {
                case 0:
                    new CancelResult().finishWithResult(activity);
                    break;
                case 1:
                    showError(resources.getString(R.string.netease_mpay__scancode_pay_failure));
                    break;
                default:
                    finishWithPayResult(result == 4);
                    break;
            }
        }
    }

    /**
     * Replaces the whole content view with the loading layout and starts the rotation on its
     * background.
     */
    private void showLoading() {
        activity.setContentView(R.layout.netease_mpay__loading);
        View loadingBg = activity.findViewById(R.id.netease_mpay__loading_background);
        loadingBg.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.netease_mpay__loading_rotate));
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.hideActionBar((Context) activity);
        showLoading();
        // Assigned after showLoading, which does not use it; showError and ScanPayCallback both
        // depend on this field being set.
        resources = activity.getResources();

        // A null or invalid action ends the page with the no-user error before the payer is
        // created.
        if (((PayIntentData) intentData).action == null || !((PayIntentData) intentData).action.isValid()) {
            showError(resources.getString(R.string.netease_mpay__scancode_err_pay_no_user));
            return;
        }
        hasStarted = false;
        authHandler = new ScanCodePayer(activity, ((PayIntentData) intentData).getMpayConfig(), ((PayIntentData) intentData).getGameId(), ((PayIntentData) intentData).getUserType());

        View actionBarView = getActionBarView();
        if (actionBarView != null) {
            actionBarView.setVisibility(View.GONE);
        }
    }

    public PayIntentData createIntentData(Intent intent) {
        return new PayIntentData(intent);
    }

    private void handlePayState() {
        // Accounts are stored per game id and looked up by the id of the scanned action.
        AccountManager accountManager = new AccountManager(activity, ((PayIntentData) intentData).getGameId());
        AccountConfig accountConfig = accountManager.getAccountConfigStore().get();
        AccountInfo user = accountManager.getAccountStore().getAccount(((PayIntentData) intentData).action.getId());

        // A missing account and an account with an empty token are handled alike.
        if (user == null || TextUtils.isEmpty(user.token)) {
            // The guest branch needs all three conditions: an OrderPay, an order account of type
            // 2, and at least one type-2 account in the store. It then shows a notice whose OK
            // ends the flow as paid.
            if (((PayIntentData) intentData).action instanceof PayIntentData.OrderPay
                    && ((PayIntentData.OrderPay) ((PayIntentData) intentData).action).response.orderAccount.accountType == 2
                    && accountManager.getAccountStore().findByType(2).size() > 0) {
                // 试玩账号，且账号列表中存在其他试玩账号
                new Alerter(activity).showAlertWithListener(resources.getString(R.string.netease_mpay__scancode_err_no_pay_guest),
                        resources.getString(R.string.netease_mpay__ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finishWithPayResult(true);
                            }
                        });
            } else {
                // 否则只能去重新选择账号登录
                new Alerter(activity).createAlert(resources.getString(R.string.netease_mpay__scancode_pay_no_account),
                        resources.getString(R.string.netease_mpay__ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Starts a scan-code login. Only onLoginSuccess does anything, and
                                // it runs handlePayState again so payment goes ahead with the
                                // newly stored account.
                                MpaySdkManager.getInstance().startLogin(activity, ((PayIntentData) intentData).getCommonData(), ActionIntent.ActionType2.SCAN_CODE_OTHER_LOGIN,
                                        null, null, new AuthenticationCallback() {

                                            @Override
                                            public void onAASLeftTime(boolean isNotifyUser, long leftTime) {
                                            }

                                            @Override
                                            public void onRealNameVerified() {
                                            }

                                            @Override
                                            public void onLogout(String message, boolean isPopup) {
                                            }

                                            @Override
                                            public void onReachAASTimeout() {
                                            }

                                            @Override
                                            public void onLoginSuccess(User user) {
                                                handlePayStart();
                                            }

                                            @Override
                                            public void onGuestBindSuccess(User user) {
                                            }

                                            @Override
                                            public void onLoginFailed(int errorCode, String message, LoginData loginData) {
                                            }

                                            @Override
                                            public void onDialogFinish() {
                                            }

                                            @Override
                                            public void onCheckResult(boolean isLogin, boolean isRealNamePassed) {
                                            }
                                        }, 2);
                            }
                        },
                        resources.getString(R.string.netease_mpay__cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling still ends with paid set to true, so the
                                // cancel-confirm report is sent.
                                finishWithPayResult(true);
                            }
                        },
                        false);
            }
        } else {
            if (((PayIntentData) intentData).action instanceof PayIntentData.OrderPay) {
                PaperDutyAdapter order = ((PayIntentData.OrderPay) ((PayIntentData) intentData).action).response;
                // The pay channel comes from the game's stored account config.
                authHandler.startPay(order.orderId,
                        accountConfig.payChannel,
                        user,
                        null,
                        new ScanPayCallback(order));
                // The LoginRequest is sent only when both reportId and orderId are non-empty,
                // right after payment starts.
                if (!TextUtils.isEmpty(order.reportId)) {
                    NgPushManager.getInstance();
                    String reportId = order.reportId;
                    String orderId = order.orderId;
                    if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(orderId)) {
                        new LoginRequest(reportId, orderId, "2", new LogUtil()).execute();
                    }
                }
            } else if (((PayIntentData) intentData).action instanceof PayIntentData.OrderIndexPay) {
                // An index-based order exits without starting payment.
                new ExitResult().finishWithResult(activity);
            }
        }
    }

    private void handlePayStart() {
        handlePayState();
    }

    /**
     * Every error here ends the page through a non-retryable ReLoginResult.
     */
    private void showError(String msg) {
        new ReLoginResult(msg, false).finishWithResult(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 action) {
        super.onActivityResult(requestCode, resultCode, data, action);

        // A result for request code 2 that is not a LoginResult closes the flow and sends the
        // report.
        if (requestCode == 2 && !(action instanceof LoginResult)) {
            finishPayFlow();
        }
    }

    private void finishPayFlow() {
        new CloseResult().finishWithResult(activity);
        reportAuth();
    }

    /**
     * FinishResult is always delivered; the report is sent only when paid is true.
     */
    private void finishWithPayResult(boolean paid) {
        new FinishResult().finishWithResult(activity);
        if (paid) {
            reportAuth();
        }
    }

    private void reportAuth() {
        // Only OrderPay actions whose order has both a reportId and an orderId send the
        // cancel-confirm request.
        if (((PayIntentData) intentData).action instanceof PayIntentData.OrderPay) {
            PaperDutyAdapter order = ((PayIntentData.OrderPay) ((PayIntentData) intentData).action).response;
            if (!TextUtils.isEmpty(order.reportId)) {
                NgPushManager.getInstance();
                String reportId = order.reportId;
                String orderId = order.orderId;
                if (!TextUtils.isEmpty(reportId) && !TextUtils.isEmpty(orderId)) {
                    new DataRequestTask(new CancelPayConfirmRequest(reportId), new LogUtil()).execute();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds the spinner after the content view is reset. handlePayState does not run again
        // because hasStarted stays true.
        showLoading();
    }

    @Override
    public void onPrepare(Bundle savedInstanceState) {
        super.onPrepare(savedInstanceState);
    }

    @Override
    public void onWindowVisibilityChanged(boolean visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The first visible window starts the pay flow; later visibility changes do nothing.
        if (!hasStarted && visibility) {
            hasStarted = true;
            handlePayState();
        }
    }
}
