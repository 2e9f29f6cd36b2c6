/*
 * Points at the verify-self real-name page and sends game, device, user, token and scene as
 * parameters. The URL depends on the configured service URL: when that URL contains qatest, it is
 * assembled here from the URL's last segment; otherwise the call falls through to ApiRequest's
 * buildUrl.
 */
package com.netease.mpay.server.request2;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.ServerConfig;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class RealnameVerifySelfRequest extends BaseRequest {
    private String gameId;
    private String deviceId;
    private String userId;
    private String token;
    private String scene;

    public RealnameVerifySelfRequest(String gameId,
                                     String deviceId,
                                     String userId,
                                     String token,
                                     String scene) {
        super("/page/assets/realname/verify_self/");
        this.gameId = gameId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.scene = scene;
    }

    @Override
    public String buildUrl(Activity activity, String initUrl) {
        String serviceUrl = ServerConfig.getServiceUrl();
        if (serviceUrl.contains("qatest")) { //测试服单独处理
            // String.split drops trailing empty strings, so a trailing slash in the service URL
            // still yields its last real segment. If that segment is "abc", the result is the
            // fixed host prefix, then "abc", then the inherited path field. initUrl plays no part
            // in this branch.
            String[] s = serviceUrl.split("/");
            String sensitiveAddress = s[s.length - 1];
            initUrl = "https://service.example/" + sensitiveAddress + path;
            return initUrl;
        } else {
            return super.buildUrl(activity, initUrl);
        }

    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("device_id", deviceId));
        // As in the failed-face request, the user id travels under uid, in the order game_id,
        // device_id, uid, token, scene.
        params.add(new NameValuePairImpl("uid", userId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("scene", scene));
        return params;
    }
}
