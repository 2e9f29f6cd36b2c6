/*
 * Builds the request that fetches this device's saved login data and turns the reply into a
 * LoginInfoResponse. getParams identifies the device with three values from the AccountConfig, and
 * parseResponse hands the reply to parseRecoveryResult, which decodes the data field, decrypts it
 * with that config's deviceKey and parses the plaintext JSON into ExLoginData.
 */
package com.netease.mpay.server.device;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.login.exlogin.ExLoginData;
import com.netease.mpay.login.exlogin.ExLoginDataUtil;
import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.server.response.login.LoginInfoResponse;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches login data stored for this device. The data field is decrypted with the device's
 * deviceKey, which must match the key DeviceDataUploadRequest encrypted it with.
 */
public class DeviceDataRecoveryRequest extends ApiRequest {

    /**
     * Read by getParams for the three device identifiers and by parseRecoveryResult for deviceKey.
     */
    @NonNull
    private final AccountConfig deviceInfo;

    public DeviceDataRecoveryRequest(@NonNull AccountConfig deviceInfo) {
        super(1, "/api/devices/data/recovery");
        this.deviceInfo = deviceInfo;
    }

	public LoginInfoResponse parseRecoveryResult(Context context, JSONObject json) throws JSONException {
        String ciphertext = getString(json, "data");
        // The text is decoded back to bytes before decrypting, which reverses the
        // encrypt-then-encode order used on upload.
        byte[] decrypted = CryptoUtil.decrypt(CodecUtil.decode(ciphertext), deviceInfo.deviceKey);
        if (decrypted == null) {
            // Decryption failed: fall back to empty login data
            return new LoginInfoResponse(new ExLoginData());
        } else {
            // The bytes become a String with the platform default charset, the same one the
            // upload's getBytes call uses. Text that is not a JSON object makes this constructor
            // throw JSONException, which reaches the caller instead of the empty fallback.
            JSONObject exLoginDataObj = new JSONObject(new String(decrypted));
            ExLoginData exLoginData = ExLoginDataUtil.fromJson(exLoginDataObj);
            return new LoginInfoResponse(exLoginData);
        }
	}

    @Override
    public Object parseResponse(Context context, JSONObject json) throws JSONException {
        return parseRecoveryResult(context, json);
    }

	@Override
	public ArrayList<NameValuePair> getParams(Context context) {
		// Only the device identifiers are sent, and no data parameter is added.
		ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceInfo.deviceId));
        params.add(new NameValuePairImpl("ext_ci", deviceInfo.extCi));
        params.add(new NameValuePairImpl("ci_code", deviceInfo.ciCode));
        return params;
	}
}
