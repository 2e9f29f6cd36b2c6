/*
 * Requests the real-name guide for a user from a fixed path, sending the user id and token.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class RealnameGuideRequest extends BaseRequest {
    String userId;
    String token;

    public RealnameGuideRequest(String userId,String token) {
        super("/api/users/realname/guide");
        this.userId = userId;
        this.token = token;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // The user id goes under the key id, not uid, and no device_id or opt_fields entry is
        // added.
        ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("id", userId));
        params.add(new NameValuePairImpl("token", token));
        return params;
    }

}
