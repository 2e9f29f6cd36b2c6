/*
 * Starts a payment through one pay channel and turns its outcome into a sign-result page. onCreate
 * checks the stored account, the channel and the needed wallet app; a failed check shows a failure
 * page at once, otherwise the channel goes to the epay path, the ecard path or a channel screen
 * started with request code 4. Outcomes come back through onActivityResult and the epay and ecard
 * callbacks, and all of them go through handleResult, which maps a status number to a success
 * page, a failure page or the sign dialog.
 */
package com.netease.mpay.pay.signpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.ActivityNavigator;
import com.netease.mpay.PackageUtils;
import com.netease.mpay.PayChannelUtils;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayChannelIntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.pay.EpayPayHandler;
import com.netease.mpay.server.response.SignMethods;
import com.netease.mpay.server.response.StatusResponse;
import com.netease.mpay.server.response.TextStatusResp;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.PayCheckTask;
import com.netease.mpay.task.request.SessionCheckTask;
import com.netease.mpay.view.sign.SignResultPage;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

public class SignPayResultActivity extends SignPayBase2 {
    public SignPayResultActivity(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Called afresh each time a result is shown, always with a null method and the intent's order
     * id.
     */
    private SignFlowController flowController() {
        return createSignFlow((SignMethods.SignMethod) null, ((PayChannelIntentData) intentData).orderId);
    }

    @Override
    public IntentData parseIntentData(Intent data) {
        return createIntentData(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The device id from the account config serves as the account id; a missing config leaves
        // it null and fails the first check below.
        String accountId = null;
        AccountManager localManager = new AccountManager(activity, ((PayChannelIntentData) intentData).getGameId());
        AccountConfig accountConfig = localManager.getAccountConfigStore().get();
        if (null != accountConfig) {
            accountId = accountConfig.deviceId;
        }
        AccountInfo accountInfo = localManager.getAccountStore().getAccount(((PayChannelIntentData) intentData).getUserType());
        SignFlowController flowCtl;
        ResultInfo resultInfo;
        // Checks run in order, login data, then the channel, then the needed app, and only the
        // first failing one sets the page and message.
        if (TextUtils.isEmpty(accountId) || null == accountInfo
                || TextUtils.isEmpty(accountInfo.token) || TextUtils.isEmpty(accountInfo.userId)) {
            flowCtl = flowController();
            resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_FAILURE).withMessage(PluginHelper.getString(activity, R.string.netease_mpay__err_login_expired_and_login_again));
        } else if (null == ((PayChannelIntentData) intentData).channel || !((PayChannelIntentData) intentData).channel.enabled) {
            flowCtl = flowController();
            resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_FAILURE).withMessage(PluginHelper.getString(activity, R.string.netease_mpay__network_err_server));
        } else {
            String message = null;
            // Only weixinpay and tenpay need an app check; other types leave message null and go
            // on to payment.
            if ("weixinpay".equals(((PayChannelIntentData) intentData).channel.type) && !PackageUtils.isWeixinInstalled(activity)) {
                message = PluginHelper.getString(activity, R.string.netease_mpay__sign_pay_weixin_not_install);
            } else if ("tenpay".equals(((PayChannelIntentData) intentData).channel.type) && !PackageUtils.isQqOrQqLiteInstalled(activity)) {
                message = PluginHelper.getString(activity, R.string.netease_mpay__sign_pay_qq_not_install);
            }

            if (!TextUtils.isEmpty(message)) {
                flowCtl = flowController();
                resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_FAILURE).withMessage(message);
            } else {
                PayIntent data = new PayIntent(((PayChannelIntentData) intentData).getCommonData(),
                        accountInfo.userId, ((PayChannelIntentData) intentData).orderId, ((PayChannelIntentData) intentData).channel, false);
                // epay and ecard receive the token as their accountId argument; an ecard channel
                // with insufficient balance skips startEcard and takes the generic branch below.
                if (((PayChannelIntentData) intentData).channel.type.equals("epay")) {
                    startEpay(accountInfo.token, data);
                } else if (((PayChannelIntentData) intentData).channel.type.equals("ecard") && !((PayChannelIntentData) intentData).channel.isBalanceInsufficient()) {
                    startEcard(accountInfo.token, data);
                } else {
                    // A type with no matching pay screen gives null and is only logged.
                    ActivityNavigator.ActivityClass activityClass = PayChannelUtils.toActivityType(((PayChannelIntentData) intentData).channel.type, false);
                    if (null != activityClass) {
                        ActivityNavigator.start(activity,
                                activityClass,
                                data, null, 4);
                    } else {
                        CompositeHelper.appendAndLog(new StringBuilder("Unknown channel: "), ((PayChannelIntentData) intentData).channel.type);
                    }
                }
                // Payment paths return without a page; the outcome is shown later from a task
                // callback or onActivityResult.
                return;
            }
        }

