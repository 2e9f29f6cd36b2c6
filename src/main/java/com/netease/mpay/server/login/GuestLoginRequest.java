/*
 * Guest login. The udid is the secureKey and also the only field put into the JSON that
 * EncryptedParamsRequest encrypts. The game and device ids go into the path.
 */
package com.netease.mpay.server.login;

import com.netease.ntunisdk.ngplugin.common.MediaExtractorProvider;

import org.json.JSONException;
import org.json.JSONObject;

public class GuestLoginRequest extends EncryptedParamsRequest {

	String udid;

	public GuestLoginRequest(String gameId, String deviceId, byte[] encryptKey, String udid) {
		super(MediaExtractorProvider.concat("/games/", gameId, "/devices/",deviceId,"/users/by_guest"), udid, encryptKey);
		this.udid = udid;
	}
	@Override
	public void fillJsonParams(JSONObject jsonParams) throws JSONException {
		jsonParams.put("udid", udid);
	}
}
