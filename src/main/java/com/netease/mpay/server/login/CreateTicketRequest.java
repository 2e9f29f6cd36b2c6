/*
 * Asks the create_ticket endpoint for a ticket for a user on a device, authenticated by a token,
 * and reads the ticket string back out of the reply. Both constructors end in the four-argument
 * one. getParams supplies the form fields, and parseResponse hands the reply JSON to parseTicket,
 * which wraps it in a StringValue2.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.StringValue2;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class CreateTicketRequest extends ApiRequest<StringValue2>{
	
	String userId;
	String deviceId;
	String token;
	String ticketType;
	
	/**
	 * Passes null as ticketType, so getParams sends no ticket_type field for requests built this
	 * way.
	 */
	public CreateTicketRequest(String deviceId, String userId,String token){
        this(deviceId, userId, token, null);
	}
	
	public StringValue2 parseTicket(Context context, JSONObject json){
		String s = optString(json, "ticket");
		return new StringValue2(s);
	}

    @Override
    public Object parseResponse(Context context, JSONObject json){
        return parseTicket(context, json);
    }

	public CreateTicketRequest(String deviceId, String userId, String token, String ticketType) {
		super(1, "/api/users/create_ticket");
        this.deviceId = deviceId;
		this.userId = userId;
        this.token = token;
        this.ticketType = ticketType;
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new NameValuePairImpl("device_id", deviceId));
		params.add(new NameValuePairImpl("user_id", userId));
		params.add(new NameValuePairImpl("token", token));
		// TextUtils.isEmpty is true for both null and "", so ticket_type is sent only for a
		// non-empty type. The other three fields are always added, even when null.
		if (!TextUtils.isEmpty(ticketType)) {
			params.add(new NameValuePairImpl("ticket_type", ticketType));
		}
		return params;
	}
}
