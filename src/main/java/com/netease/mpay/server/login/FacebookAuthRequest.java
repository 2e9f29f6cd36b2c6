/*
 * Logs in through Facebook OAuth. The game and device ids go into the action path built by
 * MediaExtractorProvider.concat, and the Facebook user id is the secureKey. The user id and access
 * token are sent as ext_user_id and ext_access_token after any bind pair.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import java.util.ArrayList;

public class FacebookAuthRequest extends AbstractBindRequest {

    String deviceId;
    String extUserId;
    String extAccessToken;

    public FacebookAuthRequest(String gameId, String deviceId, String extUserId,
                               String extAccessToken1) {
        super(MediaExtractorProvider.concat("/games/", gameId, "/devices/",deviceId,"/users/by_oauth/facebook"), extUserId);
        // deviceId is stored here, but it reaches the server only through the path, not as a
        // parameter.
        this.deviceId = deviceId;
        this.extUserId = extUserId;
        this.extAccessToken = extAccessToken1;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("ext_user_id", extUserId));
        params.add(new NameValuePairImpl("ext_access_token", extAccessToken));
    }
}
