/*
 * Drives the sign-in flow between the UniSDK and the KOL backend. FinishInitHandler reacts to SDK
 * init and may call trackLoginPage, which starts ntLogin. LoginDoneHandler reacts to the SDK login
 * result by posting the SAUTH JSON to api.sauth. SauthCallback handles that reply: on success it
 * pushes login properties into SdkMgr, stores the session token and enqueues api.loginCallback.
 * The static volatile isLoggedIn flag is shared by all instances. The inner handlers are
 * non-static, so each needs an ActionLogger for its api and appContext.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.netease.kol.vo.SauthResponse;
import com.netease.kolcommon.bean.APIResponse;
import com.netease.kolcommon.usage.KolUsage;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OnLoginDoneListener;
import com.netease.ntunisdk.base.SdkMgr;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActionLogger {
    public final KolService api;
    public final Context appContext;
    public static volatile boolean isLoggedIn = false;

    public ActionLogger(KolService api, Context appContext) {
        this.api = api;
        this.appContext = appContext;
    }

    /**
     * Nothing happens when SdkMgr has no instance. Otherwise it calls ntLogin, then records a page
     * view whose properties map holds the given page label.
     */
    public static void trackLoginPage(String page) {
        if (SdkMgr.getInst() != null) {
            SdkMgr.getInst().ntLogin();
            HashMap properties = new HashMap<>();
            properties.put("page", page);
            KolUsage.trackPageView("登录页", "logging", properties);
        }
    }

    public static void trackOtherPage() {
        trackLoginPage("其他");
    }

    /**
     * Static, and takes the logger only for its context. It clears the shared login flag before
     * showing a short toast.
     */
    public static void handleLoginFailure(ActionLogger logger) {
        isLoggedIn = false;
        // The login failure message
        Toast.makeText(logger.appContext, DimensionUtils.getString(R.string.string_07be), Toast.LENGTH_SHORT).show();
    }

    public final class SauthCallback implements Callback<APIResponse<SauthResponse>> {

        @Override
        public void onResponse(@NonNull Call<APIResponse<SauthResponse>> call, Response<APIResponse<SauthResponse>> response) {
            // A missing body or state counts as a failed login, the same as a network failure.
            if (response.body() == null || response.body().getState() == null) {
                Logger3.debug("loginDone sauth response fail");
                handleLoginFailure(ActionLogger.this);
            } else {
                APIResponse.APIResponseState state = response.body().getState();
                Logger3.debug("loginDone sauth response : %s", state);
                SauthResponse data = response.body().getData();
                // Code 2000000 sets isLoggedIn even when data is null; in that case nothing is
                // stored and no loginCallback request is made.
                if (state != null && state.getCode() == 2000000L) {
                    isLoggedIn = true;
                    if (data == null) {
                        return;
                    }
                    if (SdkMgr.getInst() != null) {
                        // The login JSON, uid and host id are set before ntGameLoginSuccess, so
                        // they are already in place when it runs.
                        SdkMgr.getInst().setPropStr("UNISDK_LOGIN_JSON", data.unisdkLoginJson);
                        SdkMgr.getInst().setPropStr("USERINFO_UID", "0");
                        SdkMgr.getInst().setPropInt("USERINFO_HOSTID", 1);
                        SdkMgr.getInst().ntGameLoginSuccess();
                    }
                    // The token is saved under kol_sessionId, the same key FinishInitHandler later
                    // compares with "-1".
                    SettingsStore.putString("kol_sessionId", data.token);
                    api.loginCallback().enqueue(new LoginResponseCallback(ActionLogger.this));
                } else if (state != null && state.getCode() == 5210001L) {
                    // open the login page again
                    isLoggedIn = false;
                    trackOtherPage();
                } else if (state != null && state.getCode() == 3020101L) {
                    // no action for this code
                } else {
                    // Every other state code goes down the failure path.
                    Logger3.debug("loginDone sauth fail");
                    handleLoginFailure(ActionLogger.this);
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<APIResponse<SauthResponse>> call, @NonNull Throwable e) {
            // Covers transport or conversion errors, where no response body exists at all.
            handleLoginFailure(ActionLogger.this);
        }

    }

    public final class LoginDoneHandler implements OnLoginDoneListener {
        @Override
        public void loginDone(int code) {
            Logger3.debug("login Done code = %d", code);
            // Of the properties read below, only SAUTH_JSON is used for the request; the others
            // are only logged, and the session is logged as a presence flag.
            if (code == 0) {
                // login succeeded: exchange the SAUTH json for a session
                Object uin = SdkMgr.getInst().getPropStr("UIN");
                String session = SdkMgr.getInst().getPropStr("SESSION");
                String sauthJson = SdkMgr.getInst().getPropStr("SAUTH_JSON");
                String loginType = SdkMgr.getInst().getPropStr("LOGIN_TYPE");
                Logger3.info("login Done sdkUid = %s", uin);
                Logger3.info("login Done session present = %s", session != null && !session.isEmpty());
                Logger3.debug("login Done sauthJson present = %s", sauthJson != null && !sauthJson.isEmpty());
                Logger3.info("login Done loginType = %s", loginType);
                String bindLinkedAccountType = SdkMgr.getInst().getPropStr("USERINFO_UID");
                Logger3.info("login Done USERINFO_UID = %s", bindLinkedAccountType);
                String bindLinked = SdkMgr.getInst().getPropStr("USERINFO_HOSTID");
                Logger3.info("login Done USERINFO_HOSTID = %s", bindLinked);
                String aid = SdkMgr.getInst().getPropStr("USERINFO_AID");
                Logger3.info("login Done USERINFO_AID = %s", aid);
                RequestBody sauthBody = RequestBody.create(MediaType.parse("application/json"), sauthJson);
                api.sauth(sauthBody).enqueue(new SauthCallback());
            } else if (code == 12) {
                Logger3.info("NEED_RELOGIN");
                handleLoginFailure(ActionLogger.this);
                trackOtherPage();
            } else if (code == 1) {
                Logger3.info("CANCEL");
            } else if (code >= 3 && code <= 6) {
                handleLoginFailure(ActionLogger.this);
            }
        }
    }

    public final class FinishInitHandler implements OnFinishInitListener {
        @Override
        public void finishInit(int code) {
            // Codes 0 and 2 both count as a finished init.
            if (code == 0 || code == 2) {
                SdkInitHooks.onSdkInitialized();
                if (!SdkMgr.getInst().hasFeature("FEATURE_NEED_UNITED_LOGIN")) {
                    // With a default of "-1", the login page is only tracked and ntLogin only
                    // started when some value other than "-1" is stored under kol_sessionId.
                    if (!"-1".equals(SettingsStore.getString("kol_sessionId", "-1"))) {
                        if (SdkMgr.getInst() != null) {
                            trackLoginPage("首页（活动）");
                        }
                    }
                } else {
                    Logger3.warn("login Done hasFeature true");
                }
            } else {
                Logger3.warn("login Done finishInit fail");
                handleLoginFailure(ActionLogger.this);
            }
        }
    }
}
