/*
 * Logs in through Weibo OAuth. The game and device ids form the action path, and the Weibo user id
 * is the secureKey. The user id and access token are sent as ext_user_id and ext_access_token
 * after any bind pair.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

public class WeiboAuthRequest extends AbstractBindRequest {

    String userId;
    String accessToken;

    public WeiboAuthRequest(String gameId, String deviceId, String userId,
            String accessToken1) {
        // deviceId is used only to build the path and is not stored in a field.
        super(MediaExtractorProvider.concat("/games/", gameId, "/devices/",deviceId,"/users/by_oauth/weibo"), userId);
        this.userId = userId;
        this.accessToken = accessToken1;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("ext_user_id", userId));
        params.add(new NameValuePairImpl("ext_access_token", accessToken));
    }

}
