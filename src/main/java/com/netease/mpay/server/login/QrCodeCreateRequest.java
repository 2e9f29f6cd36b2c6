/*
 * Starts a QR-code login. getParams sends game_id, device_id and a fixed qrcode_channel_type.
 * parseQrCode maps the reply onto the fields of a VerifyResp.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.VerifyResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

public class QrCodeCreateRequest extends ApiRequest {
    String gameId;
    String deviceId;

    public QrCodeCreateRequest(String gameId, String deviceId) {
        super(0, "/api/qrcode/create_login");
        this.gameId = gameId;
        this.deviceId = deviceId;
    }

    public VerifyResp parseQrCode(Context context,
                                     JSONObject jsonResponse) {
        // Fields are reused by position, not by meaning: token holds the uuid, phone holds the
        // icon URL, codeType holds the polling interval and code holds the guide text.
        VerifyResp result = new VerifyResp();
        result.token = optString(jsonResponse,"uuid");
        result.phone = optString(jsonResponse,"qrcode_icon_url");
        // seconds to milliseconds
        result.codeType = optInt(jsonResponse,"query_interval", 0) * 1000;
        result.code = optString(jsonResponse,"scanner_guide_text");

        return result;
    }

    @Override
    public Object parseResponse(Context context, JSONObject jsonResponse) {
        return parseQrCode(context, jsonResponse);
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("game_id", gameId));
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("qrcode_channel_type",
                String.valueOf(3)));

        return params;
    }
}
