/*
 * CloudGameApi handler for the MPay plugin. It holds the login and pay executors that the plugin
 * registers, answers support and device-info queries from them, and runs the plugin login flow.
 * isEnable2 turns true once either executor reports support, and that is what makes MPayBridge
 * merge its device info. A new-user flag kept in shared preferences stays true until
 * markNotNewUser writes false. init2 and execute2 do no work: the first reports null and the
 * second returns false.
 */
package com.netease.mpay.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.netease.mpay.BackgroundAuthenticationCallback;
import com.netease.mpay.LoginCallbackWrapper;
import com.netease.mpay.Logger2;
import com.netease.mpay.MpaySdkManager;
import com.netease.mpay.MpayConfig;
import com.netease.mpay.UserExt;
import com.netease.mpay.plugin.Action;
import com.netease.mpay.plugin.MPayPluginExecutor;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.AccountLoginTask;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginExecutorHandler implements CloudGameApi{
    /**
     * Written by registerExecutor and read elsewhere, so it is volatile. Each slot stays null
     * until an executor with the matching action arrives.
     */
    private volatile MPayPluginExecutor loginExecutor = null;
    private volatile MPayPluginExecutor payExecutor = null;

    @Override
    public String getDeviceInfo2() {
        return buildInfoJson();
    }
    /**
     * Shared by all instances; -1 means not yet read. A failed read stores 0, so the lookup is not
     * tried again.
     */
    private static int sdkVersion = -1;
    private int readPluginVersion() {
        if(sdkVersion >= 0){
           return sdkVersion;
        }
        try {
            Class<?> clazz = Class.forName("com.netease.mpay.plugin.MPayPluginExecutor");
            Field versionField =clazz.getField("VERSION");
            // Reads the public static VERSION field by reflection. A missing field or a
            // non-Integer value ends up in the catch.
            sdkVersion = (Integer) versionField.get(clazz);

        }catch (Exception e){
            Logger2.logException(e);
            sdkVersion = 0;
        }
        return sdkVersion;
    }

    @Nullable
    private JSONObject getExtraInfo() {
        String extraInfo = null;
        // Only plugin version 2 and later supply extra info; older plugins give null.
        if(readPluginVersion() < 2){
            return null;
        }
        if(loginExecutor != null) {
            extraInfo = loginExecutor.getExtraDataSync("info");
        }
        // The login executor's "info" comes first. The pay executor is asked only when that value
        // is null or empty.
        if(TextUtils.isEmpty(extraInfo)){
            if(payExecutor != null) {
                extraInfo = payExecutor.getExtraDataSync("info");
            }
        }
        JSONObject jsonExtra = null;
        // Text that is not a JSON object is logged and gives null.
        if (!TextUtils.isEmpty(extraInfo)) {
            try {
                jsonExtra = new JSONObject(extraInfo);
            } catch (JSONException e) {
                Logger2.logException(e);
            }
        }
        return jsonExtra;
    }

    /**
     * 标记老用户
     * @param context Context
     */
    public void markNotNewUser(Context context) {
        // apply writes asynchronously; isNewUser reads the same file and key.
        context.getSharedPreferences("mpay_login_memo", Context.MODE_PRIVATE).edit()
                .putBoolean("isNewUser", false).apply();
        Logger2.log("mpay-cloudNow set is not new user");
    }

    public MPayPluginExecutor getLoginExecutor() {
        return loginExecutor;
    }

    public MPayPluginExecutor getPayExecutor() {
        return payExecutor;
    }

    public boolean isLoginSupported() {
        return getLoginExecutor() != null && getLoginExecutor().isSupport();
    }

    public boolean isPaySupported() {
        return getPayExecutor() != null && getPayExecutor().isSupport();
    }

    /**
     * Checks only whether the plugin callback class can be loaded, and logs the result on every
     * call.
     */
    public boolean hasPluginCallback(){
        boolean isPluginCallbackExist = false;
        try {
            Class.forName("com.netease.mpay.plugin.Callback");
            isPluginCallbackExist = true;
        } catch (Throwable ignored) {
        }
        Logger2.log("mpay-cloud,isPluginCallbackExist:"+isPluginCallbackExist);
        return isPluginCallbackExist;
    }

    /**
     * 构造设备信息json
     * @return json
     */
    public String buildInfoJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // A null extra leaves the key out, so the result is "{}" for plugins older than
            // version 2 or when no info is available.
            jsonObject.put("extra", getExtraInfo());
        } catch (JSONException e) {
            Logger2.logException(e);
        }
        return jsonObject.toString();
    }

    @Override
    public void init2(Context context, CloudGameResultCallback callback) {
        if(callback != null) {
            callback.onResult(null);
        }
    }

    /**
     * 检查是否是新用户
     * @param context Context
     * @return 是否是新用户
     */
    public boolean isNewUser(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences("mpay_login_memo", Context.MODE_PRIVATE);
        Logger2.log("mpay-cloudGet isNewUser value:" +
                sharedPref.getBoolean("isNewUser", true));
        // Defaults to true, so a user counts as new until markNotNewUser has run.
        return sharedPref.getBoolean("isNewUser", true);
    }

    public void registerExecutor(MPayPluginExecutor executor) {
        // Executors whose action is neither LOGIN nor PAY are ignored. A later executor with the
        // same action replaces the earlier one.
        if(executor.getAction() == Action.LOGIN) {
            loginExecutor = executor;
        } else if(executor.getAction() == Action.PAY) {
            payExecutor = executor;
        }
    }

    @Override
    public boolean execute2(Context context, int action, JSONObject param, CloudGameResultCallback callback) {
        return false;
    }

    @Override
    public boolean isEnable2() {
        return isLoginSupported() || isPaySupported();
    }
    public void startLogin(final String customerId, final String sdkUid, final String openId, final String key, final String cid, final Context context, final String aid, final String sdk_version, final MpayConfig config, final BackgroundAuthenticationCallback callback){
        // With no callback, the login is reported and traced as a failure and no request is made.
        if (callback == null) {
            AnalyticsReporter.reportLoginFinish(context, aid, (Integer) null, "fail");
            LoginTrace.traceLoginDone(10);
            return;
        }
        // The context must be an Activity, since it is cast for both the permission request and
        // the login task. The account login task starts only after the permission step calls
        // onAction, and its result reaches the callback as onLoginFail or onLoginSuccess.
        MpaySdkManager.getInstance().requestPermissions((Activity) context, aid, sdk_version, config, new MpaySdkManager.ActionCallback() {
            @Override
            public void onAction() {
                new AccountLoginTask((Activity) context, aid, sdk_version, new BaseTask.RequestOptions(),
                        customerId, sdkUid, openId, key, cid, true, new BaseTask.Callback2() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo error, String errorMsg) {
                        callback.onLoginFail(errorMsg);
                    }

                    @Override
                    public void onSuccess(String data, UserStateResp userState) {
                        callback.onLoginSuccess(new UserExt(data, userState));
                    }
                }).start();
            }
        }, null, null, new LoginCallbackWrapper.BackgroundCallbackWrapper(callback));
    }
}
