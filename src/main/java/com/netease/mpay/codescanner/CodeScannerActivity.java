/*
 * Handles a scanned QR code. onCreate reads the scene token and the parsed scan result from
 * QrCodeScanData, opens the account stores for the game, shows a progress layout and calls
 * startScanFlow. The subtype of the parse result picks the path: a UUID is queried and routed to
 * the pay or login page, an id fetches order info through a RequestTask, and a data-id result runs
 * a WebLoginTask and then opens the pay page or hands the order to an external callback. Child
 * pages report back through onActivityResult using request codes 1 to 3. Most exits go through
 * finishWithResult, which finishes the activity, checks whether the logged-in account changed,
 * then passes an integer code to the intent's callback.
 */
package com.netease.mpay.codescanner;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.Logger2;
import com.netease.mpay.PageDelegate;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.User;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.CancelResult;
import com.netease.mpay.intent.CloseResult;
import com.netease.mpay.intent.ExitResult;
import com.netease.mpay.intent.ExtraDataIntentData;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.PayIntentData;
import com.netease.mpay.intent.QrCodeScanData;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.server.response.ProductInfo;
import com.netease.mpay.server.response.PaperDutyAdapter;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.config.LoginConfig;
import com.netease.mpay.task.QrCodeQueryTask;
import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.WebLoginTask;
import com.netease.mpay.widget.Alerter;
import com.netease.ntunisdk.ngplugin.common.PayOrderInfo;
import com.netease.ntunisdk.ngplugin.common.NgPushManager;
import com.netease.ntunisdk.ngplugin.common.QrCodeInfoRequest;
import com.netease.ntunisdk.ngplugin.common.RequestTask;
import com.netease.ntunisdk.ngplugin.common.PayOrderInfoCallback;
import com.netease.ntunisdk.ngplugin.common.ResultCallbackAdapter;

public class CodeScannerActivity extends PageDelegate {
    /**
     * Created in onCreate only after the intent passes validation, so it stays null when onCreate
     * stops early; finishWithLogoutCheck tests for that.
     */
    private AccountManager manager;
    /**
     * The scene string from the intent; it is sent with the UUID query and copied onto login query
     * results.
     */
    private String token;
    /**
     * Parsed QR content; its subtype alone decides which branch startScanFlow takes.
     */
    private QrCodeScanData.QrParseResult scanMode;
    /**
     * Snapshot of the "login" account taken at start, later compared with the store to detect that
     * the account changed while child pages ran.
     */
    private AccountInfo account;
    private Resources resources;
    /**
     * Login config whose loginRequiredScenes feed the check in startQrCodeLogin.
     */
    private LoginConfig options;

    public CodeScannerActivity(FragmentActivity activity) {
        super(activity);
        SdkSupport.applyDefaultTheme(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createIntentData(intent);
    }

    public QrCodeScanData createIntentData(Intent intent) {
        return new QrCodeScanData(intent);
    }

    @Override
    public boolean isSwipeEnabled() {
        return super.isSwipeEnabled();
    }

    @Override
    public boolean handleBackPressed() {
        // A back press reports code 3, the same code as a CloseResult coming back from a child
        // page.
        finishWithResult(3);
        return super.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = ((QrCodeScanData) intentData).getScene();
        scanMode = ((QrCodeScanData) intentData).parseData();
        // A missing parse result or game id ends with 999 before manager and account are set, so
        // the later logout check finds manager null.
        if (scanMode == null || ((QrCodeScanData) intentData).getGameId() == null) {
            finishWithResult(999);
            return;
        }
        resources = activity.getResources();
        manager = new AccountManager(activity, ((QrCodeScanData) intentData).getGameId());
        options = manager.getConfigStore().getLoginConfig();
        // The snapshot is taken before any child page starts, so the comparison in
        // finishWithLogoutCheck sees changes made by those pages.
        account = manager.getAccountStore().getAccount("login");
        showLoadingView();
        startScanFlow();
    }

    private void showLoadingView() {
        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);
    }

