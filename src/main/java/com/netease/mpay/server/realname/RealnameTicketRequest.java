/*
 * Builds the request for a real-name ticket. It sends the device id, user id, token and an integer
 * purpose, and parseResponse forwards the reply to parseTicket, which wraps the ticket text in a
 * StringValue2.
 */
package com.netease.mpay.server.realname;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONObject;

public class RealnameTicketRequest extends ApiRequest {
	String deviceId;
	String userId;
	String token;
	int purpose;

	public RealnameTicketRequest(String deviceId, String userId, String token, int purpose) {
		super(1, "/api/user/realname/ticket");

		this.deviceId = deviceId;
		this.userId = userId;
		this.token = token;
		this.purpose = purpose;
	}

	public StringValue2 parseTicket(Context context, JSONObject json) {
		return new StringValue2(optString(json, "ticket"));
	}

	@Override
	public Object parseResponse(Context context, JSONObject json) {
		return parseTicket(context, json);
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new NameValuePairImpl("device_id", this.deviceId));
		params.add(new NameValuePairImpl("user_id", this.userId));
		params.add(new NameValuePairImpl("token", this.token));
		// purpose goes out as its decimal text, so 2 becomes "2", and no range check is made here.
		params.add(new NameValuePairImpl("purpose", String.valueOf(this.purpose)));

		return params;
	}
}
