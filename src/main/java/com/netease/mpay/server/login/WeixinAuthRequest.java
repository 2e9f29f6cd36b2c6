/*
 * Logs in through Weixin. The auth code is passed as secureKey and is sent with device_id and
 * login_appid, in that order, after any bind pair the base class adds.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class WeixinAuthRequest extends AbstractBindRequest{
	String deviceId;
	String code;
	String loginAppId;

	public WeixinAuthRequest(String deviceId, String code, String loginAppId) {
		super("/api/users/login/weixin/auth", code);
		this.deviceId = deviceId;
		this.code = code;
		this.loginAppId = loginAppId;
	}

	@Override
	public void addParams(ArrayList<NameValuePair> params) {
		params.add(new NameValuePairImpl("device_id",deviceId));
		params.add(new NameValuePairImpl("code", code));
		params.add(new NameValuePairImpl("login_appid", loginAppId));
	}

}
