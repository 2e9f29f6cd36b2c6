/*
 * GETs the login config for an app id and a user id, and copies the answer's times, login type,
 * switches, age limit, cloud save value and common config version into a LoginInfoResp.
 */
package com.netease.mpay.server.request;

import android.content.Context;

import com.netease.mpay.server.response.LoginInfoResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fetches the game's login config for the device's user.
 */
public class AppConfigRequest extends ApiRequest {
    String appId;
    String userId;

    public AppConfigRequest(String appId, String userId) {
        // Method 0 is GET on a fixed path, so the app and the user are identified only by the
        // parameters.
        super(0, "/api/apps/login_config");

        this.appId = appId;
        this.userId = userId;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) {
        LoginInfoResp resp = new LoginInfoResp();
        // These opt calls take no fallback argument, so any missing field becomes 0 or false
        // instead of failing; a missing update_time therefore reads the same as a real 0.
        resp.updateTime = json.optLong("update_time");
        resp.expireTime = json.optLong("expire_time");
        resp.loginType = json.optInt("login_type");
        resp.enabled = json.optBoolean("enabled");
        resp.hasRealName = json.optBoolean("has_realname");
        resp.realNameTime = json.optLong("realname_time");
        resp.ageLimit = json.optInt("age_limit");
        resp.cloudSave = json.optInt("cloud_save");
        resp.commonConfigVersion = json.optLong("common_config_version");
        return resp;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();

        // Only these two parameters are sent, as app_id then user_id.
        params.add(new NameValuePairImpl("app_id", this.appId));
        params.add(new NameValuePairImpl("user_id", this.userId));

        return params;
    }
}
