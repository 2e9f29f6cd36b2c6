package com.netease.mpay.server.request;

import android.content.Context;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.server.response.TimeResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

// The client identification a device's requests carry (ext_ci, ci_code, as the device data requests
// send them); as a request, it sends them with the device info and answers the server's update time
// for the device (/api/devices/{deviceId}/game_params).
public class GameParams extends ApiRequest<TimeResp> {
    AccountConfig account;
    String deviceInfo;

    public GameParams(String deviceId, AccountConfig account, String deviceInfo) {
        super(GET, "/api/devices/" + deviceId + "/game_params");
        this.account = account;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>(getParams(account));
        params.add(new NameValuePairImpl("device_info", deviceInfo));
        return params;
    }

    @Override
    public Object parseResponse(Context context, JSONObject data) {
        return new TimeResp(data.optLong("update_time"));
    }

    public static List<NameValuePair> getParams(AccountConfig deviceInfo) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("ext_ci", deviceInfo.extCi));
        params.add(new NameValuePairImpl("ci_code", deviceInfo.ciCode));
        return params;
    }
}
