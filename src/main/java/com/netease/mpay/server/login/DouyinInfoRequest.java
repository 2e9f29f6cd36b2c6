/*
 * Looks up Douyin info for an auth code. getParams sends device_id and code. parseResponse returns
 * the whole reply as text instead of picking out fields.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.TextResp;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

public class DouyinInfoRequest extends ApiRequest{
	String deviceId;
	String code;

	public DouyinInfoRequest(String deviceId, String code) {
		super(1, "/api/other/douyin/get_info_by_code");
		this.deviceId = deviceId;
		this.code = code;
	}

	public TextResp parseDouyinInfo(Context context,
                                                     JSONObject jsonResponse) {

		TextResp response = new TextResp();
		// The response object holds jsonResponse.toString() unchanged, so callers must parse that
		// text themselves to reach any field.
		response.text = jsonResponse.toString();

		return response;
	}

	@Override
	public Object parseResponse(Context c, JSONObject response) {
		return parseDouyinInfo(c, response);
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new NameValuePairImpl("device_id",deviceId));
		params.add(new NameValuePairImpl("code", code));
		return params;
	}
}
