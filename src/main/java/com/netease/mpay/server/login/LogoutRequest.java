/*
 * Describes a logout call whose path is built from the game id, device id and urs. Its only
 * parameter is the token, which is wrapped in JSON, encrypted with the supplied key and encoded
 * into a single "params" value. The result type is Void, so the reply body is not parsed.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;
import com.netease.ntunisdk.ngplugin.common.ExceptionLogger;
import com.netease.ntunisdk.ngplugin.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class LogoutRequest extends ApiRequest<Void> {

    String token;
    byte[] key;

    public LogoutRequest(String gameId, String deviceId, byte[] key, String token, String urs) {
        super(1, ExceptionLogger.concat(StringUtils.buildString("/games/", gameId, "/devices/", deviceId, "/users/"), urs, "/logout"));

        this.token = token;
        this.key = key;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        HashMap<String, String> requestParams = new HashMap<String, String>();
        // The map holds only the token, so the JSON built from it has the single key "token".
        requestParams.put("token", token);
        // The token is sent encrypted with the session key
        String params = CodecUtil.encode(CryptoUtil.encrypt(new JSONObject(requestParams).toString().getBytes(), key));
        // The whole encrypted payload travels as one pair named "params". The token is not added
        // to the list in clear form.
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("params", params));
        return paramsList;
    }
}
