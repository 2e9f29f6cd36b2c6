/*
 * Douyin login: sendAuthRequest builds the same user_info request as the auth-only screen. When a
 * code returns through the broadcast action, handleAuthCode exchanges it in a
 * SingleTokenLoginTask, using the game id, user type and auth params from intentData.
 * getAuthPlatform supplies this channel's analytics key.
 */
package com.netease.mpay.login.activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.netease.mpay.GlobalConfig;
import com.netease.mpay.SdkSupport;
import com.netease.mpay.auth.AuthResult;
import com.netease.mpay.intent.AuthIntent;
import com.netease.mpay.task.BaseTask;
import com.netease.mpay.task.SingleTokenLoginTask;
import com.netease.mpay.widget.AnalyticsReporter;

public class DouYinLoginActivity extends AuthLoginActivity {
    public DouYinLoginActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public void handleAuthCode(String code, BaseTask.Callback2 callback) {
        // The code argument itself is the token given to the task. intentData must be an
        // AuthIntent, or the casts throw.
        SingleTokenLoginTask task = new SingleTokenLoginTask(activity, ((AuthIntent) intentData).getGameId(), ((AuthIntent) intentData).getUserType(),
                ((AuthIntent) intentData).createAuthParams(), code, callback);
        task.execute();
    }

    @Override
    public boolean sendAuthRequest() {
        String douYinId = (String) SdkSupport.getClientParam(activity, 21);

        DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig(douYinId);
        DouYinOpenApiFactory.init(douYinOpenConfig);

        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);


        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        // With pluginFlagOne set, trial.whitelist is added as an optional scope on top of
        // user_info.
        if(GlobalConfig.pluginFlagOne) {
            request.optionalScope0 = "trial.whitelist";
        }
        AuthResult.AuthStateChecker checker = new AuthResult.AuthStateChecker(activity);
        request.state = checker.generateState();
        return douYinOpenApi.authorize(request);
    }

    @Override
    public String getAuthAction() {
        return "com.netease.mpay.auth.DouYinAuthBroadCast";
    }

    @Override
    public String getAuthPlatform() {
        return AnalyticsReporter.EventKeys.keyTwentyOne;
    }
}
