/*
 * Entry activity for Yixin SDK callbacks, built on BaseYXEntryActivity, which obtains the API
 * through getIYXAPI. onResp first checks the response's transaction field as the state with
 * AuthStateChecker and reports ERROR if the check fails. Only then does it handle type 2
 * responses, mapping the error code to a result on the YiXinAuthBroadCast action, where success
 * carries the returned code.
 */
package com.netease.mpay.auth;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;

import im.yixin.sdk.api.BaseReq;
import im.yixin.sdk.api.BaseResp;
import im.yixin.sdk.api.BaseYXEntryActivity;
import im.yixin.sdk.api.IYXAPI;
import im.yixin.sdk.api.SendAuthToYX;
import im.yixin.sdk.api.YXAPIFactory;

public class YiXinHandlerActivity extends BaseYXEntryActivity {
    @Override
    public IYXAPI getIYXAPI() {
        String yiXinAppId = null;
        try{
            // Client parameter 19 is read as the app id. If reading it throws, null is passed to
            // createYXAPI.
            yiXinAppId = (String) SdkSupport.getClientParam(this, 19);
        }catch (Exception e){
            Logger2.logException(e);
        }
        return YXAPIFactory.createYXAPI(this, yiXinAppId);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        AuthResult authResult;
        // applyLocale runs here, before any login-failed string is loaded for the result.
        if (GlobalConfig.environment != null) {
            GlobalConfig.environment.applyLocale(this);
        }
        try {
            // The transaction field carries the state token. A null value or failed check goes to
            // the catch and ends with ERROR before the type is examined.
            String state = baseResp.transaction;
            AuthResult.AuthStateChecker stateChecker = new AuthResult.AuthStateChecker(this);
            if(!stateChecker.verifyState(state)){
                throw new Exception();
            }
        } catch (Exception e) {
            authResult = new AuthResult(AuthResult.ERROR,
                    getString(R.string.netease_mpay__login_failed));
            authResult.broadcastFinish(this, "com.netease.mpay.auth.YiXinAuthBroadCast");
            return;
        }

        switch (baseResp.getType()) {
            case 2:
                // auth response
                try {
                    SendAuthToYX.Resp resp = (SendAuthToYX.Resp) baseResp;
                    // 0 gives OK with the code, -4 gives DENY, -2 gives CANCEL, and -1 or any
                    // other value gives ERROR. All non-OK results use the login-failed text.
                    switch (resp.errCode) {
                        case 0:
                            //授权登录成功
                            Logger2.info("YiXinAuthResult:success，code=" + resp.code);
                            new AuthResult(AuthResult.OK, resp.code).
                                    broadcastFinish(this, "com.netease.mpay.auth.YiXinAuthBroadCast");
                            return;
                        case -4:
                            //授权登录失败
                            Logger2.info("YiXinAuthResult: denied");
                            authResult = new AuthResult(AuthResult.DENY,
                                    getString(R.string.netease_mpay__login_failed));
                            break;
                        case -2:
                            Logger2.info("YiXinAuthResult: cancel");
                            authResult = new AuthResult(AuthResult.CANCEL,
                                    getString(R.string.netease_mpay__login_failed));
                            break;
                        case -1:
                            Logger2.info("YiXinAuthResult: failed");
                            authResult = new AuthResult(AuthResult.ERROR,
                                    getString(R.string.netease_mpay__login_failed));
                            break;
                        default:
                            //授权登录失败
                            Logger2.info("YiXinAuthResult: failed unknown");
                            authResult = new AuthResult(AuthResult.ERROR,
                                    getString(R.string.netease_mpay__login_failed));
                            break;

                    }
                } catch (Exception e) {
                    //响应解析异常
                    Logger2.info("YiXinAuthResult: failed exception");
                    authResult = new AuthResult(AuthResult.ERROR,
                            getString(R.string.netease_mpay__login_failed));
                }
                authResult.broadcastFinish(this, "com.netease.mpay.auth.YiXinAuthBroadCast");
                break;
            // Other types pass the state check but broadcast nothing.
            default:
                break;
        }
    }
}
