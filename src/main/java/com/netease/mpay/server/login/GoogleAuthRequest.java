/*
 * Logs in through Google. It sends game_id, device_id and the auth code, in that order, after any
 * bind pair the base class adds.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class GoogleAuthRequest extends AbstractBindRequest {

    String gameId;
    String deviceId;

    String code;

    public GoogleAuthRequest(String gameId, String deviceId, String code) {
        // Unlike the Douyin and Weixin requests, the code is not passed to the base constructor as
        // secureKey.
        super("/api/users/login/google", "");
        this.gameId = gameId;
        this.deviceId = deviceId;
        this.code = code;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("code",code));
    }

}
