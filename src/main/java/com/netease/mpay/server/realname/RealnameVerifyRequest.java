/*
 * Builds the request that verifies a user's real name and ID number. It always sends the same six
 * parameters, and parseResponse forwards the reply to parseVerifyResult, which reads realname_type
 * and need_aas into a BaseStatus.
 */
package com.netease.mpay.server.realname;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.BaseStatus;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RealnameVerifyRequest extends ApiRequest {
	String deviceId;
	String userId;
	String token;
	String realname;
	String idRegion;
	String idNum;

	/**
	 * The assignment order has no effect, because each field is set independently and read only in
	 * getParams.
	 */
	public RealnameVerifyRequest(String deviceId, String userId, String token, String realname, String idRegion, String idNum) {
		super(1, "/api/users/realname/verify");

		this.deviceId = deviceId;
		this.userId = userId;
		this.token = token;
		this.idRegion = idRegion;
		this.realname = realname;
		this.idNum = idNum;
	}

	/**
	 * A missing realname_type makes getString throw JSONException, while a missing need_aas leaves
	 * verified false.
	 */
	public BaseStatus parseVerifyResult(Context context, JSONObject json) throws JSONException {
		BaseStatus result = new BaseStatus();
		result.realName = json.getString("realname_type");
		result.verified = json.optBoolean("need_aas");

		return result;
	}

	@Override
	public Object parseResponse(Context context, JSONObject json) throws JSONException {
		return parseVerifyResult(context, json);
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		// Unlike the update-by-token request, there are no optional parameters, so null identity
		// fields are still added.
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

		params.add(new NameValuePairImpl("device_id", this.deviceId));
		params.add(new NameValuePairImpl("user_id", this.userId));
		params.add(new NameValuePairImpl("token", this.token));
		params.add(new NameValuePairImpl("realname", this.realname));
		params.add(new NameValuePairImpl("id_region", this.idRegion));
		params.add(new NameValuePairImpl("id_num", this.idNum));

		return params;
	}
}
