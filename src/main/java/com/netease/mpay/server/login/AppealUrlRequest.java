/*
 * Asks for an appeal URL for a signed-in user and device. getParams sends device_id, user_id and
 * token, adding scene only when it has text. parseResponse passes the reply to parseAppealUrl,
 * which wraps the url field in a StringValue2.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import org.json.JSONObject;

public class AppealUrlRequest extends ApiRequest{
	String deviceId;
	String userId;
	String token;
	String scene;

	public AppealUrlRequest(String deviceId, String userId, String token, String scene) {
		super(0, "/api/other/get_appeal_url");
		this.deviceId = deviceId;
		this.userId = userId;
		this.token = token;
		this.scene = scene;
	}

	public StringValue2 parseAppealUrl(Context context,
			JSONObject jsonResponse) {

		// Only the url field is read, through optString; other fields in the response are ignored.
		return new StringValue2(optString(jsonResponse, "url"));
	}

	@Override
	public Object parseResponse(Context c, JSONObject response) {
		return parseAppealUrl(c, response);
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new NameValuePairImpl("device_id",deviceId));
		params.add(new NameValuePairImpl("user_id", userId));
		params.add(new NameValuePairImpl("token", token));
		// TextUtils.isEmpty treats null and empty alike, so either one leaves the scene pair out
		// of the request.
		if (!TextUtils.isEmpty(scene)) {
			params.add(new NameValuePairImpl("scene", scene));
		}
		return params;
	}
}
