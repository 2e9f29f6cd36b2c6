/*
 * Fetches signing data for a Weixin QR login. getParams sends device_id and login_appid.
 * parseResponse passes the reply to parseSignInfo, which copies sign, nonce_str and timestamp into
 * a WeixinSignInfoResp.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.WeixinSignInfoResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinQrSignInfoRequest extends ApiRequest{
	String signInfoDeviceId;
	String loginAppId;
    public WeixinQrSignInfoRequest(String deviceId, String loginAppid){
        super(0, "/api/users/login/weixinqr/get_sign_info");
        signInfoDeviceId = deviceId;
        loginAppId = loginAppid;
    }

	/**
	 * Declared to throw JSONException, which parseResponse passes on instead of catching. The sign
	 * field is stored as signature, while the other two keep their names.
	 */
	public WeixinSignInfoResp parseSignInfo(Context context,
			JSONObject jsonResponse) throws JSONException {

		WeixinSignInfoResp response = new WeixinSignInfoResp();
		response.signature = getString(jsonResponse, "sign");
		response.nonceStr = getString(jsonResponse, "nonce_str");
		// The timestamp is read and stored as a string, not as a number.
		response.timestamp = getString(jsonResponse, "timestamp");

		return response;
	}

	@Override
	public Object parseResponse(Context context, JSONObject jsonResponse)
			throws JSONException {
		return parseSignInfo(context, jsonResponse);
	}

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", signInfoDeviceId));
        params.add(new NameValuePairImpl("login_appid", loginAppId));
        return params;
    }

}
