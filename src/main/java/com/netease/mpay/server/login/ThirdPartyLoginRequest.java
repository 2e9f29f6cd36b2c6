/*
 * Logs in through a third-party channel. uid is the secureKey, and the path carries the game and
 * device ids. fillJsonParams puts uid, channelid and display_username into the JSON that the base
 * class encrypts.
 */
package com.netease.mpay.server.login;

import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyLoginRequest extends EncryptedParamsRequest {
    String uid;
    String channelId;
    String displayUsername;

    public ThirdPartyLoginRequest(String gameId, String deviceId, byte[] encryptKey, String uid, String displayUsername, String channelId) {
        super(MediaExtractorProvider.concat("/games/", gameId, "/devices/",deviceId,"/users/by_thirdparty"), uid, encryptKey);
        this.uid = uid;
        this.displayUsername = displayUsername;
        this.channelId = channelId;
    }

    @Override
    public void fillJsonParams(JSONObject jsonParams) throws JSONException {
        jsonParams.put("uid", uid);
        // This key is channelid with no underscore, unlike display_username.
        jsonParams.put("channelid", channelId);
        jsonParams.put("display_username", displayUsername);
    }

}
