/*
 * Sends a data refresh for a user on a device: the game, device and user ids and the token go in
 * clear, while the params map plus the type is serialized to JSON, encrypted with the given key
 * and encoded into one params value. The reply is read only for its success flag, which is wrapped
 * in a BoolResponse.
 */
package com.netease.mpay.server.request;

import android.content.Context;

import com.netease.mpay.Logger2;
import com.netease.mpay.server.response.BoolResponse;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RefreshDataRequest extends ApiRequest {

    String gameId;
    String deviceId;
    String token;
    String userId;
    /**
     * The key that encrypts the params payload; it is not itself sent.
     */
    byte[] key;

    int type;
    /**
     * String pairs merged with type into the encrypted JSON; this field is distinct from the local
     * list of the same name in getParams.
     */
    Map<String, String> params;

    public RefreshDataRequest(String gameId, String deviceId, String userId, String token, byte[] key,
                              int type, Map<String, String> params) {
        super(1, "/api/data/refresh");
        this.gameId = gameId;
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.key = key;
        this.type = type;
        this.params = params;
    }

    public BoolResponse parseResult(Context context, JSONObject jsonObject) throws JSONException {
        return new BoolResponse(getBoolean(jsonObject, "success"));
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) throws JSONException {
        return parseResult(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        try {
            JSONObject paramsInJson = new JSONObject(this.params);
            // The type is put after the map is copied, so a "type" entry in the map is replaced by
            // the int field; for example, {"type":"x"} with type 3 sends "type":3.
            paramsInJson.put("type", type);
            String content = CodecUtil.encode(CryptoUtil.encrypt(paramsInJson.toString().getBytes(), key));
            params.add(new NameValuePairImpl("params", content));
        } catch (JSONException | NullPointerException e) {
            Logger2.log(e);
        }
        return params;
    }
}
