/*
 * Receives WeChat open SDK callbacks and routes them by response type. onCreate picks the app id,
 * preferring one set through registerApp and otherwise client parameter 9, then lets handleIntent
 * call onResp. Authorization responses go through OAuthResponseHandler, which checks the state
 * with AuthStateChecker and maps the error code to a result on the WeixinAuthBroadCast action. Pay
 * responses just finish the activity, and other types do nothing.
 */
package com.netease.mpay.auth;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeixinHandlerActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Inner instance class, so finish() here closes the enclosing WeixinHandlerActivity.
     */
    public class FinishHandler {
        private FinishHandler() {
        }

        public void finishActivity() {
            finish();
        }
    }

    public static class OAuthResponseHandler {
        @Nullable
        private SendAuth.Resp resp;
        private Activity activity;

        /**
         * A failed cast or state check sets resp to null, which broadcastResult reports as ERROR.
         */
        public OAuthResponseHandler(Activity activity, BaseResp baseResp) {
            this.activity = activity;
            try {
                resp = (SendAuth.Resp) baseResp;
                AuthResult.AuthStateChecker stateChecker = new AuthResult.AuthStateChecker(activity);
                String state = resp.state;
                if(!stateChecker.verifyState(state)){
                    throw new Exception();
                }
            } catch (Exception e) {
                resp = null;
                Logger2.logException(e);
            }
        }

        public void broadcastResult() {
            AuthResult authResult;
            if (resp == null) {
                authResult = new AuthResult(AuthResult.ERROR,
                        PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
            } else {
                // OK carries the authorization code as content. User cancel maps to CANCEL, denied
                // to DENY, and unsupported or any other code to ERROR, all with the login-failed
                // text.
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        new AuthResult(AuthResult.OK, resp.code).
                                broadcastFinish(activity, "com.netease.mpay.auth.WeixinAuthBroadCast");
                        return;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        authResult = new AuthResult(AuthResult.CANCEL,
                                PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        authResult = new AuthResult(AuthResult.DENY,
                                PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
                        break;
                    case BaseResp.ErrCode.ERR_UNSUPPORT:
                    default:
                        authResult = new AuthResult(AuthResult.ERROR,
                                PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
                        break;
                }
            }
            authResult.broadcastFinish(activity, "com.netease.mpay.auth.WeixinAuthBroadCast");
        }
    }

    private static String appId;
    private IWXAPI api;

    /**
     * An id set here takes precedence over the client parameter in onCreate until unRegisterApp
     * clears it.
     */
    public static void registerApp(String id) {
        appId = id;
    }

    public static void unRegisterApp() {
        appId = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Logger2.info("WeixinHandlerActivity onCreate");
        super.onCreate(bundle);
        if (GlobalConfig.environment != null) {
            GlobalConfig.environment.applyLocale(this);
        }
        String actualAppId = appId;
        if (actualAppId == null) {
            // fall back to the app id from the client params
            Object clientParam = SdkSupport.getClientParam(this, 9);
            // A missing or non-string parameter leaves the id null, which is still passed to
            // createWXAPI.
            if (clientParam != null && clientParam instanceof String) {
                actualAppId = (String) clientParam;
            }
        }
        api = WXAPIFactory.createWXAPI(this, actualAppId, false);
        api.handleIntent(getIntent(), this);
    }


    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger2.info("WeixinAuth onResp");
        // A null response is dropped without broadcasting or finishing the activity.
        if (baseResp == null) {
            return;
        }

        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                Logger2.info("WeixinAuth onResp of oauth");
                // The broadcast through AuthResult also finishes this activity.
                new OAuthResponseHandler(this, baseResp).
                        broadcastResult();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                Logger2.info("WeixinAuth onResp of pay");
                new FinishHandler().finishActivity();
                break;
            default:
                break;
        }
    }
}
