/*
 * Connects the netease login channel to the mpay SDK. init builds the MpayApi from the JF_GAMEID
 * property and the channel, so it must run before login, logout, openManager or callPay use
 * mpayApi. A successful login keeps the User and writes UIN, SESSION, LOGIN_TYPE and a SAUTH_JSON
 * bundle into the properties before reporting loginDone(0). The mpay onLogout callback clears the
 * user and those session properties, while logout() clears only the user. Payments go through
 * mpayApi.pay, and every result ends in checkOrderDone via checkOrderDoneUI.
 */
package com.netease.ntunisdk.netease;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.AuthenticationCallback;
import com.netease.mpay.MpayApi;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.PaymentCallback;
import com.netease.mpay.PaymentResult;
import com.netease.mpay.ServerConfig;
import com.netease.mpay.User;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.UniSdkUtils;

import org.json.JSONException;
import org.json.JSONObject;

// The "netease" login channel: signs the player in through the mpay SDK (MpayApi) and reports the
// result to the host's listeners.
public class SdkNetease extends NeteaseBase {
    private static final String TAG = "UniSDK netease";
    private MpayApi mpayApi;
    private User loginUser;

    public SdkNetease(Context context) {
        super(context);
        // Marks the manager feature as present; openManager opens the mpay user center.
        setFeature("FEATURE_HAS_MANAGER", true);
    }

    @Override
    public void init(OnFinishInitListener initListener) {
        super.init(initListener);
        // When this system property is non-empty, the mpay server URL is changed before the
        // MpayApi is built.
        String serverUrl = System.getProperty("mpay.server.url");
        if (!TextUtils.isEmpty(serverUrl)) {
            ServerConfig.changeServerUrl(serverUrl);
        }
        // Falls back to the app's package name, so the MpayApi and the SAUTH_JSON gameid get a
        // value even when none was configured.
        if (TextUtils.isEmpty(getPropStr("JF_GAMEID"))) {
            setPropStr("JF_GAMEID", myCtx.getPackageName());
        }
        // Casts the context to Activity, so the SDK must have been created with an Activity; any
        // other context throws ClassCastException here.
        mpayApi = new MpayApi((Activity) myCtx, getPropStr("JF_GAMEID"), getChannel(), new MpayConfig());
        initAas(mpayApi);
    }

    @Override
    public void login() {
        mpayApi.login(new AuthenticationCallback() {
            @Override
            public void onLoginSuccess(User user) {
                // Kept so getLoginUid and getLoginSession can answer from it.
                loginUser = user;
                setPropStr("UIN", user.uid);
                setPropStr("SESSION", user.token);
                setPropStr("LOGIN_TYPE", String.valueOf(user.type));
                // A JSONException is only logged; SAUTH_JSON is still written with the fields that
                // were put before the failure.
                JSONObject sauth = new JSONObject();
                try {
                    sauth.put("sdkuid", user.uid);
                    sauth.put("sessionid", user.token);
                    sauth.put("login_channel", getChannel());
                    sauth.put("gameid", getPropStr("JF_GAMEID"));
                    sauth.put("udid", getUdid());
                } catch (JSONException e) {
                    UniSdkUtils.e(TAG, "sauth json: " + e.getMessage());
                }
                setPropStr("SAUTH_JSON", sauth.toString());
                // Runs only after all the properties above are written, and 0 reports success.
                loginDone(0);
            }

            @Override
            public void onLoginFailed(int reason, String message, LoginData loginData) {
                UniSdkUtils.d(TAG, "login failed: " + reason + " " + message);
                // Reason 1 is passed on as code 1; every other reason is reported as 3.
                loginDone(reason == 1 ? 1 : 3);
            }

            @Override
            public void onGuestBindSuccess(User user) {
            }

            @Override
            public void onDialogFinish() {
            }

            @Override
            public void onLogout(String uid, boolean cancelToast) {
                // LOGIN_TYPE is not cleared here, so it keeps the last login's type.
                loginUser = null;
                setPropStr("UIN", null);
                setPropStr("SESSION", null);
                setPropStr("SAUTH_JSON", null);
            }

            @Override
            public void onCheckResult(boolean pass, boolean alreadyVerified) {
                // The alreadyVerified flag is dropped, and the base handler always receives false.
                SdkNetease.this.onCheckResult(pass, false);
            }

            @Override
            public void onRealNameVerified() {
                updateRealNameStatus(true);
            }

            @Override
            public void onAASLeftTime(boolean postLimit, long remainSeconds) {
            }

            @Override
            public void onReachAASTimeout() {
            }
        });
    }

    @Override
    public void logout() {
        // Clears loginUser at once. UIN, SESSION and SAUTH_JSON are cleared only when mpay calls
        // onLogout.
        mpayApi.logout();
        loginUser = null;
        logoutDone(0);
    }

    @Override
    public void openManager() {
        mpayApi.openUserCenter();
    }

    @Override
    public String getChannel() {
        return NeteaseConsts.LOGIN_CHANNEL_NETEASE;
    }

    @Override
    public String getLoginUid() {
        // Null until a login succeeds, and again after logout or onLogout.
        return loginUser != null ? loginUser.uid : null;
    }

    @Override
    public String getLoginSession() {
        return loginUser != null ? loginUser.token : null;
    }

    @Override
    public boolean isIosPlatform() {
        return false;
    }

    @Override
    public void notifyOrderFinish(String uid, String dataId, OrderInfo orderInfo) {
        // Hands the order straight to checkOrderDone; uid and dataId are not used.
        checkOrderDone(orderInfo);
    }

    @Override
    public void callPay(final OrderInfo orderInfo) {
        // The order is paid at the SDK's check stand; a payment that didn't go through marks it 3,
        // as the channel's other order failures.
        mpayApi.pay(orderInfo.getOrderId(), new PaymentCallback() {
            @Override
            public void onFinish(int resultCode, PaymentResult result) {
                // A non-zero result marks the order 3 and uses the result's string form as the
                // reason. A zero result leaves the order's status unchanged.
                if (resultCode != 0) {
                    orderInfo.setOrderStatus(3);
                    orderInfo.setOrderErrReason(String.valueOf(result));
                }
                // Both outcomes finish through checkOrderDone.
                checkOrderDoneUI(orderInfo);
            }
        });
    }

    @Override
    public void checkOrderDoneUI(OrderInfo orderInfo) {
        checkOrderDone(orderInfo);
    }
}
