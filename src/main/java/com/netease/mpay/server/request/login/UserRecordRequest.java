/*
 * Builds the two-field form for the removal; the account is the only value that is encrypted, the
 * channel code goes as plain text, and the result type is Void, so callers get no value back.
 */
package com.netease.mpay.server.request.login;

import android.content.Context;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.CodecUtil;
import com.netease.mpay.widget.CryptoUtil;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

// Tells the server the device no longer keeps this account (/games/{gameId}/devices/{deviceId}/user_records/remove):
// the account goes encrypted with the device key, with its channel code.
public class UserRecordRequest extends ApiRequest<Void> {
    byte[] deviceKey;
    String channelCode;
    String account;

    public UserRecordRequest(String gameId, String deviceId, byte[] deviceKey, String channelCode, String account) {
        super(POST, "/games/" + gameId + "/devices/" + deviceId + "/user_records/remove");
        this.deviceKey = deviceKey;
        this.channelCode = channelCode;
        this.account = account;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("channel_code", channelCode));
        // The account's bytes in the platform's default charset are encrypted with the device key,
        // then encoded to text; a null account throws NullPointerException here.
        params.add(new NameValuePairImpl("account", CodecUtil.encode(CryptoUtil.encrypt(account.getBytes(), deviceKey))));
        return params;
    }
}