        flowCtl.showResult(resultInfo);
    }

    public PayChannelIntentData createIntentData(Intent data) {
        return new PayChannelIntentData(data);
    }

    /**
     * Status 1 shows success, 2, 4 and 5 show failure, and any other value reopens the sign
     * dialog; for example the 0 passed by the epay success case or a locked ecard check lands in
     * default.
     */
    private void handleResult(int payResult) {
        SignFlowController flowCtl;
        ResultInfo resultInfo;
        switch (payResult) {
            case 1: {

                flowCtl = flowController();
                resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_SUCCESS);
                flowCtl.showResult(resultInfo);
            }

            break;
            case 2:
            case 4:
            case 5: {
                flowCtl = flowController();
                resultInfo = new ResultInfo(SignResultPage.SignResultType.SIGN_PAY_FAILURE);
                flowCtl.showResult(resultInfo);
            }
            break;
            default: {
                flowController().showSignDialog();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 activityResult) {
        // super runs first; any result that is not PayResultData, including a null one, reopens
        // the sign dialog instead of a result page.
        super.onActivityResult(requestCode, resultCode, data, activityResult);
        if (activityResult instanceof PayResultData) {
            handleResult(((PayResultData) activityResult).payStatus);
        } else {
            flowController().showSignDialog();
        }
    }

    /**
     * Handles the session check's answer: an empty response is paid in place by EpayPayHandler, a
     * non-empty one is opened as a pay URL in EpayActivity with request code 4, and a failed check
     * shows the failure page through status 2.
     */
    public void startEpay(String accountId, final PayIntent data) {
        new SessionCheckTask(activity, ((PayChannelIntentData) intentData).getGameId(), ((PayChannelIntentData) intentData).getUserType(),
                accountId, data.orderId, new TaskCallback<TextStatusResp>() {
            @Override
            public void onFailure(TaskCallback.ErrorInfo error, String message) {
                handleResult(2);
            }

            @Override
            public void onSuccess(TextStatusResp textStatusResp) {
                if (textStatusResp.isEmpty()) {
                    new EpayPayHandler(activity, new EpayPayHandler.Callback2() {

                        @Override
                        public void onFailure() {
                            handleResult(2);
                        }

                        @Override
                        public void onSuccess() {
                            handleResult(0);
                        }
                    }).pay(textStatusResp);
                } else {
                    ActivityNavigator.start(activity,
                            ActivityNavigator.ActivityClass.EpayActivity,
                            data.setPayUrl(textStatusResp.text),
                            null, 4);
                }
            }
        });
    }

    /**
     * onEmpty opens EcardActivity. Otherwise the check status maps directly: locked to 0,
     * success to 1, anything else to 2.
     */
    private void startEcard(String accountId, final PayIntent data) {
        // validate first
        new PayCheckTask(activity, ((PayChannelIntentData) intentData).getGameId(), ((PayChannelIntentData) intentData).getUserType(), accountId, data.orderId,
                new PayCheckTask.PayCheckListener() {
                    @Override
                    public void onEmpty() {
                        // Uses request code 4 like the other pay screens, so its outcome also
                        // reaches onActivityResult.
                        ActivityNavigator.start(activity, ActivityNavigator.ActivityClass.EcardActivity, data,
                                null, 4);
                    }

                    @Override
                    public void onFailure(TaskCallback.ErrorInfo error, String message) {
                        // A failed check counts as status 2, which shows the failure page.
                        handleResult(2);
                    }

                    @Override
                    public void onSuccess(StatusResponse resp) {
                        int payResult;
                        // Locked gives 0, which handleResult sends to the sign dialog rather than
                        // to a result page.
                        if (resp.isLocked()) {
                            payResult = 0;
                        } else if (resp.isSuccess()) {
                            payResult = 1;
                        } else {
                            payResult = 2;
                        }
                        handleResult(payResult);
                    }
                });
    }
}
