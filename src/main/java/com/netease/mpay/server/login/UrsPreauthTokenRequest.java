/*
 * Requests a URS preauth access token for a game from urs_preauth_token, sending the game id with
 * a description of the device and app. The nine constructor arguments are stored as given and
 * become form fields in getParams. parseResponse passes the reply to parseAccessToken, which wraps
 * its "access_token" string in a StringValue2.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class UrsPreauthTokenRequest extends ApiRequest<StringValue2> {

    String gameId;
    String deviceId;
    String ursUdid;
    String packageName;
    String deviceName;
    String systemVersion;
    String resolution;
    String deviceModel;
    String uniqueId;

    public UrsPreauthTokenRequest(String gameId, String deviceId, String ursUdid, String packageName, String deviceName,
                                  String systemVersion, String resolution, String deviceModel, String uniqueId) {
        super(1, "/api/users/login/urs_preauth_token");
        this.gameId = gameId;
        this.deviceId = deviceId;
        this.ursUdid = ursUdid;
        this.packageName = packageName;
        this.deviceName = deviceName;
        this.systemVersion = systemVersion;
        this.resolution = resolution;
        this.deviceModel = deviceModel;
        this.uniqueId = uniqueId;
    }

    public StringValue2 parseAccessToken(Context context, JSONObject json) throws JSONException {
        // Reads with getString rather than the optString used by the ticket requests, and both
        // parse methods declare JSONException, which callers of parseResponse must handle.
        String access_token = ApiRequest.getString(json, "access_token");
        return new StringValue2(access_token);
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) throws JSONException {
        return parseAccessToken(context, json);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // Fields go in a fixed order: game_id, device_id, the optional urs_udid, then the package,
        // device and system details, ending with unique_id.
        ArrayList<NameValuePair> params = new ArrayList();
        params.add(new NameValuePairImpl("game_id", this.gameId));
        params.add(new NameValuePairImpl("device_id", this.deviceId));
        // urs_udid is the only optional field: null or empty leaves it out, while the other seven
        // are added even when null.
        if (!TextUtils.isEmpty(this.ursUdid)) {
            params.add(new NameValuePairImpl("urs_udid", this.ursUdid));
        }
        params.add(new NameValuePairImpl("package_name", this.packageName));
        params.add(new NameValuePairImpl("device_name", this.deviceName));
        params.add(new NameValuePairImpl("system_version", this.systemVersion));
        params.add(new NameValuePairImpl("resolution", this.resolution));
        params.add(new NameValuePairImpl("device_model", this.deviceModel));
        params.add(new NameValuePairImpl("unique_id", this.uniqueId));
        return params;
    }
}
