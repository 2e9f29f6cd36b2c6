/*
 * Sends a device id, a token and a new password to the mobile set-password path. It expects no
 * result body, as the Void type argument shows. getParams builds the form pairs in a fixed order
 * and adds urs_udid only when one was given.
 */
package com.netease.mpay.server.login;

import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.server.request.ApiRequest;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class SetMobilePasswordRequest extends ApiRequest<Void> {

    String deviceId;
    String token;
    String password;
    String udid;

    public SetMobilePasswordRequest(String deviceId, String ydToken, String password, String udid) {
        super(1, "/api/users/login/mobile/set_pwd");
        this.deviceId = deviceId;
        // The ydToken argument is sent under the plain name token.
        this.token = ydToken;
        this.password = password;
        this.udid = udid;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();

        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("token", token));
        params.add(new NameValuePairImpl("password", password));
        // A null or empty udid omits urs_udid rather than sending a blank value.
        if (!TextUtils.isEmpty(udid)) {
            params.add(new NameValuePairImpl("urs_udid", udid));
        }

        return params;
    }
}
