/*
 * Queries login details for a mobile number and turns the JSON reply into ResultFlags. getParams
 * sends the device id, the number and a login_for value. parseResponse hands the reply to
 * parseMobileInfo, which copies the registration flag and the two agreement strings. It also reads
 * the allow_methods array into two flags and a default code.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import com.netease.mpay.server.AppModeHelper;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ResultFlags;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MobileInfoRequest extends ApiRequest {

    String deviceId;
    String mobileNum;
    String loginFor;
    boolean overseas;

    public MobileInfoRequest(String deviceId, String mobileNum, String loginFor, boolean overseas) {
        super(0, "/api/users/login/mobile2/info");

        this.deviceId = deviceId;
        this.mobileNum = mobileNum;
        this.loginFor = loginFor;
        this.overseas = overseas;
    }

    public ResultFlags parseMobileInfo(Context context, JSONObject json) {
        ResultFlags resultFlags = new ResultFlags();
        resultFlags.verified = optBoolean(json, "registered");
        resultFlags.message = optString(json, "reg_agreement");
        resultFlags.url = optString(json, "privacy_agreement");
        // If optJSONArray gives null, forced, needUpdate and code keep the defaults ResultFlags
        // starts with.
        JSONArray jsonArray = optJSONArray(json, "allow_methods");
        if (null != jsonArray) {
            // The first allowed method becomes the default one
            for (int i = 0; i < jsonArray.length(); i++) {
                // optInt gives 0 for entries that are not numbers. Those entries, like any value
                // other than 1 or 2, change nothing.
                int value = jsonArray.optInt(i);
                if (1 == value) {
                    resultFlags.forced = true;
                    // code is set only while it still holds -1. If it starts at -1, the first 1 or
                    // 2 in the array wins: [2, 1] sets both flags and leaves code at 2.
                    if (-1 == resultFlags.code)
                        resultFlags.code = value;
                } else if (2 == value) {
                    resultFlags.needUpdate = true;
                    if (-1 == resultFlags.code)
                        resultFlags.code = value;
                }
            }
        }
        return resultFlags;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        return parseMobileInfo(context, json);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> infoParams = new ArrayList<NameValuePair>();
        infoParams.add(new NameValuePairImpl("device_id", deviceId));
        infoParams.add(new NameValuePairImpl("mobile_num", mobileNum));
        // Overseas requests always send "6" and ignore loginFor. Otherwise AppModeHelper maps
        // loginFor to the value sent.
        infoParams.add(new NameValuePairImpl("login_for", overseas ? "6" : AppModeHelper.getLoginFor(loginFor)));
        return infoParams;
    }
}
