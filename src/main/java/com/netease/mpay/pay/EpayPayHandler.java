/*
 * Runs payments through the Epay SDK and reports how they end to the single Callback2 given at
 * construction. Each of the three public entry points first calls initEpaySdk to push the
 * server-provided BaseResult into EpayHelper's static setup. It then builds an EpayHelper whose
 * callback logs the returned EpayEvent, records a finish event and maps the event to onSuccess or
 * onFailure. Start and finish events go to the client log through reportEvent, and each is tagged
 * with biz_type "epay".
 */
package com.netease.mpay.pay;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.epay.sdk.base.event.EpayEvent;
import com.netease.epay.sdk.core.EpayCallBack;
import com.netease.epay.sdk.core.EpayHelper;
import com.netease.epay.sdk.core.UserCredentials;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.server.response.BaseResult;
import com.netease.mpay.server.response.PlainResponse;
import com.netease.mpay.server.response.TextStatusResp;
import com.netease.mpay.widget.AnalyticsReporter;

import java.util.HashMap;
import java.util.Map;

public class EpayPayHandler {

    public interface Callback2 {
        void onSuccess();

        void onFailure();
    }

    private Activity activity;
    private Callback2 callback;

    public EpayPayHandler(Activity activity, Callback2 callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Must run before any EpayHelper call in this class: it matches the SDK screen orientation to
     * the activity and sets the user, platform, session and business parameters. Numeric
     * platformId and sessionSeq are passed as decimal strings.
     */
    private void initEpaySdk(@NonNull BaseResult baseResult) {
        EpayHelper.configureScreenOrientation(activity.getRequestedOrientation());

        // Only a userType of exactly "urs" uses the token triple. Any other value, including null,
        // falls back to accountId, and calling equals on the literal keeps a null userType from
        // throwing.
        UserCredentials userCredentials = "urs".equals(baseResult.userType) ?
                UserCredentials.initWithToken(baseResult.accessToken, baseResult.accessSecret, baseResult.accessExtra) :
                UserCredentials.initWithAccountId(baseResult.accountId);
        EpayHelper.initUser(userCredentials);

        EpayHelper.initPlatform(baseResult.platform, Long.toString(baseResult.platformId), baseResult.platformExtra);
        EpayHelper.initSession(baseResult.sessionId, Long.toString(baseResult.sessionSeq));

        // TextUtils.isEmpty is true for both null and "", so the SDK never receives a null
        // bizParam.
        EpayHelper.initBizParamInfo(!TextUtils.isEmpty(baseResult.bizParam) ? baseResult.bizParam : "");
    }

    public void passwdFreePay(@NonNull BaseResult baseResult) {
        initEpaySdk(baseResult);

        EpayHelper epayHelper = new EpayHelper(new EpayCallBack() {
            @Override
            public void result(EpayEvent epayEvent) {
                Logger2.log("EpayCallBack: " + epayEvent.biztype + " " + epayEvent.isSucc + " " + epayEvent.code + " " + epayEvent.desp + " " + epayEvent.obj + " " + epayEvent.bundle);
                reportEvent("epay_passwd_free_pay_finish", "passwdFreePay", buildEventParams(epayEvent));
                // Success needs isSucc plus biztype 1 or 963. An event with isSucc true but
                // another biztype still goes to onFailure.
                if ((epayEvent.biztype == 1 || epayEvent.biztype == 963) && epayEvent.isSucc) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        });
        // Passing null lets reportEvent create the map, so the start event carries only biz_type.
        reportEvent("epay_passwd_free_pay_start", "passwdFreePay", null);
        epayHelper.passwdFreePay(activity, baseResult.payData);
    }

    public void openPasswdFreePay(@NonNull BaseResult baseResult) {
        initEpaySdk(baseResult);

        EpayHelper epayHelper = new EpayHelper(new EpayCallBack() {
            @Override
            public void result(EpayEvent epayEvent) {
                Logger2.log("EpayCallBack: " + epayEvent.biztype + " " + epayEvent.isSucc + " " + epayEvent.code + " " + epayEvent.desp + " " + epayEvent.obj + " " + epayEvent.bundle);
                reportEvent("epay_open_passwd_free_pay_finish", "openPasswdFreePay", buildEventParams(epayEvent));
                // Same mapping as the password-free payment, but the accepted biztypes here are 1
                // or 962.
                if ((epayEvent.biztype == 1 || epayEvent.biztype == 962) && epayEvent.isSucc) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        });
        reportEvent("epay_open_passwd_free_pay_start", "openPasswdFreePay", null);
        epayHelper.openPasswdFreePay(activity);
    }

    /**
     * String.valueOf turns a null obj or bundle into the text "null". code and desp are stored as
     * they are, so their map values may be null.
     */
    private Map<String, String> buildEventParams(@NonNull EpayEvent epayEvent) {
        Map<String, String> params = new java.util.HashMap<>();
        params.put("epay_code", epayEvent.code);
        params.put("epay_isSucc", String.valueOf(epayEvent.isSucc));
        params.put("epay_biztype", String.valueOf(epayEvent.biztype));
        params.put("epay_desp", epayEvent.desp);
        params.put("epay_obj", String.valueOf(epayEvent.obj));
        params.put("epay_bundle", String.valueOf(epayEvent.bundle));
        return params;
    }

    public void pay(@NonNull BaseResult baseResult) {
        initEpaySdk(baseResult);

        EpayHelper epayHelper = new EpayHelper(new EpayCallBack() {
            @Override
            public void result(EpayEvent epayEvent) {
                Logger2.log("EpayCallBack: " + epayEvent.biztype + " " + epayEvent.isSucc + " " + epayEvent.code + " " + epayEvent.desp + " " + epayEvent.obj + " " + epayEvent.bundle);
                reportEvent("epay_pay_finish", "pay", buildEventParams(epayEvent));

                // For a normal payment the accepted biztypes are 1 or 802, and isSucc must also be
                // true.
                if ((epayEvent.biztype == 1 || epayEvent.biztype == 802) && epayEvent.isSucc) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }
        });
        // The response's runtime type picks the route. TextStatusResp starts a normal payment
        // using its length and reports the app name. PlainResponse goes to fakeUnionPay with no
        // start event. Any other type reports failure at once, even though the SDK was already
        // initialised.
        if (baseResult instanceof TextStatusResp) {
            reportEvent("epay_pay_start", "pay", null);
            epayHelper.pay(activity, baseResult.payData, ((TextStatusResp) baseResult).length);
            AnalyticsReporter.reportAppName(activity, "epay");
        } else if (baseResult instanceof PlainResponse) {
            epayHelper.fakeUnionPay(activity, baseResult.payData);
        } else {
            callback.onFailure();
        }
    }

    /**
     * The given map is changed in place: biz_type is added to the caller's own map, such as the
     * one from buildEventParams.
     */
    private void reportEvent(@NonNull String event, @NonNull String payStage, @Nullable Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put("biz_type", "epay");
        MpaySdkManager.getInstance().saveClientLog(event, payStage, params);
    }

}
