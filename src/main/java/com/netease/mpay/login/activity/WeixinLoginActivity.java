/*
 * Login through the WeChat open SDK that fills in the AuthLoginActivity hooks. sendAuthRequest
 * launches a SendAuth request with snsapi_userinfo scope and a generated state. getAuthAction and
 * getAuthPlatform name the broadcast action and analytics key. handleAuthCode trades the returned
 * code for a login with OpenIdLoginTask.
 */
package com.netease.mpay.login.activity;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.SdkSupport;
import com.netease.mpay.auth.AuthResult;
import com.netease.mpay.auth.WeixinHandlerActivity;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.OpenIdLoginTask;
import com.netease.mpay.widget.AnalyticsReporter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinLoginActivity extends AuthLoginActivity {

    /**
     * Set by sendAuthRequest and passed to OpenIdLoginTask, so handleAuthCode needs a prior
     * successful send or it passes null.
     */
    private String appId;

    public WeixinLoginActivity(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void handleAuthCode(String code, BaseTask.Callback2 callback) {
        OpenIdLoginTask task = new OpenIdLoginTask(this.activity,
                ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).createAuthParams(),
                code, appId, callback);
        task.execute();
    }

    @Override
    public boolean sendAuthRequest() {
        Object clientParam = SdkSupport.getClientParam(activity, 9);
        // A client param that is not a String, including null, makes the send return false before
        // anything is registered.
        if (!(clientParam instanceof String)) {
            return false;
        }
        appId = (String) clientParam;
        WeixinHandlerActivity.registerApp(appId);

        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        api.registerApp(appId);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = new AuthResult.AuthStateChecker(activity).generateState();
        return api.sendReq(req);
    }

    @Override
    public String getAuthAction() {
        return "com.netease.mpay.auth.WeixinAuthBroadCast";
    }

    @Override
    public String getAuthPlatform() {
        return AnalyticsReporter.EventKeys.keyNine;
    }
}
