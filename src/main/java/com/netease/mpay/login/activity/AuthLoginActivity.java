/*
 * Runs a third-party authorization login inside a host FragmentActivity as a three-state machine:
 * LOADING, APPLY_AUTH, AUTH_DONE. The first time the window becomes visible in LOADING, startAuth
 * calls the subclass's sendAuthRequest. On success it stores the task id and intent data in
 * AuthResult and registers a local broadcast receiver for the subclass's action. The first
 * broadcast to arrive claims AUTH_DONE, unregisters the receiver, parses the code and, after a 1 s
 * delay, passes it to handleAuthCode, which either finishes the login or shows a retry/return
 * alert. If the window becomes visible again while still in APPLY_AUTH and no broadcast comes
 * within 2 s, the attempt ends as a failure.
 */
package com.netease.mpay.login.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.netease.mpay.GlobalConfig;
import com.netease.mpay.LocaleConfig;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.auth.AuthResult;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

public abstract class AuthLoginActivity extends BaseLoginActivity {

    /**
     * Non-null only between a successful sendAuthRequest and unregisterAuthReceiver; a null value
     * means there is nothing to unregister.
     */
    private AuthReceiver authReceiver;
    /**
     * Read and written by the visibility handler, its delayed timeout and the receiver; AUTH_DONE
     * is the marker that lets only one of the timeout and the broadcast finish an attempt.
     */
    private AuthState authState;

