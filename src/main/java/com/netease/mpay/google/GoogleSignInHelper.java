/*
 * Wraps a Google sign-in round trip for a TokenRetryIntent request. connect builds an auto-managed
 * GoogleApiClient that asks for a server auth code, optionally signs out once the client connects,
 * then launches the sign-in screen with request code 9000. The host activity must pass its results
 * to onSignInResult. That method sends a non-empty server auth code to GoogleTokenLogin and
 * reports success or failure through params.handleResult. Connection failures, suspension and
 * failed sign-ins share handleSignInFailure, which records the failure. When tryTokenIfFailed is
 * set, it first tries a stored guest account before reporting a generic login failure.
 */
package com.netease.mpay.google;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.intent.ReLoginResult;
import com.netease.mpay.intent.TokenRetryIntent;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.data.AccountManager;
import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.config.AccountInfo;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.GoogleTokenLogin;
import com.netease.mpay.task.GuestLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.LoginTrace;

public class GoogleSignInHelper implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private FragmentActivity activity;
    private GoogleApiClient apiClient;
    /**
     * Set in connect and cleared on the first onConnected, so the sign-out before sign-in happens
     * at most once per connect call.
     */
    private boolean needSignOut = false;
    private TokenRetryIntent params;

    public GoogleSignInHelper(FragmentActivity activity, TokenRetryIntent params) {
        this.activity = activity;
        this.params = params;
    }

    public void connect() {
        // The value SdkSupport returns for client parameter 5 is cast to String and passed as the
        // server client ID. The auth code obtained with it is what onSignInResult later sends on.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode((String) SdkSupport.getClientParam(this.activity, 5))
                .build();
        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle, so
        // connect never calls apiClient.connect itself. onConnected follows once the managed
        // client connects.
        this.apiClient = new GoogleApiClient.Builder(this.activity)
                .enableAutoManage(this.activity, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .build();

        // Sign out first so the user can pick another account; sign-in then starts in onConnected
        this.needSignOut = this.params.selectNewAccount || this.params.tryTokenIfFailed;

        // Without a pending sign-out, sign-in is launched right away, before the client is
        // confirmed connected, and onConnected then does nothing.
        if (!this.needSignOut) {
            startSignIn();
        }

    }

    public void onConnected(@Nullable Bundle bundle) {
        if (this.needSignOut) {
            this.needSignOut = false;

            // Sign-in is started from this callback whatever status the sign-out returns, so a
            // failed sign-out still goes on to the sign-in screen.
            Auth.GoogleSignInApi.signOut(this.apiClient).setResultCallback(
                    new ResultCallback<Status>() {
                        @Override
                        public void onResult(@NonNull Status status) {
                            GoogleSignInHelper.this.startSignIn();
                        }
                    });
        }

    }

    public void onConnectionFailed(ConnectionResult connectionResult) {
        // 13 is ConnectionResult.CANCELED
        if (connectionResult.getErrorCode() == 13) {
            notifyLoginError(PluginHelper.getString(this.activity,
                    R.string.netease_mpay__login_err_google_auth_cancel));
            return;
        }
        // Any other error code takes the general failure path, which may fall back to a guest
        // login.
        handleSignInFailure();
    }


    /**
     * A suspended connection is handled exactly like a failed sign-in.
     */
    public void onConnectionSuspended(int cause) {
        handleSignInFailure();
    }

    private void startSignIn() {
        Intent i = Auth.GoogleSignInApi.getSignInIntent(this.apiClient);

        // This request code must match the one checked in onSignInResult, which ignores all other
        // codes.
        this.activity.startActivityForResult(i, 9000);

        AnalyticsReporter.reportAppName(this.activity, AnalyticsReporter.EventKeys.keyFive);

        // 标记第三方登陆开始
        LoginTrace.traceLoginSpecTypeStart();
    }

    private void handleSignInFailure() {
        // Records a failed event and a trace with flags (1, 0), the same values the cancel path
        // records; success records (0, 0).
        AnalyticsReporter.reportAppFinish(this.activity, AnalyticsReporter.EventKeys.keyFive, "fail");

        LoginTrace.traceLoginSpecTypeDone(1, 0);

        if (!this.params.tryTokenIfFailed) {
            showLoginFailed();
        } else {
            AccountManager manager = new AccountManager(this.activity, this.params.getGameId());
            AccountInfo userAccountInfo = manager.getAccountStore().getAccount(this.params.getUserType());
            AccountConfig accountConfig = manager.getAccountConfigStore().get();
            // The same guest-fallback test as in GoogleLoginActivity: a device ID and key in the
            // config, plus a saved account with login type 5 and a non-empty token. Otherwise, or
            // if the guest task fails, a generic login failure is reported.
            if (accountConfig != null && accountConfig.deviceId != null && accountConfig.deviceKey != null && userAccountInfo != null && userAccountInfo.loginType == 5 && !TextUtils.isEmpty(userAccountInfo.token)) {
                new GuestLoginTask(this.activity, this.params.getGameId(), this.params.getUserType(), userAccountInfo, false, new BaseTask.Callback2() {
                    @Override
                    public void onError(TaskCallback.ErrorInfo error, String errorMessage) {
                        GoogleSignInHelper.this.showLoginFailed();
                    }

                    @Override
                    public void onSuccess(String token, UserStateResp userState) {
                        GoogleSignInHelper.this.params.handleResult(GoogleSignInHelper.this.activity, new LoginResult(token, userState));
                    }
                }, null).execute();
            } else {
                showLoginFailed();
            }
        }
    }

    private void showLoginFailed() {
        notifyLoginError(PluginHelper.getString(this.activity,
                R.string.netease_mpay__login_failed));
    }

    public void onSignInResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9000) {
            if (resultCode == Activity.RESULT_OK) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                String idToken = null;

                if (result != null && result.isSuccess() && result.getSignInAccount() != null) {
                    // Despite the variable name, this holds the server auth code requested in
                    // connect. A failed result or missing account leaves it null.
                    idToken = result.getSignInAccount().getServerAuthCode();
                }
                // Null or empty codes are treated as failures, including a RESULT_OK that carries
                // no usable account, so they can still reach the guest fallback.
                if (TextUtils.isEmpty(idToken)) {
                    handleSignInFailure();
                    return;
                }

                AnalyticsReporter.reportAppFinish(this.activity, AnalyticsReporter.EventKeys.keyFive, "success");

                LoginTrace.traceLoginSpecTypeDone(0, 0);

                // The task receives the connected client, the auth code and the intent's auth
                // params, and reports through one of the two callbacks below.
                new GoogleTokenLogin(this.activity, this.params.getGameId(), this.params.getUserType(), this.params.createAuthParams(), this.apiClient, idToken, new BaseTask.Callback2() {
                            @Override
                            public void onError(final TaskCallback.ErrorInfo errorInfo, final String errorMessage) {
                                // On a logout-type error or ERR_BIND_ACCOUNT_EXIST with a
                                // connected client, the Google account is signed out first, and
                                // the result is sent only after that sign-out completes. A
                                // disconnected client or any other error sends the result
                                // directly.
                                if (GoogleSignInHelper.this.apiClient.isConnected() && (errorInfo.isLogout() || TaskCallback.ErrorInfo.ERR_BIND_ACCOUNT_EXIST == errorInfo)) {
                                    Auth.GoogleSignInApi.signOut(GoogleSignInHelper.this.apiClient).setResultCallback(new ResultCallback<Status>() {
                                        @Override
                                        public void onResult(@NonNull Status status) {
                                            GoogleSignInHelper.this.notifyLoginResult(errorInfo, errorMessage);
                                        }
                                    });
                                } else {
                                    GoogleSignInHelper.this.notifyLoginResult(errorInfo, errorMessage);
                                }
                            }


                            @Override
                            public void onSuccess(String token, UserStateResp userState) {
                                GoogleSignInHelper.this.params.handleResult(GoogleSignInHelper.this.activity, new LoginResult(token, userState));
                            }
                        }).execute();

            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancellation never falls back to a guest login, unlike the other non-OK
                // outcomes.
                notifyLoginError(PluginHelper.getString(this.activity,
                        R.string.netease_mpay__login_err_google_auth_cancel));

                AnalyticsReporter.reportAppFinish(this.activity, AnalyticsReporter.EventKeys.keyFive, "cancel");

                LoginTrace.traceLoginSpecTypeDone(1, 0);
            } else {
                // Any result code other than OK or CANCELED is treated as a sign-in failure.
                handleSignInFailure();
            }
        }
    }

    private void notifyLoginResult(TaskCallback.ErrorInfo error, String errorMsg) {
        // Re-login is offered only for auth errors, and only when the caller set tryTokenIfFailed.
        this.params.handleResult(this.activity, new ReLoginResult(errorMsg, error.isLogout() && this.params.tryTokenIfFailed));
    }

    private void notifyLoginError(String msg) {
        // Re-login is never offered here; this path serves cancellations and generic login
        // failures.
        this.params.handleResult(this.activity, new ReLoginResult(msg, false));
    }
}
