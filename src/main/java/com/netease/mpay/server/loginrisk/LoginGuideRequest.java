/*
 * Builds the request for a mobile login guide call. The constructor sets the endpoint and keeps
 * the device, user and token values. getParams turns them into form pairs and adds two timestamps
 * stored for that user. parseResponse returns the server's JSON object unchanged.
 */
package com.netease.mpay.server.loginrisk;

import android.content.Context;

import com.netease.mpay.login.RelatedLoginProxy;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public class LoginGuideRequest extends ApiRequest {

    String token;
    String userId;
    String deviceId;

    /**
     * The second argument is kept as userId, which is also the key for both timestamp lookups in
     * getParams.
     */
    public LoginGuideRequest(String deviceId, String uid, String token) {
        super(1, "/api/users/login/mobile/guide");
        this.deviceId = deviceId;
        this.userId = uid;
        this.token = token;
    }

    /**
     * Does no parsing: callers get the whole root object, so any field reading happens outside
     * this class.
     */
    public JSONObject parseGuideResponse(Context context, JSONObject rootObject) {
       return rootObject;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonObject) {
        return parseGuideResponse(context, jsonObject);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context activity) {
        ArrayList<NameValuePair> paramsList = new ArrayList<NameValuePair>();
        paramsList.add(new NameValuePairImpl("device_id", deviceId));
        paramsList.add(new NameValuePairImpl("user_id", userId));
        paramsList.add(new NameValuePairImpl("token", token));
        // The boolean selects the record: false gives last_guide_timestamp and true gives
        // last_guide_switch_timestamp. String.valueOf turns each result into the text that is
        // sent.
        String lastGuideTime = String.valueOf(RelatedLoginProxy.getInstance().getRecord(userId,false));
        String lastGuideSwitchTime = String.valueOf(RelatedLoginProxy.getInstance().getRecord(userId,true));
        paramsList.add(new NameValuePairImpl("last_guide_timestamp", lastGuideTime));
        paramsList.add(new NameValuePairImpl("last_guide_switch_timestamp", lastGuideSwitchTime));

        return paramsList;
    }
}
