/*
 * Uploads a role-info map to the data upload endpoint and reads a role-info map back. On the way
 * out, the map becomes JSON, is wrapped with type "role_info", is encrypted with the key field and
 * is encoded into a single "params" field. On the way in, the "result" string is decoded,
 * decrypted with the same key, and its "role_info" object is flattened into a ParamMap. The
 * constructor's key is therefore needed in both directions.
 */
package com.netease.mpay.server.login;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.netease.mpay.Logger2;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.ParamMap;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class UploadRoleInfoRequest extends ApiRequest<ParamMap> {

	String userId;
	String deviceId;
	String token;
	Map<String, String> roleInfo;
	/**
	 * The same bytes encrypt the upload in getParams and decrypt the reply in parseResponse.
	 */
	byte[] key;


	public UploadRoleInfoRequest(String userId, String deviceId, final byte[] key,
			String token, Map<String, String> params) {
		super(1, "/api/data/upload");
        this.userId = userId;
        this.deviceId = deviceId;
        this.key = key;
		this.token = token;
        this.roleInfo = params;
	}

	public ParamMap parseResponse(Context context, JSONObject json)
			throws JSONException {
        Map<String, String> map = new HashMap<String, String>();

		// the "result" field holds the encoded, encrypted role info
		byte[] encryptedData = CodecUtil.decode(getString(json, "result"));
		byte[] decryptedData = CryptoUtil.decrypt(encryptedData, key);
		String decryptedRepr = new String(decryptedData);

		// The cast assumes the decrypted text is a JSON object; an array or a plain value would
		// throw ClassCastException here.
		JSONObject decryptedJson = (JSONObject) new JSONTokener(decryptedRepr).nextValue();
		JSONObject roleInfo = getJSONObject(decryptedJson, "role_info");
		@SuppressWarnings("unchecked")
		Iterator<String> keysItr = roleInfo.keys();
		while (keysItr.hasNext()){
            // This local key shadows the byte[] field only inside the loop; decryption has already
            // run with the field above.
            String key = keysItr.next().toString();
			String value = optString(roleInfo, key);
            map.put(key, value);
		}
		return new ParamMap(map);
	}

	public Object parse(Context context, JSONObject json) throws JSONException {
		return parseResponse(context, json);
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new NameValuePairImpl("user_id", userId));
		params.add(new NameValuePairImpl("device_id", deviceId));
		params.add(new NameValuePairImpl("token", token));
		// With a null map, no params field is sent at all.
		if (roleInfo != null){
			JSONObject roleInfo = new JSONObject();
			Set<String> keys = this.roleInfo.keySet();
			try {
				for (String key : keys){
					// Null values are dropped, so {level=10, name=null} becomes a payload with
					// type "role_info" and role_info {"level":"10"} before encryption.
					if (this.roleInfo.get(key) != null){
						roleInfo.put(key, this.roleInfo.get(key));
					}
				}
				JSONObject payload = new JSONObject();
				payload.put("type", "role_info");
				payload.put("role_info", roleInfo);
				// The loop variable key is out of scope here, so this again refers to the byte[]
				// field.
				byte[] encrypted = CryptoUtil.encrypt(payload.toString().getBytes(), key);
				String encoded = CodecUtil.encode(encrypted);
				params.add(new NameValuePairImpl("params", encoded));
			} catch (JSONException e){
				Logger2.log(e);
			}
		}
		return params;
	}

}
