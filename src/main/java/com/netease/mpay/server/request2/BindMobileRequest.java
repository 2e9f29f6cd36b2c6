/*
 * Sends device_id and token to the bind_mobile path.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class BindMobileRequest extends BaseRequest {
    String deviceId;
    String token;

    public BindMobileRequest(String deviceId, String token) {
        super("/api/users/binding/bind_mobile");
        this.deviceId = deviceId;
        this.token = token;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // The list is built by hand rather than through buildBaseParams, so unlike RegisterRequest
        // no opt_fields entry is sent. The order is device_id, then token.
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("token", token));
        return params;
    }

}
