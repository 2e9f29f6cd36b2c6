/*
 * Builds the request that stores an account's login data on the server for this device. getParams
 * sends the same three device identifiers as the recovery request, plus a data parameter that
 * carries the account encrypted with the device's deviceKey.
 */
package com.netease.mpay.server.device;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.login.exlogin.ExLoginData;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class DeviceDataUploadRequest extends ApiRequest<Void> {
    @NonNull
    private final AccountConfig deviceInfo;
    @NonNull
    private final ExLoginData account;

	/**
	 * Only references are kept, and the account is turned into JSON when getParams runs. Any
	 * change made to it before then is what gets sent.
	 */
	public DeviceDataUploadRequest(@NonNull AccountConfig deviceInfo, @NonNull ExLoginData account) {
		super(1, "/api/devices/data/upload");
        this.deviceInfo = deviceInfo;
        this.account = account;
	}

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceInfo.deviceId));
        params.add(new NameValuePairImpl("ext_ci", deviceInfo.extCi));
        params.add(new NameValuePairImpl("ci_code", deviceInfo.ciCode));
        // The account goes to JSON, is encrypted with deviceKey, then encoded to text.
        // DeviceDataRecoveryRequest undoes these steps in reverse, so both sides must change
        // together.
        String json = account.toJson().toString();
        // getBytes uses the platform default charset, and DeviceDataRecoveryRequest relies on the
        // same charset when it rebuilds the String.
        byte[] ciphertext = CryptoUtil.encrypt(json.getBytes(), deviceInfo.deviceKey);
        String param = CodecUtil.encode(ciphertext);
        params.add(new NameValuePairImpl("data", param));
        return params;
	}
}
