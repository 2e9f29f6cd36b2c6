/*
 * Receives the Douyin open SDK's callback intent and turns it into a login result on the
 * DouYinAuthBroadCast action. onCreate needs a non-empty client key before creating the API, then
 * hands the intent to handleIntent, which calls back onResp or onErrorIntent. onResp accepts the
 * authorization code only when the returned state passes AuthStateChecker and the response reports
 * success with a non-empty code. Every other path broadcasts ERROR with the login-failed text, and
 * each broadcast also finishes this activity.
 */
package com.netease.mpay.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;

public class DouYinHandlerActivity extends Activity implements IApiEventHandler {

    private DouYinOpenApi douYinApi;
    private Resources resources;

    @Override
    public void onCreate(Bundle bundle) {
        Logger2.info("DouYinHandlerActivity onCreate");
        super.onCreate(bundle);
        if (GlobalConfig.environment != null) {
            GlobalConfig.environment.applyLocale(this);
        }
        resources = getResources();
        String clientKey = null;
        try {
            // Client parameter 21 is read as the client key. A thrown exception is logged and
            // treated like an empty key.
            clientKey = (String) SdkSupport.getClientParam(this, 21);
        } catch (Exception e) {
            Logger2.logException(e);
        }

        // Without a key the activity reports ERROR and returns before any API object exists.
        if (TextUtils.isEmpty(clientKey)) {
            new AuthResult(AuthResult.ERROR, resources.getString(R.string.netease_mpay__login_failed)).
                    broadcastFinish(this, "com.netease.mpay.auth.DouYinAuthBroadCast");
            return;
        }
        douYinApi = DouYinOpenApiFactory.create(this);
        douYinApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger2.info("DouYinAuth onResp");
        try {
            // Only responses of type 2 are handled; other types produce no broadcast.
            if (baseResp.getType() == 2) {
                Authorization.Response response = (Authorization.Response)baseResp;
                AuthResult.AuthStateChecker stateChecker = new AuthResult.AuthStateChecker(this);
                // A failed check, like a failed cast above, lands in the catch below and is
                // reported as ERROR, so a response whose state was not issued by this process is
                // not accepted.
                if(!stateChecker.verifyState(response.state)){
                    throw new Exception();
                }
                //授权登录成功
                if (response.isSuccess() && !TextUtils.isEmpty(response.authCode)) {
                    new AuthResult(AuthResult.OK, response.authCode).
                            broadcastFinish(this, "com.netease.mpay.auth.DouYinAuthBroadCast");
                } else {
                    //授权登录失败
                    new AuthResult(AuthResult.ERROR, resources.getString(R.string.netease_mpay__login_failed)).
                            broadcastFinish(this, "com.netease.mpay.auth.DouYinAuthBroadCast");
                }
            }
        } catch (Exception e) {
            //状态校验失败或响应异常
            new AuthResult(AuthResult.ERROR, resources.getString(R.string.netease_mpay__login_failed)).
                    broadcastFinish(this, "com.netease.mpay.auth.DouYinAuthBroadCast");
        }
    }

    //抖音返回的intent异常时会调用
    @Override
    public void onErrorIntent(@Nullable Intent intent) {
        new AuthResult(AuthResult.ERROR, resources.getString(R.string.netease_mpay__login_failed)).
                broadcastFinish(this, "com.netease.mpay.auth.DouYinAuthBroadCast");
    }
}
