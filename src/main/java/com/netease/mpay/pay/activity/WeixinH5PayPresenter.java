/*
 * Starts a Weixin payment for an order. A task fetches the pay response, and on success it takes
 * one of two paths: applyPayWithExecutor when MPayBridge reports pay support and a plugin
 * callback, otherwise handleResponse. handleResponse sends a type 4 response to the Weixin app
 * through the open SDK and keeps the running check in resultCallback. It sends a type 2 response
 * to the pay page. applyPayWithExecutor wraps a LoginRequest's account as a URL in JSON for the
 * cloud pay page, and falls back to handleResponse for anything else.
 */
package com.netease.mpay.pay.activity;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PackageUtils;
import com.netease.mpay.auth.WeixinHandlerActivity;
import com.netease.mpay.bridge.MPayBridge;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.PayIntent;
import com.netease.mpay.intent.PayResultData;
import com.netease.mpay.server.response.LoginRequest;
import com.netease.mpay.server.response.PairResp;
import com.netease.mpay.server.response.TypedResponse;
import com.netease.mpay.server.response.WxPayResponse;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.task.request.WeixinPayTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.UiUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WeixinH5PayPresenter extends LinkPayActivityBase {

    public WeixinH5PayPresenter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void startPayFlow() {
        // Fetches the pay response for the order. Errors go straight to handleResult, and the user
        // is the account's (payChannel).
        WeixinPayTask task = new WeixinPayTask(this.activity, ((PayIntent) intentData).getGameId(), ((PayIntent) intentData).getUserType(), payChannel.token, ((PayIntent) intentData).orderId, new TaskCallback<TypedResponse>() {
            @Override
            public void onFailure(ErrorInfo errorInfo, String message) {
                WeixinH5PayPresenter.this.handleResult(errorInfo, message);
            }

            @Override
            public void onSuccess(TypedResponse response) {
                // Both checks must pass for the cloud path; with either missing, the response is
                // handled locally through handleResponse.
                if (MPayBridge.getInstance().isPaySupported() && MPayBridge.getInstance().hasPluginCallback()) {
                    WeixinH5PayPresenter.this.applyPayWithExecutor(response, ((PayIntent) showPayPage(WeixinH5PayPresenter.this)).orderId);
                } else {
                    WeixinH5PayPresenter.this.handleResponse(response);
                }
            }
        });
        task.execute();
    }

    /**
     * Static accessor for intentData, used above to read orderId from inside the anonymous
     * callback; the PairResp call in handleResponse resolves to a different overload.
     */
    public static IntentData showPayPage(WeixinH5PayPresenter activity) {
        return activity.intentData;
    }

    @Override
    public boolean hasPayResultHandler() {
        // Bridge pay support alone is enough; without it the answer rests only on whether the
        // Weixin app is installed.
        if(MPayBridge.getInstance().isPaySupported()) {
            return true;
        }
        return PackageUtils.isWeixinInstalled(activity);
    }

    public void handleResponse(TypedResponse response) {
        UiUtils.DelayedCheck delayedCheck;
        // Type 4 pays through the Weixin app. Type 2 is rebuilt as a PairResp from account and
        // password and shown as the pay page. Other types are ignored.
        switch (response.type) {
            case 4:
                // The check is kept in resultCallback as well as in the local, so code outside
                // this method still holds the running check.
                resultCallback = delayedCheck = new UiUtils.DelayedCheck<WxPayResponse>() {

                    @Override
                    public void onComplete() {
                        // Undoes the registration made in check and reports an unknown-channel
                        // result at ORDER_RESULT.
                        WeixinHandlerActivity.unRegisterApp();
                        orderHelper.notifyUnknownChannel(PayResultData.PayDestination.ORDER_RESULT);
                    }

                    @Override
                    public boolean check(WxPayResponse payResponse) {
                        // The appId is registered both with WeixinHandlerActivity and with a fresh
                        // IWXAPI before the request. Each PayReq field is copied unchanged from
                        // the response, and any Throwable is logged and turned into false.
                        try {
                            WeixinHandlerActivity.registerApp(payResponse.appId);

                            IWXAPI api = WXAPIFactory.createWXAPI(WeixinH5PayPresenter.this.activity, null);
                            api.registerApp(payResponse.appId);
                            PayReq request = new PayReq();
                            request.appId = payResponse.appId;
                            request.partnerId = payResponse.partnerId;
                            request.prepayId = payResponse.prepayId;
                            request.packageValue = payResponse.packageValue;
                            request.nonceStr = payResponse.nonceStr;
                            request.timeStamp = payResponse.timeStamp;
                            request.sign = payResponse.sign;
                            api.sendReq(request);
                            return true;
                        } catch (Throwable throwable) {
                            Logger2.error(throwable);
                            return false;
                        }
                    }
                };
                // Assumes a type 4 response is a WxPayResponse; any other class throws
                // ClassCastException here.
                delayedCheck.start((WxPayResponse) response);
                break;
            case 2:
                LoginRequest pairRequest = (LoginRequest) response;
                showPayPage(new PairResp(pairRequest.account, pairRequest.password));
                break;
        }
    }

    /**
     * Example: a LoginRequest whose account holds a pay URL produces {"m":"payH5","url":account},
     * passed with a PairResp of account and password to showCloudPayPage. Any other response type
     * is reported as a failed finish and then handled locally, where only types 4 and 2 do
     * anything.
     */
    public void applyPayWithExecutor(TypedResponse typedResponse, String orderId) {
        Logger2.debug("mpay-cloud,applyPayWithExecutor,start");
        // Start is reported before the type check, so the fallback branch reports both a start and
        // a fail finish.
        AnalyticsReporter.reportCloudGamePayStart(this.activity, "payH5",orderId);
        if (!(typedResponse instanceof LoginRequest)) {
            Logger2.debug("mpay-cloud,applyPayWithExecutor,resp不是WeixinH5PayResp的实例");
            AnalyticsReporter.reportCloudGamePayFinish(this.activity, "payH5",orderId,"fail");
            handleResponse(typedResponse);
        } else {
            LoginRequest weixinH5PayResp = (LoginRequest) typedResponse;
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("m", "payH5");
                jsonObject.put("url", weixinH5PayResp.account);
            } catch (Exception e) {
                // A failed put is only logged; the possibly partial object is still passed on
                // below.
                Logger2.error(e);
            }

            Logger2.debug("mpay-cloud,applyPayWithExecutor,wxpay给云平台的数据:" + jsonObject);
            showCloudPayPage(new PairResp(weixinH5PayResp.account, weixinH5PayResp.password), jsonObject,orderId);
        }
    }
}
