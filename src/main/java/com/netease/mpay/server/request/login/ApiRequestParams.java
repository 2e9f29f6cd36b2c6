package com.netease.mpay.server.request.login;

import com.netease.mpay.server.login.EncryptedParamsRequest;
import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import org.json.JSONException;
import org.json.JSONObject;

// Signs a user in with an app id and app key (and a bind mode) from this device
// (/games/{gameId}/devices/{deviceId}/users/by_app); the fields go encrypted with the device key.
public class ApiRequestParams extends EncryptedParamsRequest {
    String appId;
    String appKey;
    String clientInfo;
    int bindMode;

    public ApiRequestParams(String gameId, String deviceId, byte[] encryptKey, String appId, String appKey, String clientInfo, int bindMode) {
        super(MediaExtractorProvider.concat("/games/", gameId, "/devices/", deviceId, "/users/by_app"), appId, encryptKey);
        this.appId = appId;
        this.appKey = appKey;
        this.clientInfo = clientInfo;
        this.bindMode = bindMode;
    }

    @Override
    public void fillJsonParams(JSONObject jsonParams) throws JSONException {
        jsonParams.put("app_id", appId);
        jsonParams.put("app_key", appKey);
        jsonParams.put("client_info", clientInfo);
        jsonParams.put("bind_mode", bindMode);
    }
}
