/*
 * POSTs a third-party login with the party's token and secret, an optional SMS code and the device
 * ids; BaseRequestParams puts opt_fields and any key first and parses the signed-in user.
 */
package com.netease.mpay.server.api.request;

import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

// Signs a user in with a third party's token and secret (and an SMS code when one was asked for),
// from this device (/api/users/login/thirdparty).
public class ThirdPartyLoginRequest extends BaseRequestParams {
    String deviceId;
    String userId;
    String token;
    String secret;
    String smsCode;
    String udid;

    public ThirdPartyLoginRequest(String deviceId, String userId, String token, String secret, String smsCode, String udid) {
        // Here too the key starts out null, so the key parameter appears only after setKey is
        // called with a non-empty value.
        super(POST, "/api/users/login/thirdparty");
        this.deviceId = deviceId;
        this.userId = userId;
        this.token = token;
        this.secret = secret;
        this.smsCode = smsCode;
        this.udid = udid;
    }

    @Override
    public void addRequestParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("secret", secret));
        // Only a null code is left out; an empty string is still sent as an empty sms_code.
        // Because udid is added afterwards, its position in the list moves by one when a code is
        // present.
        if (smsCode != null)
            params.add(new NameValuePairImpl("sms_code", smsCode));
        params.add(new NameValuePairImpl("udid", udid));
    }
}
