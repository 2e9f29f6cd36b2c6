/*
 * Runs a single credential request to an external app through three states kept in authState:
 * LOADING, APPLY_AUTH and AUTH_DONE. onCreate sets LOADING. The first window-visibility gain in
 * LOADING calls startAuthRequest. On a successful send, that moves to APPLY_AUTH and registers
 * GetCredentialsReceiver on the subclass's broadcast action. Whichever sets AUTH_DONE first wins:
 * the receiver, which delivers a CredentialsResult after one second or a FinishResult on a parse
 * error, or the two-second timer started when the window comes back while still in APPLY_AUTH,
 * which delivers a FinishResult.
 */
package com.netease.mpay.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.auth.AuthResult;
import com.netease.mpay.intent.CredentialsIntent;
import com.netease.mpay.intent.CredentialsResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.widget.AnalyticsReporter;

/**
 * 通用授权取票Activity
 */
public abstract class ApiCredentialsActivity extends BaseLoginActivity {

    /**
     * States only move forward here, from LOADING in onCreate to APPLY_AUTH after a sent request
     * to AUTH_DONE once a result or timeout is handled; AUTH_DONE makes later broadcasts and
     * timers do nothing.
     */
    public enum AuthState {
        /**
         * 加载授权中
         */
        LOADING,
        /**
         * 加载授权页面
         */
        APPLY_AUTH,
        /**
         * 授权完成
         */
        AUTH_DONE
    }

    private AuthState authState;

    private GetCredentialsReceiver credentialsReceiver;

    public ApiCredentialsActivity(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return wrapIntent(intent);
    }

