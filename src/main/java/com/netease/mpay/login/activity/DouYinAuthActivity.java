/*
 * Sends a Douyin authorization request for the user_info scope through the Douyin open SDK and
 * names the broadcast action for the reply. This screen has no code-exchange step of its own.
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

public class DouYinAuthActivity extends ApiCredentialsActivity {
    public DouYinAuthActivity(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public boolean sendAuthRequest() {
        // The app id is client parameter 21. The SDK is initialised with it again on every
        // request, before an API instance is created.
        String douYinId = (String) SdkSupport.getClientParam(activity, 21);

        DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig(douYinId);
        DouYinOpenApiFactory.init(douYinOpenConfig);

        DouYinOpenApi douYinOpenApi = DouYinOpenApiFactory.create(activity);

        Authorization.Request request = new Authorization.Request();
        request.scope = "user_info";
        if(GlobalConfig.pluginFlagOne) {
            request.optionalScope0 = "trial.whitelist";
        }
        AuthResult.AuthStateChecker checker = new AuthResult.AuthStateChecker(activity);
        // A new state value goes with each request, and the SDK's authorize result is returned as
        // is.
        request.state = checker.generateState();
        return douYinOpenApi.authorize(request);
    }

    @Override
    public String getBroadcastAction() {
        return "com.netease.mpay.auth.DouYinAuthBroadCast";
    }
}
