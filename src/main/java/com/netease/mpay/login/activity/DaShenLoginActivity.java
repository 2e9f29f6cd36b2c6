/*
 * Starts an auth login by opening another installed app with a custom-scheme VIEW intent that
 * carries the access token from the launching intent and the game id. Both intent hooks build an
 * AccessTokenIntent, which sendAuthRequest needs. When a code comes back, handleAuthCode runs a
 * UrsTokenLoginTask with the token that sendAuthRequest saved.
 */
package com.netease.mpay.login.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.netease.mpay.Logger2;
import com.netease.mpay.MpayRouteManager;
import com.netease.mpay.intent.AccessTokenIntent;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.intent.IntentData;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.UrsTokenLoginTask;
import com.netease.mpay.widget.AnalyticsReporter;

public class DaShenLoginActivity extends AuthLoginActivity {
    /**
     * Set by sendAuthRequest and read by handleAuthCode, so it is null until a request has been
     * built from a non-empty token.
     */
    private String authCode;
    public DaShenLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public IntentData parseIntentData(Intent intent) {
        return createAccessTokenData(intent);
    }

    @Override
    public AuthIntent createIntentData(Intent intent) {
        return createAccessTokenData(intent);
    }

    public AccessTokenIntent createAccessTokenData(Intent intent) {
        return new AccessTokenIntent(intent);
    }

    @Override
    public boolean sendAuthRequest() {
        // With no game id the method returns false before touching the intent. The id is sent as
        // the from parameter.
        String gameId = MpayRouteManager.getGameId((Context) activity);
        if(TextUtils.isEmpty(gameId)) {
            return false;
        }
        try {
            if(intentData instanceof AccessTokenIntent) {
                authCode = ((AccessTokenIntent)intentData).accessToken;
                if(TextUtils.isEmpty(authCode)) {
                    return false;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri.Builder builder = new Uri.Builder();
                    builder.scheme("neteaseglauthlogin").authority("applinks");
                    builder.appendQueryParameter("action","authlogin");
                    builder.appendQueryParameter("code", authCode);
                    builder.appendQueryParameter("from",gameId);

                    intent.setData(builder.build());
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Resolving first means no app is started when nothing handles the scheme, and
                    // false is returned instead.
                    ResolveInfo info = activity.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    if(info != null) {
                        activity.startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any exception, such as one from the cast or the start, is logged and ends in the
            // false below.
            Logger2.error(e);
        }
        return false;
    }

    @Override
    public String getAuthAction() {
        return "com.netease.mpay.auth.DaShenAuthBroadCast";
    }

    @Override
    public String getAuthPlatform() {
        return AnalyticsReporter.EventKeys.keyTwentyFour;
    }

    @Override
    public void handleAuthCode(String code, BaseTask.Callback2 callback) {
        // The token is the authCode field saved by sendAuthRequest, not the code argument, so this
        // depends on that request having run on this instance.
        UrsTokenLoginTask task = new UrsTokenLoginTask(activity, ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(), ((AuthIntent) intentData).createAuthParams(), authCode, callback);
        task.execute();
    }
}
