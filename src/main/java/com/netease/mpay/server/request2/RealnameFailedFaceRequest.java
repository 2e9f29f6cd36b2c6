/*
 * Points at the failed-face real-name page and sends game, device, user, token and scene as
 * parameters. The URL depends on the configured service URL: when that URL contains qatest, the
 * URL is assembled here from its last segment; otherwise ApiRequest's own buildUrl is used.
 */
package com.netease.mpay.server.request2;

import android.app.Activity;
import android.content.Context;

import com.netease.mpay.ServerConfig;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class RealnameFailedFaceRequest extends BaseRequest {
    private String gameId;
    private String deviceId;
    private String userId;
    private String token;
    private String scene;

    public RealnameFailedFaceRequest(String gameId,
                                     String deviceId,
                                     String userId,
                                     String token,
                                     String scene) {
        super("/page/assets/realname/failed_face/");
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
            // String.split drops trailing empty strings, so a trailing slash does not leave an
            // empty last element. If the last segment is "abc", the result is the fixed host
            // prefix, then "abc", then the inherited path field. initUrl is ignored in this
            // branch.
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
        // The user id is sent under the key uid; the five pairs go out in the order game_id,
        // device_id, uid, token, scene.
        params.add(new NameValuePairImpl("uid", userId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("scene", scene));
        return params;
    }
}
