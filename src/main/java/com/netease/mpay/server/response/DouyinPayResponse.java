package com.netease.mpay.server.response;

import org.json.JSONException;
import org.json.JSONObject;

// A douyin in-app payment order: the parameters the douyin pay SDK is called with (DouyinPayRequest).
public class DouyinPayResponse extends ServerResponse {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timestamp;
    public String sign;

    // The order's parameters as the douyin pay SDK takes them (DouyinPayActivity): the JSON object of
    // the keys the server sent them under.
    public String getPayInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("appid", appId).put("partnerid", partnerId).put("prepayid", prepayId).put("package", packageValue)
                    .put("noncestr", nonceStr).put("timestamp", timestamp).put("sign", sign);
        } catch (JSONException e) {
            return null;
        }
        return info.toString();
    }
}
