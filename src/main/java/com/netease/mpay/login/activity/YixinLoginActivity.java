/*
 * Login through the Yixin SDK that fills in the AuthLoginActivity hooks. sendAuthRequest registers
 * with the app key from a client param and sends a SendAuthToYX.Req with a fixed state and a
 * generated transaction. handleAuthCode exchanges the returned code for a login with
 * TicketLoginTask. The two getters name the broadcast action and analytics key.
 */
package com.netease.mpay.login.activity;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.SdkSupport;
import com.netease.mpay.auth.AuthResult;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.TicketLoginTask;
import com.netease.mpay.widget.AnalyticsReporter;

import im.yixin.sdk.api.IYXAPI;
import im.yixin.sdk.api.SendAuthToYX;
import im.yixin.sdk.api.YXAPIFactory;

public class YixinLoginActivity extends AuthLoginActivity {

    public YixinLoginActivity(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public void handleAuthCode(String authCode, BaseTask.Callback2 callback) {
        TicketLoginTask task = new TicketLoginTask(this.activity,
                ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).createAuthParams(),
                authCode, callback);
        task.execute();
    }

    @Override
    public boolean sendAuthRequest() {
        String appKey = (String) SdkSupport.getClientParam(activity, 19);
        IYXAPI api = YXAPIFactory.createYXAPI(activity, appKey);
        api.registerApp();
        SendAuthToYX.Req req = new SendAuthToYX.Req();
        // state holds a fixed tag here while the generated value goes in transaction, unlike the
        // Weixin request, which puts it in state.
        req.state = "yixin_login";
        req.transaction = new AuthResult.AuthStateChecker(activity).generateState();
        // Returns the SDK's send result; false means the request did not go out.
        return api.sendRequest(req);
    }

    @Override
    public String getAuthAction() {
        return "com.netease.mpay.auth.YiXinAuthBroadCast";
    }

    @Override
    public String getAuthPlatform() {
        return AnalyticsReporter.EventKeys.keyNineteen;
    }
}