    public CredentialsIntent wrapIntent(Intent intent) {
        return new CredentialsIntent(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启动唤起态
        authState = AuthState.LOADING;
    }

    @Override
    public void onWindowVisibilityChanged(boolean hasFocus) {
        super.onWindowVisibilityChanged(hasFocus);
        // Visibility in LOADING means the request has not gone out yet, while visibility in
        // APPLY_AUTH means the window came back before the external app answered. Each such return
        // posts its own timer, but only the first one that runs while the state is still
        // APPLY_AUTH acts, because it sets AUTH_DONE.
        if (hasFocus && AuthState.LOADING == authState) {
            startAuthRequest();
        } else if (hasFocus && AuthState.APPLY_AUTH == authState) {
            // 出现授权页面，但是没有收到回调或者收回resume，两秒后视为数据收取失败
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 延迟执行，查询此时状态，如果不是授权完成，则视为用户取消等其他原因终止了流程，通知游戏返回Finish
                    if (AuthState.APPLY_AUTH == getAuthState(ApiCredentialsActivity.this)) {
                        Logger2.log("onWindowFocusChanged : time out, return game fail callback");
                        AnalyticsReporter.reportError(activity, "APIGetCredentialsActivity : onWindowFocusChanged : time out, return game fail callback");
                        // Setting AUTH_DONE before delivering means a broadcast arriving after the
                        // 2000 ms (2 * 1000) timeout is ignored by the receiver, which stays
                        // registered until onDestroy.
                        setAuthState(ApiCredentialsActivity.this, AuthState.AUTH_DONE);
                        ((CredentialsIntent) getIntentDataOfApi(ApiCredentialsActivity.this)).handleResult(activity, new FinishResult());
                    }
                }
            }, 2 * 1000);
        }
    }

    private void startAuthRequest() {
        // 唤起第三方App授权
        if (sendAuthRequest()) {
            Logger2.log("APIGetCredentialsActivity : sendReq succeed");
            // The task id and intent data go into AuthResult only after a successful send;
            // stopReceiving pairs them with AuthResult.reset().
            AuthResult.recordTaskId(activity);
            AuthResult.setIntentData(intentData);
            authState = AuthState.APPLY_AUTH;
            credentialsReceiver = new GetCredentialsReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(getBroadcastAction());
            LocalBroadcastManager.getInstance(activity).registerReceiver(credentialsReceiver, filter);
        } else {
            Logger2.log("APIGetCredentialsActivity : sendReq failed, and finish the activity");
            AnalyticsReporter.reportError(activity, "APIGetCredentialsActivity : sendReq failed, and finish the activity");
            ((CredentialsIntent) intentData).handleResult(activity, new FinishResult());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopReceiving();
    }

    private void stopReceiving() {
        // The null guard lets this run from the receiver and again from onDestroy, with only the
        // first call unregistering and calling AuthResult.reset().
        if (credentialsReceiver == null)
            return;
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(credentialsReceiver);
        credentialsReceiver = null;
        AuthResult.reset();
    }

    /**
     * These static helpers read or write the given instance's fields for the anonymous Runnable
     * and the inner receiver; the three intent-data getters all return the same intentData field.
     */
    private static AuthState getAuthState(ApiCredentialsActivity activity) {
        return activity.authState;
    }

    private static AuthState setAuthState(ApiCredentialsActivity activity, AuthState state) {
        activity.authState = state;
        return state;
    }

    private static void stopReceivingOf(ApiCredentialsActivity activity) {
        activity.stopReceiving();
    }

    private static IntentData getIntentDataFromApi(ApiCredentialsActivity activity) {
        return activity.intentData;
    }

    private static IntentData getIntentDataLast(ApiCredentialsActivity activity) {
        return activity.intentData;
    }

    private static IntentData getIntentDataOfApi(ApiCredentialsActivity activity) {
        return activity.intentData;
    }

    /**
     * 授权广播接收器
     */
    public class GetCredentialsReceiver extends BroadcastReceiver {

        private GetCredentialsReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.log("GetCredentialsReceiver : onReceive");
            // The check and the switch to AUTH_DONE happen under one lock on the activity, so a
            // duplicate broadcast finds AUTH_DONE, is reported and dropped, and the result is
            // delivered once.
            synchronized (ApiCredentialsActivity.this) {
                if (AuthState.AUTH_DONE == getAuthState(ApiCredentialsActivity.this)) {
                    Logger2.log("GetCredentialsReceiver : onReceive done, ignore this callback");
                    AnalyticsReporter.reportError(activity, "APIGetCredentialsActivity : GetCredentialsReceiver : onReceive done, ignore this callback");
                    return;
                }
                Logger2.log("GetCredentialsReceiver : onReceive process, set auth done");
                setAuthState(ApiCredentialsActivity.this, AuthState.AUTH_DONE);
            }
            // Unregisters and resets AuthResult before the intent is parsed below.
            stopReceivingOf(ApiCredentialsActivity.this);

            try {
                // parseContent throws AuthResultException for content it rejects, which skips the
                // delay and sends a FinishResult at once; the credentials string is captured as
                // final for the delayed Runnable.
                final String credentials = AuthResult.parseContent(intent);
                // 一秒钟延迟
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The locale is reapplied from GlobalConfig.environment, when set, just
                        // before the CredentialsResult goes back 1000 ms (1 * 1000) after the
                        // broadcast.
                        if (null != GlobalConfig.environment) {
                            GlobalConfig.environment.applyLocale(activity);
                        }

                        Logger2.log("APIGetCredentialsActivity : get credentials success");
                        ((CredentialsIntent) getIntentDataFromApi(ApiCredentialsActivity.this)).handleResult(activity, new CredentialsResult(credentials));
                    }
                }, 1 * 1000);
            } catch (AuthResult.AuthResultException e) {
                Logger2.log("APIGetCredentialsActivity : onError - " + e.getContent());
                AnalyticsReporter.reportError(activity, "APIGetCredentialsActivity : GetCredentialsReceiver : onReceive onError - " + e.getContent());
                ((CredentialsIntent) getIntentDataLast(ApiCredentialsActivity.this)).handleResult(activity, new FinishResult());
            }
        }
    }

    /**
     * Returns true only when the request was sent; false leads straight to a FinishResult.
     */
    public abstract boolean sendAuthRequest();

    /**
     * The action string the receiver is registered for; the credential broadcast must be sent with
     * this same action through LocalBroadcastManager.
     */
    public abstract String getBroadcastAction();
}
