/*
 * Runs the BattleNet login. initBattleNet sets up the MobileAuth library from a JSON config and
 * sets a static flag, and onCreate closes with a dismiss result when that flag is unset. Otherwise
 * onCreate registers an authentication listener with a new CallbackManager and starts the flow.
 * When both token and account id are non-empty, the token is exchanged with the server through
 * CodeLoginTask and the result is delivered through the AuthIntent; cancel, error or empty fields
 * end in a DismissResult. Each outcome reports an analytics event and a trace completion, paired
 * with the start reported in startAuthFlow.
 */
package com.netease.mpay.login.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blizzard.mobile.auth.AuthenticationFlowListener;
import com.blizzard.mobile.auth.CallbackManager;
import com.blizzard.mobile.auth.MobileAuth;
import com.blizzard.mobile.auth.MobileAuthConfig;
import com.blizzard.mobile.auth.account.BlzAccount;
import com.blizzard.mobile.auth.environment.Environment;
import com.blizzard.mobile.auth.environment.EnvironmentType;
import com.blizzard.mobile.auth.error.BlzMobileAuthError;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.DismissResult;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.CodeLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;
import com.netease.ntunisdk.ngplugin.proxy.PluginActivityProxy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BattleNetLoginActivity extends BaseLoginActivity {

    public BattleNetLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createRequestData(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the flag the library is not set up, so the activity closes with a dismiss result
        // instead of attempting a login.
        if (!initialized) {
            Logger2.log("BattleNet not initialized");
            new DismissResult().finishWithResult(activity);
            return;
        }

        // The manager has to exist before the listener is registered with it and before
        // onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();

        MobileAuth.getInstance().registerAuthFlowListener(callbackManager, new AuthenticationFlowListener() {
            @Override
            public void onAuthenticated(@NonNull BlzAccount blzAccount) {
                CompositeHelper.appendAndLog(new StringBuilder("BattleNet onSuccess: "), blzAccount.toString());
                String authToken = blzAccount.getAuthToken();
                String accountId = blzAccount.getAccountId();
                // Both fields are needed: the token is sent to the server exchange and the account
                // id becomes the task remark.
                if (!TextUtils.isEmpty(authToken) && !TextUtils.isEmpty(accountId)) {
                    notifyAuthResult(BattleNetLoginActivity.this, authToken, accountId);
                    AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyEighteen, "success");
                    // traceLoginSpecTypeDone gets 0 as its first argument on success and 1 on
                    // cancel, error or empty fields.
                    LoginTrace.traceLoginSpecTypeDone(0, 0);
                } else {
                    new DismissResult().finishWithResult(activity);
                    // This local check has no library error, so a fixed code of -999 and a fixed
                    // message are reported.
                    AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyEighteen, "error", -999, "authToken or accountId empty!");
                    LoginTrace.traceLoginSpecTypeDone(1, 0);
                }
            }

            @Override
            public void onCancel() {
                Logger2.log("BattleNet onCancel");
                new DismissResult().finishWithResult(activity);
                AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyEighteen, "cancel");
                LoginTrace.traceLoginSpecTypeDone(1, 0);
            }

            @Override
            public void onError(@NonNull BlzMobileAuthError blzMobileAuthError) {
                Logger2.log("BattleNet onError: " + blzMobileAuthError.getCode() + " " + blzMobileAuthError.getMessage());
                new DismissResult().finishWithResult(activity);
                // Here the library's own error code and full error text are reported, unlike the
                // fixed code used for empty fields.
                AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyEighteen, "error", blzMobileAuthError.getCode(), blzMobileAuthError.toString());
                LoginTrace.traceLoginSpecTypeDone(1, 0);
            }
        });

        startAuthFlow();
    }

    public AuthIntent createRequestData(Intent intent) {
        return new AuthIntent(intent);
    }

    /**
     * Assigned in onCreate only after the initialized check passes.
     */
    private CallbackManager callbackManager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        // Results from the library's own screens are consumed by the manager; any result it does
        // not handle falls through to handleResult.
        boolean handled = callbackManager.onActivityResult(requestCode, resultCode, data);
        if (!handled) {
            super.handleResult(result);
        }
    }

    /**
     * volatile so a write in initBattleNet is visible to later reads through isInitialized and
     * onCreate on other threads; it starts false and is never reset here.
     */
    private static volatile boolean initialized = false;

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Leaves the flag false when the SDK check fails, when regions is empty, or when parsing or
     * setup throws; only the "0" shortcut or a completed init sets it.
     */
    public static void initBattleNet(Context appContext, String battleNetConfig) {
        if (!SdkSupport.isPlatformInstalled(appContext, 18)) {
            Log.d("MpayDebug", "BattleNet: sdk not installed");
            return;
        }

        if ("0".equals(battleNetConfig)) { //"0"时无config，直接初始化
            Log.d("MpayDebug", "BattleNet: battleNetConfig equals \"0\", direct initialized");
            initialized = true;
            return;
        }

        try {
            JSONObject battleNetJson = new JSONObject(battleNetConfig);
            // Only the first region object is used; a missing regions key makes getJSONArray throw
            // a JSONException, which is caught below.
            JSONArray regions = battleNetJson.getJSONArray("regions");
            if (regions.length() <= 0) {
                return;
            }
            JSONObject regionConfigJson = regions.getJSONObject(0);

            // The region supplies the login URL, the account creation URL and, through regionId,
            // the environment type; any missing key makes getString throw.
            Environment environment = new Environment
                    .Builder()
                    .setLoginUrl(regionConfigJson.getString("tassadarURL"))
                    .setAccountCreationUrl(regionConfigJson.getString("accountCreationURL"))
                    .setEnvironmentType(EnvironmentType.fromString(regionConfigJson.getString("regionId")))
                    .build();

            MobileAuthConfig.Builder mobileAuthConfigBuilder = new MobileAuthConfig
                    .Builder()
                    .setAppId(battleNetJson.getString("appID"))
                    .setEnvironment(environment)
                    .setCustomUrlScheme(battleNetJson.getString("urlScheme"));

            // optString yields an empty string for a missing key, so a build id is set only when
            // the region provides one.
            String buildID = regionConfigJson.optString("buildID");
            if (!TextUtils.isEmpty(buildID)) {
                mobileAuthConfigBuilder.setBuildId(buildID);
            }

            MobileAuth.getInstance().init(appContext, mobileAuthConfigBuilder.build());
            // Set only after init returns, so a throwing init leaves the flag false.
            initialized = true;
        } catch (JSONException | RuntimeException e) {
            Log.d("MpayDebug", e.getMessage());
        }
    }

    /**
     * The library flow starts only when the host is a PluginActivityProxy, on its origin activity;
     * the analytics start event and the trace start are reported either way.
     */
    private void startAuthFlow() {
        if (activity instanceof PluginActivityProxy) {
            Activity activity = ((PluginActivityProxy) this.activity).getOriginActivity();
            MobileAuth.getInstance().startAuthenticationFlow(activity);
        }
        AnalyticsReporter.reportAppName(activity, AnalyticsReporter.EventKeys.keyEighteen);
        LoginTrace.traceLoginSpecTypeStart();
    }

    /**
     * Static entry used by the auth listener and by the retry button; each call runs a new
     * CodeLoginTask with the same token and remark.
     */
    public static void notifyAuthResult(BattleNetLoginActivity ipc, String token, String remark) {
        ipc.showAuthResult(token, remark);
    }

    /**
     * Exchanges the token with the server through CodeLoginTask, using the intent's game id, user
     * type and auth params, with the account id set as the remark.
     */
    private void showAuthResult(String token, String remark) {
        new CodeLoginTask(activity
                , ((AuthIntent) intentData).getGameId()
                , ((AuthIntent) intentData).getUserType()
                , ((AuthIntent) intentData).createAuthParams()
                , token
                , new BaseTask.Callback2() {
            @Override
            public void onError(TaskCallback.ErrorInfo errorInfo, String uiErrMsg) {
                // With no UI message to show, control passes straight to
                // MediaExtractorProvider.startIntent with the intent data. Otherwise an alert
                // offers retry, which reruns the exchange with the same token, or return, which
                // goes to startIntent as well.
                if (TextUtils.isEmpty(uiErrMsg)) {
                    MediaExtractorProvider.startIntent((AuthIntent) getIntentData(BattleNetLoginActivity.this), activity);
                } else {
                    new Alerter(activity).createAlert(
                            uiErrMsg,
                            activity.getString(R.string.netease_mpay__retry),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    BattleNetLoginActivity.notifyAuthResult(BattleNetLoginActivity.this, token, remark);
                                }
                            },
                            activity.getString(R.string.netease_mpay__return),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    MediaExtractorProvider.startIntent((AuthIntent) getRetryIntentData(BattleNetLoginActivity.this), activity);
                                }
                            },
                            false);
                }
            }

            @Override
            public void onSuccess(String code, UserStateResp userState) {
                ((AuthIntent) getServerIntentData(BattleNetLoginActivity.this)).finishLogin(activity, new LoginResult(code, userState));
            }
        }).setRemark(remark).execute();
    }

    /**
     * All three static accessors below return the same intentData field.
     */
    public static IntentData getIntentData(BattleNetLoginActivity ipc) {
        return ipc.intentData;
    }

    public static IntentData getServerIntentData(BattleNetLoginActivity ipc) {
        return ipc.intentData;
    }

    public static IntentData getRetryIntentData(BattleNetLoginActivity ipc) {
        return ipc.intentData;
    }
}
