/*
 * Runs an Alipay account-auth flow and turns its outcome into a credentials result for the caller.
 * onCreate reads an app id from the client params and, if one is present, startAuth builds the
 * auth URL and a per-game return scheme and hands them to OpenAuthTask. The answer arrives in
 * authCallback, which reports either a CredentialsResult holding the auth code or a FinishResult.
 * The shared state field moves from LOADING to APPLY_AUTH to AUTH_DONE. onWindowVisibilityChanged
 * uses that state to notice a return to this window with no callback, and after a two-second grace
 * period it ends the flow with a FinishResult.
 */
package com.netease.mpay.realname.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.OpenAuthTask;
import com.netease.mpay.MpayRouteManager;
import com.netease.mpay.Logger2;
import com.netease.mpay.R;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.intent.CredentialsIntent;
import com.netease.mpay.intent.CredentialsResult;
import com.netease.mpay.intent.FinishResult;
import com.netease.mpay.login.activity.BaseLoginActivity;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class AlipayVerifyActivity extends BaseLoginActivity {

    /**
     * Set in onCreate before startAuth runs, because startAuth puts it into the auth URL.
     */
    private String appId = "";

    public AlipayVerifyActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public CredentialsIntent parseIntentData(Intent intent) {
        return new CredentialsIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity.setContentView(R.layout.netease_mpay__login_progress_dialog);

        String appIdInner = SdkSupport.getClientParamString(activity, 20001);
        // Without an app id no auth URL can be built, so the flow ends at once with a
        // FinishResult. In that case state stays null, so the visibility timeout never arms.
        if (TextUtils.isEmpty(appIdInner)) {
            ((CredentialsIntent)intentData).handleResult(activity, new FinishResult());
        } else {
            state = AuthState.LOADING;

            this.appId = appIdInner;
            startAuth();
        }
    }
    
    public void startAuth() {

        final HashMap<String, String> authInfo = new HashMap<>();

        // The state query parameter is the fixed value init, and nothing here compares it when the
        // result comes back.
        String url = String.format("https://authweb.alipay.com/auth?auth_type=%s&app_id=%s&scope=%s&state=%s", "PURE_OAUTH_SDK", appId, "auth_user", "init");

        authInfo.put("url", url);
        String gameId = MpayRouteManager.getGameId((Context) activity);

        // The game id is the last path segment, so each game gets its own return scheme.
        final String scheme = String.format("examplepay://alpverify/%s", gameId);

        Logger2.log("AlipayVerify2: scheme = " + scheme);

        OpenAuthTask task = new OpenAuthTask(activity);
        task.execute(scheme, OpenAuthTask.BizType.AccountAuth, authInfo, authCallback, false);

        // Set after execute returns. From here on, a window that becomes visible again without a
        // callback counts as a possibly abandoned auth.
        state = AuthState.APPLY_AUTH;
    }

    private final OpenAuthTask.Callback authCallback = new OpenAuthTask.Callback() {
        @Override
        public void onResult(int i, String s, Bundle bundle) {

            // Marking AUTH_DONE first makes a pending visibility check find a non-waiting state,
            // so it cannot send a second result.
            state = AuthState.AUTH_DONE;
            Logger2.log("AlipayVerify2: " + String.format("结果码: %s\n结果信息: %s\n结果数据: %s", i, s, bundleToString(bundle)));
            // Only code 9000 with a bundle holding a non-empty auth_code produces credentials.
            // Every other path, including a null bundle, reports a FinishResult.
            if(i == 9000) {
                if(bundle == null) {
                    ((CredentialsIntent)intentData).handleResult(activity,  new FinishResult());
                } else {
                    String authCode = bundle.getString("auth_code");

                    if(!TextUtils.isEmpty(authCode)) {
                        ((CredentialsIntent)intentData).handleResult(activity, new CredentialsResult(authCode));
                    } else {
                        ((CredentialsIntent)intentData).handleResult(activity, new FinishResult());
                    }
                }
            } else {
                ((CredentialsIntent)intentData).handleResult(activity,  new FinishResult());
            }
        }
    };

    private static String bundleToString(Bundle bundle) {
        return dumpBundle(bundle);
    }

    /**
     * Writes each key as key=>value on its own line for logging, and masks the auth_code value as
     * *** so the code itself is not logged. A null bundle prints the text null.
     */
    private static String dumpBundle(Bundle bundle) {
        if(bundle == null) {
            return "null";
        }

        StringBuilder builder = new StringBuilder();
        for(String key: bundle.keySet()) {

            builder.append(key);
            builder.append("=>");
            builder.append("auth_code".equals(key) ? "***" : bundle.get(key));
            builder.append("\n");

        }

        return builder.toString();
    }

    public enum AuthState {LOADING, APPLY_AUTH, AUTH_DONE};
    private AuthState state;
    private Timer checkTimer;

    @Override
    public void onWindowVisibilityChanged(boolean hasFocus) {
        super.onWindowVisibilityChanged(hasFocus);

        Logger2.log("AlipayVerify2: onWindowFocusChanged : " + hasFocus + " " + state);
        // The window became visible while the auth is still outstanding, so the user may have come
        // back without a result. Any earlier timer is cancelled first so that only one check is
        // pending.
        if (hasFocus && AuthState.APPLY_AUTH == state) {
            Logger2.log("AlipayVerify2: schedule for checking");
            if (checkTimer != null) {
                checkTimer.cancel();
            }
            final Timer timer = new Timer();
            checkTimer = timer;
            checkTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling ends the thread of this one-shot Timer. checkTimer is cleared
                    // only if no newer timer has replaced it in the meantime.
                    timer.cancel();
                    if (checkTimer == timer) {
                        checkTimer = null;
                    }
                    // Posts to the main looper so the state check and the result delivery run on
                    // the UI thread.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Logger2.log("AlipayVerify2: checking, waiting = " + state);
                            // If the callback arrived within the 2000 ms, state is AUTH_DONE and
                            // nothing happens. Otherwise the flow closes as a timeout.
                            if (AuthState.APPLY_AUTH == state) {
                                Logger2.log("AlipayVerify2: onWindowFocusChanged : time out, return game fail callback");
                                state = AuthState.AUTH_DONE;

                                ((CredentialsIntent)intentData).handleResult(activity,  new FinishResult());
                            }
                        }
                    });
                }
            }, 2000);

        } else if (checkTimer != null) {
            // Reached when the window is hidden or state is not APPLY_AUTH. In either case any
            // pending check is dropped.
            Logger2.log("AlipayVerify2: scheduled checking cancelled");
            checkTimer.cancel();
            checkTimer = null;
        }
    }


}
