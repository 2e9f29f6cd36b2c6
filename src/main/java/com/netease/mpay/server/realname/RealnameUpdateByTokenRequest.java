/*
 * Builds the request that updates a user's real-name data by token. The constructor takes the
 * required identity fields and the optional mobile and ticket values, and the chained setters add
 * verifyTicket and faceToken. getParams sends only the optional values that are non-empty, and
 * parseResponse reads realname_type and need_aas into a BaseStatus.
 */
package com.netease.mpay.server.realname;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.BaseStatus;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class RealnameUpdateByTokenRequest extends ApiRequest {
	private String deviceId;
	private String userId;
	private String token;
	private String realname;
	private String idRegion;
	private String idNum;
	private String ticket;
	private String mobileRegion;
	private String mobile;
	private String verifyTicket;
	private String faceToken;

	/**
	 * ticket comes last, after mobileRegion and mobile, so the argument order differs from the
	 * field order, and a swapped call still compiles because every argument is a String.
	 */
	public RealnameUpdateByTokenRequest(String deviceId, String userId, String token, String realname, String idRegion,
										String idNum, String mobileRegion, String mobile, String ticket) {

		super(1, "/api/users/realname/update_by_token");

		this.deviceId = deviceId;
		this.userId = userId;
		this.token = token;
		this.realname = realname;
		this.idRegion = idRegion;
		this.idNum = idNum;
		this.ticket = ticket;
		this.mobileRegion = mobileRegion;
		this.mobile = mobile;
	}

	/**
	 * Both setters return this so they can be chained after the constructor. They must run before
	 * getParams, or their values are not sent.
	 */
	public RealnameUpdateByTokenRequest setVerifyTicket(String verifyTicket){
		this.verifyTicket = verifyTicket;
		return this;
	}
	public RealnameUpdateByTokenRequest setFaceToken(String faceToken){
		this.faceToken = faceToken;
		return this;
	}

	public BaseStatus parseUpdateResult(Context context, JSONObject json) throws JSONException {
		BaseStatus result = new BaseStatus();
		// getString throws JSONException when realname_type is absent, while need_aas falls back
		// to false through optBoolean.
		result.realName = json.getString("realname_type");
		result.verified = json.optBoolean("need_aas");

		return result;
	}

	@Override
	public Object parseResponse(Context context, JSONObject json) throws JSONException {
		return parseUpdateResult(context, json);
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		ArrayList<NameValuePair> params = new ArrayList<>();

		params.add(new NameValuePairImpl("device_id", this.deviceId));
		params.add(new NameValuePairImpl("user_id", this.userId));
		params.add(new NameValuePairImpl("token", this.token));
		params.add(new NameValuePairImpl("realname", this.realname));
		params.add(new NameValuePairImpl("id_region", this.idRegion));
		params.add(new NameValuePairImpl("id_num", this.idNum));
		// Only mobile is tested here, so a non-empty mobile sends mobile_region even if it is
		// null, and an empty mobile drops both.
		if (!TextUtils.isEmpty(mobile)) {
			params.add(new NameValuePairImpl("mobile", this.mobile));
			params.add(new NameValuePairImpl("mobile_region", this.mobileRegion));
		}
		// An empty string counts the same as null for each optional value, so passing "" leaves
		// the parameter out entirely.
		if (!TextUtils.isEmpty(ticket)){
			params.add(new NameValuePairImpl("ticket", this.ticket));
		}
		if (!TextUtils.isEmpty(verifyTicket)){
			params.add(new NameValuePairImpl("verify_ticket", this.verifyTicket));
		}
		if (!TextUtils.isEmpty(faceToken)){
			params.add(new NameValuePairImpl("face_token", this.faceToken));
		}

		return params;
	}
}
