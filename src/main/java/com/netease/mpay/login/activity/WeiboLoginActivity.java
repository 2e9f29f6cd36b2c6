/*
 * Logs in through the Weibo SDK's IWBAPI and exchanges the returned token for a game login.
 * onCreate registers the app with the key and redirect URI from AppAuthInfo. It then posts
 * authorize on the main looper, 500 ms late the first time in the process and immediately
 * afterwards. The WbAuthListener callbacks end the flow. onComplete runs WeiboLoginTask and
 * delivers a LoginResult or shows a retry dialog. onCancel and onError hand the AuthIntent to
 * MediaExtractorProvider.startIntent. onActivityResult forwards activity results to
 * authorizeCallback whenever wbApi exists.
 */
package com.netease.mpay.login.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.PluginHelper;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.auth.AppAuthInfo;
import com.netease.mpay.intent.ActivityResult2;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.intent.LoginResult;
import com.netease.mpay.server.response.UserStateResp;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.WeiboLoginTask;
import com.netease.mpay.task.base.TaskCallback;
import com.netease.mpay.widget.AnalyticsReporter;
import com.netease.mpay.widget.Alerter;
import com.netease.mpay.widget.LoginTrace;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class WeiboLoginActivity extends BaseLoginActivity implements WbAuthListener {

    public WeiboLoginActivity(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return wrapIntent(intent);
    }

    /**
     * Stays null if createWBAPI throws, which onActivityResult checks for.
     */
    private IWBAPI wbApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context appContext = activity.getBaseContext();
        AppAuthInfo appAuthInfo = (AppAuthInfo) SdkSupport.getClientParam(activity, 3);
        try {
            wbApi = WBAPIFactory.createWBAPI(activity);
            AuthInfo authInfo = new AuthInfo(appContext, appAuthInfo.appKey, appAuthInfo.redirectUri, null);
            wbApi.registerApp(appContext, authInfo);
            // Example: the first WeiboLoginActivity created in the process waits 500 ms before
            // authorize. Every later one, even after a failed first attempt, uses 0 ms, because
            // firstAuthorize is static and is cleared here before the post.
            long delayMillis = 0;
            // 首次授权延迟发起
            if (firstAuthorize) {
                delayMillis = 500;
            }
            firstAuthorize = false;
            Logger2.log("delayMillis: " + delayMillis);
            // The posted Runnable has its own try because exceptions thrown when it runs later
            // fall outside the enclosing try; either failure ends in showLoginFailed.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        wbApi.authorize(activity, WeiboLoginActivity.this);
                        AnalyticsReporter.reportAppName(activity, AnalyticsReporter.EventKeys.keyThree);
                        LoginTrace.traceLoginSpecTypeStart();
                    } catch (Exception e) {
                        Logger2.logError(e);
                        showLoginFailed();
                    }
                }
            }, delayMillis);
        } catch (Exception | Error e) {
            Logger2.logError(e);
            showLoginFailed();
        }
    }

    /**
     * Shows the login-failed text, then hands the AuthIntent to
     * MediaExtractorProvider.startIntent, the same exit used on cancel.
     */
    private void showLoginFailed() {
        Alerter alerter = new Alerter(activity);
        alerter.showWindowText(PluginHelper.getString(activity, R.string.netease_mpay__login_failed));
        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
    }

    @Override
    public void onCancel() {
        MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
        //微博不返回错误码，此处使用统一的cancel
        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyThree, "cancel");
        // The first argument of traceLoginSpecTypeDone is 1 for cancel or failure and 0 for
        // success across these screens.
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    @Override
    public void onComplete(Oauth2AccessToken token) {
        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyThree, "success");
        LoginTrace.traceLoginSpecTypeDone(0, 0);

        // The access token goes to WeiboLoginTask together with the game id, user type and auth
        // params from the AuthIntent; its callback chooses between a LoginResult and an error
        // dialog.
        WeiboLoginTask task = new WeiboLoginTask(activity,
                ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).createAuthParams(),
                token, new BaseTask.Callback2() {

            @Override
            public void onError(TaskCallback.ErrorInfo errorInfo, String errorMessage) {
                // Retry calls authorize again directly, without the first-run delay or a new start
                // report; Return leaves through MediaExtractorProvider.startIntent.
                new Alerter(activity).createAlert(errorMessage,
                        PluginHelper.getString(activity, R.string.netease_mpay__retry), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                wbApi.authorize(activity, WeiboLoginActivity.this);
                            }
                        },
                        PluginHelper.getString(activity, R.string.netease_mpay__return), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                MediaExtractorProvider.startIntent((AuthIntent) intentData, activity);
                            }
                        }, false);
            }

            @Override
            public void onSuccess(String resultToken, UserStateResp resp) {
                ((AuthIntent) intentData).handleResult(activity, new LoginResult(resultToken, resp));
            }
        });
        task.execute();
    }

    @Override
    public void onError(UiError uiError) {
        showLoginFailed();
        AnalyticsReporter.reportAppFinish(activity, AnalyticsReporter.EventKeys.keyThree, "fail");
        LoginTrace.traceLoginSpecTypeDone(1, 0);
    }

    public AuthIntent wrapIntent(Intent intent) {
        return new AuthIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, ActivityResult2 result) {
        super.onActivityResult(requestCode, resultCode, data, result);
        // Copies wbApi into a local and skips forwarding when onCreate failed before creating it.
        IWBAPI api = wbApi;
        if (api != null) {
            api.authorizeCallback(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Static, so it is shared by every instance in the process and is never set back to true.
     */
    private static boolean firstAuthorize = true;

}