    public AuthLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        // Routed through createIntentData so subclasses can return their own AuthIntent; other
        // methods cast intentData to AuthIntent, so an override must still return one.
        return createIntentData(intent);
    }

    public AuthIntent createIntentData(Intent intent) {
        return new AuthIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing unregisters the receiver and resets AuthResult, so a broadcast sent afterwards
        // is not received.
        unregisterAuthReceiver();
    }

    @Override
    public boolean handleBackPressed() {
        // A back press is reported to analytics and the login trace as a failed attempt before the
        // default back handling runs.
        AnalyticsReporter.reportAppFinish(activity, getAuthPlatform(), "fail");
        LoginTrace.traceLoginSpecTypeDone(1, 0);
        return super.handleBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in LOADING, so the auth request is sent when the window becomes visible.
        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);
        authState = AuthState.LOADING;
    }

    @Override
    public void onWindowVisibilityChanged(boolean visible) {
        super.onWindowVisibilityChanged(visible);

        // LOADING means no request has been sent yet, so the first visibility starts one;
        // APPLY_AUTH means a request is pending and the window has become visible again.
        if (visible && authState == AuthState.LOADING) {
            startAuth();
        } else if (visible && authState == AuthState.APPLY_AUTH) {
            // The 2000 ms delay leaves room for the result broadcast to arrive first; the state is
            // checked again inside the runnable because the receiver may have moved it to
            // AUTH_DONE in the meantime.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (authState == AuthState.APPLY_AUTH) {
                        Logger2.log("onWindowFocusChanged : time out, return game fail callback");
                        AnalyticsReporter.reportAppFinish(activity, getAuthPlatform(), "fail");
                        LoginTrace.traceLoginSpecTypeDone(1, 0);
                        // Marks the attempt finished so a broadcast that arrives after the timeout
                        // is ignored by the receiver.
                        authState = AuthState.AUTH_DONE;
                        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
                    }
                }
            }, 2000);
        }

    }

    /**
     * Reached from the first visibility and again from the retry button in onAuthError; each call
     * reports a new start to analytics and the login trace.
     */
    private void startAuth() {
        AnalyticsReporter.reportAppName(activity, getAuthPlatform());
        LoginTrace.traceLoginSpecTypeStart();

        if (sendAuthRequest()) {
            Logger2.log("APIAuthLoginActivity : sendReq succeed");
            // AuthResult holds the task id and intent data while the request is pending;
            // unregisterAuthReceiver resets it.
            AuthResult.recordTaskId(activity);
            AuthResult.setIntentData(intentData);
            // The state is set before the receiver is registered, so any broadcast the receiver
            // sees finds APPLY_AUTH rather than LOADING.
            authState = AuthState.APPLY_AUTH;
            authReceiver = new AuthReceiver();

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getAuthAction());
            LocalBroadcastManager.getInstance(activity).registerReceiver(authReceiver, intentFilter);
        } else {
            // On a failed send the state stays unchanged, no receiver is registered, and the
            // attempt ends at once through the same startIntent path as the timeout.
            Logger2.log("APIAuthLoginActivity : sendReq failed, and finish the activity");
            AnalyticsReporter.reportAppFinish(activity, getAuthPlatform(), "fail");
            LoginTrace.traceLoginSpecTypeDone(1, 0);
            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
        }
    }

    private void unregisterAuthReceiver() {
        // The early return makes a second call harmless: onDestroy after the receiver has already
        // unregistered itself does nothing, and AuthResult is reset only once.
        if (authReceiver == null) {
            return;
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(authReceiver);
        authReceiver = null;
        AuthResult.reset();
    }

    /**
     * Returns whether the request went out; false sends startAuth down the failure path without
     * waiting.
     */
    public abstract boolean sendAuthRequest();

    /**
     * The broadcast action the receiver listens for; it has to match the action of the broadcast
     * that carries the result.
     */
    public abstract String getAuthAction();

    /**
     * Platform label that every analytics start and finish report in this class carries.
     */
    public abstract String getAuthPlatform();

    /**
     * Exchanges the received code for a login; the outcome reaches onSuccess or onError of the
     * given callback.
     */
    public abstract void handleAuthCode(String authCode, BaseTask.Callback2 callback);

    public class AuthReceiver extends BroadcastReceiver {

        private AuthReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.log("AuthReceiver : onReceive");
            // The check and the write are done under the outer instance's lock, so if two
            // broadcasts arrive, only the first passes and the other returns here.
            synchronized (AuthLoginActivity.this) {
                if (authState == AuthState.AUTH_DONE) {
                    Logger2.log("AuthReceiver : onReceive done, ignore this callback");
                    return;
                }

                Logger2.log("AuthReceiver : onReceive process, set auth done");
                authState = AuthState.AUTH_DONE;
            }
            // The receiver is removed right after the attempt is claimed, before the code is
            // parsed, so no further broadcasts are delivered to it.
            unregisterAuthReceiver();

            try {
                String authCode = AuthResult.parseContent(intent);
                // The code is handled only after a delay, so the "success" reported just below
                // means the code was parsed, not that the login finished.
                onReceiveAuthCode(authCode, new BaseTask.Callback2() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo errorInfo, String detailMessage) {
                        onAuthError(detailMessage);
                    }

                    @Override
                    public void onSuccess(String guestUdid, UserStateResp userState) {
                        Logger2.log("APIAuthLoginActivity : login success");
                        ((AuthIntent) intentData).finishLogin(activity, new LoginResult(guestUdid, userState));
                    }
                });
                AnalyticsReporter.reportAppFinish(activity, getAuthPlatform(), "success");
                LoginTrace.traceLoginSpecTypeDone(0, 0);
            } catch (AuthResult.AuthResultException e) {
                AnalyticsReporter.reportAppFinish(activity, getAuthPlatform(), "fail");
                LoginTrace.traceLoginSpecTypeDone(1, 0);
                onAuthError(e.getContent());
            }
        }
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so this Handler posts there; after 1000
     * ms it reapplies the configured locale to the activity, if one is set, before calling the
     * subclass.
     */
    private void onReceiveAuthCode(final String authCode, final BaseTask.Callback2 callback) {
        Logger2.log("onReceiveAuthCode");

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                LocaleConfig environment = GlobalConfig.environment;
                if (environment != null) {
                    environment.applyLocale(activity);
                }

                handleAuthCode(authCode, callback);
            }
        }, 1000);
    }

    public void onAuthError(final String detailMessage) {
        Logger2.log("APIAuthLoginActivity : onError - " + detailMessage);
        // A null or empty message ends the attempt silently through startIntent; a non-empty one
        // is shown in an alert after 500 ms.
        if (TextUtils.isEmpty(detailMessage)) {
            MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Alerter(activity).createAlert(detailMessage, activity.getString(R.string.netease_mpay__retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry starts a whole new attempt; the state is AUTH_DONE at this point,
                        // and only a successful send moves it back to APPLY_AUTH.
                        startAuth();
                    }
                }, activity.getString(R.string.netease_mpay__return), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
                    }
                }, false);
            }
        }, 500);
    }

    /**
     * States move forward LOADING to APPLY_AUTH to AUTH_DONE; only a retry from the error alert
     * moves AUTH_DONE back to APPLY_AUTH.
     */
    public enum AuthState {
        LOADING,
        APPLY_AUTH,
        AUTH_DONE
    }
}
