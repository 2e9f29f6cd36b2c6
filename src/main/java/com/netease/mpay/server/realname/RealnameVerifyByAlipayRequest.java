/*
 * Builds the request that completes real-name verification from an external auth code. It sends
 * the device id, user id, token, app id and auth code, and parseResponse forwards the reply to
 * parseAlipayResult, which copies six keys into an AccountInfo.
 */
package com.netease.mpay.server.realname;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.AccountInfo;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RealnameVerifyByAlipayRequest extends ApiRequest {
    String deviceId;
    String userId;
    String token;
    String appId;
    String authCode;

    /**
     * appId and authCode are sent exactly as given, with no empty check.
     */
    public RealnameVerifyByAlipayRequest(String deviceId, String userId, String token, String appId, String authCode) {
        super(1, "/api/users/realname/verify_by_alipay");

        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.appId = appId;
        this.authCode = authCode;
    }

    /**
     * Each response key is stored in the AccountInfo field assigned to it below, and the field
     * names do not match the key names.
     */
    public AccountInfo parseAlipayResult(Context context, JSONObject json) throws JSONException {
        AccountInfo alipayResult = new AccountInfo();
        // Every key read with getString must be present, or JSONException aborts the whole parse
        // with no partial result. Only need_aas is optional and defaults to false.
        alipayResult.realName = json.getString("realname_type");
        alipayResult.verified = json.optBoolean("need_aas");
        alipayResult.avatarUrl = json.getString("mask_realname");
        alipayResult.phone = json.getString("id_region");
        alipayResult.email = json.getString("mask_id_num");
        alipayResult.nickname = json.getString("verify_ticket");
        return alipayResult;
    }

    @Override
    public Object parseResponse(Context context, JSONObject json) throws JSONException {
        return parseAlipayResult(context, json);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<>();

        params.add(new NameValuePairImpl("device_id", this.deviceId));
        params.add(new NameValuePairImpl("user_id", this.userId));
        params.add(new NameValuePairImpl("token", this.token));
        params.add(new NameValuePairImpl("app_id", this.appId));
        params.add(new NameValuePairImpl("auth_code", this.authCode));

        return params;
    }
}