    /**
     * True if any piece of the identity is missing: no account config, no uniqueId or deviceId, or
     * a "login" account that is absent, invalid or not logged in. It reads the stores fresh
     * instead of using the snapshot field.
     */
    private boolean needsLogin() {
        AccountInfo loginTicketInfo = manager.getAccountStore().getAccount("login");
        AccountConfig config = manager.getAccountConfigStore().get();
        return config == null
                || config.uniqueId == null
                || config.deviceId == null
                || loginTicketInfo == null
                || !loginTicketInfo.valid
                || !loginTicketInfo.loggedIn;
    }

    private void startScanFlow() {
        BaseAsyncTask scanTask;
        if (scanMode instanceof QrCodeScanData.UuidResult) {
            scanTask = new QrCodeQueryTask(activity, ((QrCodeScanData) intentData).getGameId(),
                    ((QrCodeScanData.UuidResult) scanMode).uuid,
                    new TaskCallback<PaperDutyAdapter>() {
                        @Override
                        public void onSuccess(PaperDutyAdapter qrCodeInfo) {
                            switch (qrCodeInfo.type) {
                                case QRCODE_PAY:
                                    // A null extCallback allows everything; when present it can
                                    // veto a pay code (finish 6) or a login code (finish 5).
                                    if (((QrCodeScanData) intentData).extCallback != null
                                            && !((QrCodeScanData) intentData).extCallback.isAllowPay()) {
                                        finishWithResult(6);
                                        return;
                                    }
                                    // Opened with request code 2; a CancelResult coming back from
                                    // it becomes finish code 8.
                                    ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.ScanCodePayActivity,
                                            new PayIntentData(
                                                    new IntentData.CommonData(((QrCodeScanData) intentData).getGameId(),
                                                            "webPay",
                                                            ((QrCodeScanData) intentData).getMpayConfig()),
                                                    new PayIntentData.OrderPay(qrCodeInfo)),
                                            null,
                                            Integer.valueOf(2));
                                    break;
                                case QRCODE_LOGIN:
                                    if (((QrCodeScanData) intentData).extCallback != null
                                            && !((QrCodeScanData) intentData).extCallback.isAllowLogin()) {
                                        finishWithResult(5);
                                        return;
                                    }
                                    // The scene token is copied onto the query result, so
                                    // startQrCodeLogin can read it as the parameter checked
                                    // against the login-required scenes.
                                    qrCodeInfo.token = token;
                                    startQrCodeLogin(qrCodeInfo);
                                    break;
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errInfo, String errMsg) {
                            showErrorDialog(errMsg);
                        }
                    }).withToken(token);
        } else if (scanMode instanceof QrCodeScanData.IdActionResult) {
            NgPushManager.getInstance();
            String id = ((QrCodeScanData.IdActionResult) scanMode).id;
            PayOrderInfoCallback callback = new PayOrderInfoCallback() {
                @Override
                public void onSuccess(PayOrderInfo data) {
                    Logger2.log("getQrCodeInfo onSuccess: " + data);
                    PaperDutyAdapter qrCodeInfo = PaperDutyAdapter.fromOrderInfo(data);
                    ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.ScanCodePayActivity,
                            new PayIntentData(
                                    new IntentData.CommonData(((QrCodeScanData) intentData).getGameId(),
                                            "webPay",
                                            ((QrCodeScanData) intentData).getMpayConfig()),
                                    new PayIntentData.OrderPay(qrCodeInfo)),
                            null,
                            Integer.valueOf(2));
                }

                @Override
                public void onFailed(int code, String errMsg) {
                    Logger2.log("getQrCodeInfo onFailed: " + code + " " + errMsg);
                    showErrorDialog(errMsg);
                }
            };
            // This branch returns straight away because the RequestTask is started here and there
            // is no BaseAsyncTask to run at the end of the method.
            new RequestTask(new QrCodeInfoRequest(id, 1), new ResultCallbackAdapter(callback)).start();
            return;
        } else if (scanMode instanceof QrCodeScanData.DataIdResult) {
            QrCodeScanData.DataIdResult qrCodeScanResult = (QrCodeScanData.DataIdResult) scanMode;
            // Runs with the account and password taken from the scanned data.
            scanTask = new WebLoginTask(activity, ((QrCodeScanData) intentData).getGameId(),
                    qrCodeScanResult.account,
                    qrCodeScanResult.password,
                    new TaskCallback<ProductInfo>() {
                        @Override
                        public void onSuccess(ProductInfo productInfo) {
                            // A fresh manager looks up the stored account under the scanned
                            // account name, not the "login" entry.
                            AccountManager manager = new AccountManager(activity, ((QrCodeScanData) intentData).getGameId());
                            AccountInfo account = manager.getAccountStore().getAccount(((QrCodeScanData.DataIdResult) scanMode).account);
                            // With no stored account or an empty token, the pay page opens with
                            // request code 3 for that account and product. Otherwise the order is
                            // handed to the external callback with the account's uniqueId.
                            if (account == null || TextUtils.isEmpty(account.token)) {
                                ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.ScanCodePayActivity,
                                        new PayIntentData(
                                                new IntentData.CommonData(((QrCodeScanData) intentData).getGameId(),
                                                        "webPay",
                                                        ((QrCodeScanData) intentData).getMpayConfig()),
                                                new PayIntentData.OrderIndexPay(
                                                        ((QrCodeScanData.DataIdResult) scanMode).account,
                                                        productInfo)),
                                        null,
                                        Integer.valueOf(3));
                            } else {
                                AccountConfig endorseInfo = manager.getAccountConfigStore().get();
                                handleFetchOrder(((QrCodeScanData.DataIdResult) scanMode).account,
                                        ((QrCodeScanData.DataIdResult) scanMode).password,
                                        endorseInfo.uniqueId);
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errInfo, String errMsg) {
                            showErrorDialog(errMsg);
                        }
                    });
        } else {
            // Unrecognized scan results are answered with a CloseResult sent to the activity
            // instead of a finish code, so callback.onFinish is not called here.
            new CloseResult().sendTo(activity);
            return;
        }
        // Only the UUID and data-id branches reach this point; the others have already returned.
        scanTask.execute();
    }

    /**
     * Every error dialog ends the flow with code 999 once OK is tapped.
     */
    private void showErrorDialog(String errMsg) {
        Alerter windowText = new Alerter(activity);
        windowText.showAlertWithListener(errMsg, resources.getString(R.string.netease_mpay__ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                finishWithResult(999);
            }
        });
    }

    /**
     * The second argument receives the scanned password. If extCallback exists and supportsPay(),
     * the activity is finished and the order data is forwarded; otherwise the flow finishes with
     * code 2.
     */
    private void handleFetchOrder(String account, String token, String uniqueId) {
        if (((QrCodeScanData) intentData).extCallback != null && ((QrCodeScanData) intentData).extCallback.supportsPay()) {
            // This path ends through finishWithLogoutCheck directly, so no finish code reaches
            // callback.onFinish; the external callback receives the order instead.
            finishWithLogoutCheck();
            ((QrCodeScanData) intentData).extCallback.getInnerOptionsCallback().onFetchOrder(account, token, uniqueId);
        } else {
            finishWithResult(2);
        }
    }

    private void startQrCodeLogin(PaperDutyAdapter result) {
        String param = result.token;
        // When the scene check and needsLogin are both true, the user is told to log in first and
        // OK finishes with code 4. Otherwise the login page opens with request code 1.
        if (SdkSupport.putClientParam(options.loginRequiredScenes, param) && needsLogin()) {
            Alerter dMgr = new Alerter(activity);
            dMgr.showAlertWithListener(resources.getString(R.string.netease_mpay__login_please_login_before_qrcode_scan),
                    resources.getString(R.string.netease_mpay__ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            finishWithResult(4);
                        }
                    });

        } else {
            ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.ScanCodeLoginActivity,
                    new ExtraDataIntentData(
                            new IntentData.CommonData(((QrCodeScanData) intentData).getGameId(), "webLogin", ((QrCodeScanData) intentData).getMpayConfig()),
                            ((QrCodeScanData) intentData).extraData, result),
                    new ActivityNavigator.Options(false),
                    Integer.valueOf(1));
        }
    }

    /**
     * Mirrors handleFetchOrder: an extCallback that supportsLogin() receives a User built from the
     * result after the activity finishes, and without one the flow finishes with code 1.
     */
    private void handleLoginSuccess(LoginResult result) {
        if (((QrCodeScanData) intentData).extCallback != null && ((QrCodeScanData) intentData).extCallback.supportsLogin()) {
            finishWithLogoutCheck();
            ((QrCodeScanData) intentData).extCallback.getInnerOptionsCallback().onLoginSuccess(new User(result));
        } else {
            finishWithResult(1);
        }
    }

    /**
     * Example: the snapshot is logged in with token A. If the store now holds token B, or no
     * "login" account at all, onLogout is called with the snapshot's uid and false. If the stored
     * token is null or still A, nothing is reported.
     */
    private void finishWithLogoutCheck() {
        activity.finish();
        // Manager is null only when onCreate stopped before creating it; there is no snapshot to
        // compare then.
        if (manager == null) {
            return;
        }
        AccountInfo currentAccountInfo = manager.getAccountStore().getAccount("login");
        // a logged-in account that is gone or replaced by another one counts as a logout
        boolean loggedOut;
        if (account != null && account.loggedIn) {
            loggedOut = currentAccountInfo == null
                    || (currentAccountInfo.token != null && !currentAccountInfo.token.equals(account.token));
        } else {
            loggedOut = false;
        }
        if (loggedOut) {
            ((QrCodeScanData) intentData).logoutCallback.onLogout(account.uid, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, data, result);
        // A ReLoginResult with a reason shows that reason and finishes with 999 on OK. One without
        // a reason falls through to the request-code checks, where it ends as 998.
        if (result instanceof ReLoginResult) {
            ReLoginResult reSignRet = (ReLoginResult) result;
            if (!TextUtils.isEmpty(reSignRet.reason)) {
                showErrorDialog(reSignRet.reason);
                return;
            }
        } else if (result instanceof CloseResult) {
            // A child page closing ends this flow with code 3, whatever the request code.
            finishWithResult(3);
            return;
        }
        // Request codes match those passed to ActivityNavigator.start: 1 for the login page, 2 for
        // paying a queried code, 3 for paying for an account without a stored token.
        if (3 == requestCode && result instanceof ExitResult) {
            // An ExitResult from the request-3 pay page retries the order hand-off, but only with
            // a callback set and in data-id mode; otherwise it falls through to 998.
            if (((QrCodeScanData) intentData).callback != null && scanMode instanceof QrCodeScanData.DataIdResult) {
                AccountManager manager = new AccountManager(activity, ((QrCodeScanData) intentData).getGameId());
                AccountConfig accountConfig = manager.getAccountConfigStore().get();
                handleFetchOrder(
                        ((QrCodeScanData.DataIdResult) scanMode).account,
                        ((QrCodeScanData.DataIdResult) scanMode).password,
                        accountConfig.uniqueId
                );
                return;
            }
        }
        // Remaining mapping: request 1 with a LoginResult counts as success, request 2 with a
        // CancelResult gives 8, and anything else gives 998.
        if (1 == requestCode && result instanceof LoginResult) {
            handleLoginSuccess((LoginResult) result);
        } else if (2 == requestCode && result instanceof CancelResult) {
            finishWithResult(8);
        } else {
            finishWithResult(998);
        }
    }

    /**
     * The activity is finished and checked for logout before the code is reported, and the code is
     * dropped when the intent carries no callback.
     */
    private void finishWithResult(int result) {
        finishWithLogoutCheck();
        if (((QrCodeScanData) intentData).callback != null) {
            ((QrCodeScanData) intentData).callback.onFinish(result);
        }
    }
}
