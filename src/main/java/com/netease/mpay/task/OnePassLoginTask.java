/*
 * Performs one-tap mobile login through the QuickLogin SDK, then exchanges the result with the
 * server. buildRequest gets a carrier token, retrying once after prefetching the phone number, and
 * sends a one-click verify request. It then either returns a VerifiedLoginRequest for the base
 * task to send or, when the server lists accounts, stores that response and fails. handleResponse
 * saves the resulting user state, and dispatchResult maps outcomes onto OnePassCallback. The SDK
 * helpers block on a BlockingResult until a callback arrives or the timeout passes, and their
 * running and status fields feed the timing logs.
 */
package com.netease.mpay.task;

import android.app.Activity;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.config.MobileRecord;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.base.TaskResult;
import com.netease.mpay.login.OnePassLoginMgr;
import com.netease.mpay.server.ServerException;
import com.netease.mpay.server.ServerRequest;
import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.server.login.OneClickVerifyRequest;
import com.netease.mpay.server.request.login.VerifiedLoginRequest;
import com.netease.mpay.server.response.OrderDetail;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.widget.BlockingResult;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class OnePassLoginTask extends BaseTask {
    /**
     * Set by prefetchMobileNumber. When the SDK never answers before the timeout, running stays
     * true and status stays fail.
     */
    private boolean prefetchRunning;
    private String prefetchStatus;
    private boolean onePassRunning;
    private String onePassStatus;
    private final OnePassCallback callback3;
    /**
     * Allows a single retry across the whole login. Each retry path clears it before retrying, so
     * buildRequest recurses at most once.
     */
    private boolean retryEnabled;
    private final String appKey;
    /**
     * Used both as the SDK prefetch timeout and, times 1000, as the wait limit in milliseconds for
     * each blocking SDK call.
     */
    private final int timeoutSeconds;
    /**
     * Non-null only when the server returned account details and account selection was not
     * skipped; dispatchResult then reports it through onSuccess.
     */
    private OrderDetail loginResponse;

    public interface OnePassCallback {
        void onSuccess(OrderDetail data);

        void onError(TaskCallback.ErrorInfo error, String errorMessage);

        void onUserState(String userId, UserStateResp userState);
    }

    /**
     * Holds the two strings from a successful onePass callback: the SDK's YDToken in accessToken
     * and the SDK's access token in tokenSecret.
     */
    public static class OnePassToken {
        String accessToken;
        String tokenSecret;

        public OnePassToken(String accessToken, String tokenSecret) {
            this.accessToken = accessToken;
            this.tokenSecret = tokenSecret;
        }
    }

    /**
     * retryUseTemplateWhenError seeds retryEnabled. The appKey given here is passed to
     * OneClickVerifyRequest alongside the key read from client params.
     */
    public OnePassLoginTask(Activity activity, String appId, String token, RequestOptions options, boolean retryUseTemplateWhenError, String appKey, int timeoutSeconds, OnePassCallback callback) {
        super(activity, appId, token, options, true, null);
        this.callback3 = callback;
        this.retryEnabled = retryUseTemplateWhenError;
        this.appKey = appKey;
        this.timeoutSeconds = timeoutSeconds;
        this.loginResponse = null;
    }

    /**
     * Returns true only when the SDK delivered a non-empty mobile number within the timeout. A
     * false result tells buildRequest not to retry.
     */
    private boolean prefetchMobileNumber(QuickLogin helper) {
        helper.setPrefetchNumberTimeout(timeoutSeconds);

        final BlockingResult<String> result = new BlockingResult<>();
        Logger2.log("OnePassLoginTask: " + "one prefetch at " + System.currentTimeMillis() + ", version " + helper.getSDKVersion());
        OnePassLoginMgr.getInstance().logStartType0();
        long time = System.currentTimeMillis();
        // Preset to running and "fail" so a timeout is reported that way to logEndType0.
        prefetchRunning = true;
        prefetchStatus = "fail";
        helper.prefetchMobileNumber(new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                Logger2.log("OnePassLoginTask: " + String.format("one prefetch done: at %s, %s, %s", System.currentTimeMillis(), YDToken, mobileNumber));
                prefetchRunning = false;
                prefetchStatus = "success";
                result.setResult(mobileNumber);
            }

            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                Logger2.log("OnePassLoginTask: " + String.format("one prefetch error: at %s, %s, %s", System.currentTimeMillis(), YDToken, msg));
                prefetchRunning = false;
                prefetchStatus = "fail";
                result.setResult(null);
            }
        });
        result.setTimeout(timeoutSeconds * 1000L);
        result.await();
        long costTime = System.currentTimeMillis() - time;
        // After a timeout no callback has run, so the log receives fail with running still true,
        // plus the elapsed milliseconds.
        OnePassLoginMgr.getInstance().logEndType0(prefetchStatus, prefetchRunning, costTime);
        return !TextUtils.isEmpty(result.getResult());
    }

    private OnePassToken requestOnePassToken(QuickLogin helper) {
        final BlockingResult<OnePassToken> result = new BlockingResult<>();
        Logger2.log("OnePassLoginTask: " + "one access at " + System.currentTimeMillis());
        OnePassLoginMgr.getInstance().logStartType1();
        long time = System.currentTimeMillis();
        // Preset like the prefetch fields, so a timeout or thrown exception is logged as fail
        // while still running.
        onePassRunning = true;
        onePassStatus = "fail";
        try {
            helper.onePass(new QuickLoginTokenListener() {
                @Override
                public void onGetTokenSuccess(String YDToken, String accessToken) {
                    Logger2.log("OnePassLoginTask: " + String.format("one access done: at %s", System.currentTimeMillis()));
                    OnePassToken tokenObj = null;
                    // A callback with either string empty yields a null token even though the step
                    // is logged as success, and buildRequest treats null as failure.
                    if (!TextUtils.isEmpty(YDToken) && !TextUtils.isEmpty(accessToken)) {
                        tokenObj = new OnePassToken(YDToken, accessToken);
                    }
                    onePassRunning = false;
                    onePassStatus = "success";
                    result.setResult(tokenObj);
                }

                @Override
                public void onGetTokenError(String YDToken, String msg) {
                    Logger2.log("OnePassLoginTask: " + String.format("one access error: at %s, %s, %s", System.currentTimeMillis(), YDToken, msg));
                    onePassRunning = false;
                    onePassStatus = "fail";
                    result.setResult(null);
                }
            });
        } catch (Exception e) {
            result.setResult(null);
            Logger2.logException(e);
        }
        result.setTimeout(timeoutSeconds * 1000L);
        result.await();
        long costTime = System.currentTimeMillis() - time;
        OnePassLoginMgr.getInstance().logEndType1(onePassStatus, onePassRunning, costTime);
        return result.getResult();
    }

    @Override
    public BaseRequestParams buildRequest(RequestContext context) throws ServerException {
        // Reads the app key from client parameter 7. Without one, one-pass login fails at once
        // with a message to switch login methods.
        String appKey = (String) SdkSupport.getClientParam(activity, 7);
        if (TextUtils.isEmpty(appKey)) {
            throw new ServerException.Failure().withMessage(PluginHelper.getString(activity, R.string.netease_mpay__one_pass_login_fail_switch_other_login));
        }
        QuickLogin quickLoginHelper = QuickLogin.getInstance(activity.getApplicationContext(), appKey);
        OnePassToken token = null;

        token = requestOnePassToken(quickLoginHelper);
        // First retry path: when no token came back, prefetch the number and, only if that
        // succeeds, ask for a token once more.
        if (token == null && retryEnabled) {
            retryEnabled = false;
            if (prefetchMobileNumber(quickLoginHelper)) {
                token = requestOnePassToken(quickLoginHelper);
            }
        }
        if (token == null) {
            retryEnabled = false;
            throw new ServerException.Failure().withMessage(PluginHelper.getString(activity, R.string.netease_mpay__one_pass_login_fail_switch_other_login));
        }

        // The device UDID goes to both the verify request and the final login request.
        String extra = context.accountManager.getDeviceInfo().getUdid(activity);
        OrderDetail orderDetail;
        try {
            orderDetail = new ServerRequest<OrderDetail>(activity, appId, userId).send(
                    new OneClickVerifyRequest(appId, context.accountConfig.deviceId, userId, appKey, this.appKey, token.accessToken, token.tokenSecret, extra, options.checkAuth));
        } catch (ServerException e) {
            // Second retry path: a server rejection of the verify request triggers a prefetch and
            // a full rerun of buildRequest. That rerun cannot retry again, because retryEnabled is
            // now false.
            if (retryEnabled) {
                retryEnabled = false;
                if (prefetchMobileNumber(quickLoginHelper)) {
                    return buildRequest(context);
                }
            }
            throw e;
        }

        // Several accounts match: keep the response so the caller can offer a choice
        if (orderDetail.details != null && orderDetail.details.size() >= 1 && !options.checkAuth) {
            // Thrown as a failure so the login flow stops; dispatchResult turns it into onSuccess with
            // this response.
            loginResponse = orderDetail;
            throw new ServerException.Failure();
        }

        // Normal path: the order id and url from the verify response become the login request the
        // base task sends.
        return new VerifiedLoginRequest(context.accountConfig.deviceId, userId, orderDetail.orderId, orderDetail.url, null, extra);
    }

    /**
     * Saves the user state with a mobile SMS binding record. The last argument is true only when
     * the server does not require binding.
     */
    @Override
    public void handleResponse(RequestContext context, UserStateResp state) {
        super.saveResult(context, state,
                new MobileRecord.SmsBindingRequest(state, true),
                !state.bindRequired);
    }

    /**
     * The passed Callback2 is not forwarded. Errors become onSuccess when a multi-account response
     * was stored, and successes go to onUserState.
     */
    @Override
    public void dispatchResult(TaskResult.Result<UserStateResp> loginAsyncTask, Callback2 callback) {
        super.dispatchResult(loginAsyncTask, new Callback2() {
            @Override
            public void onError(TaskCallback.ErrorInfo error, String errorMessage) {
                if (loginResponse != null) {
                    callback3.onSuccess(loginResponse);
                } else {
                    callback3.onError(error, errorMessage);
                }
            }

            @Override
            public void onSuccess(String userId, UserStateResp state) {
                callback3.onUserState(userId, state);
            }
        });
    }
}
