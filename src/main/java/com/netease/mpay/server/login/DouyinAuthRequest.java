/*
 * Logs in through Douyin. The auth code is passed as secureKey and is sent with device_id after
 * any bind pair the base class adds.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class DouyinAuthRequest extends AbstractBindRequest{
	String deviceId;
	String code;

	public DouyinAuthRequest(String deviceId, String code) {
		super("/api/users/login/douyin/auth", code);
		this.deviceId = deviceId;
		this.code = code;
	}

	@Override
	public void addParams(ArrayList<NameValuePair> params) {
		params.add(new NameValuePairImpl("device_id",deviceId));
		params.add(new NameValuePairImpl("code", code));
	}

}
