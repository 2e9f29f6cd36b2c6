/*
 * A RegisterRequest that also carries the account to bind, so it posts to the same path with the
 * same base fields.
 */
package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class BindUserRequest extends RegisterRequest {
    String bindUserId;
    String bindToken;

    public BindUserRequest(String deviceId, String bindUserId, String bindToken) {
        super(deviceId);
        this.bindUserId = bindUserId;
        this.bindToken = bindToken;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        // Reuses the parent's device_id and opt_fields list and appends bind_user_id and
        // bind_token after them.
        ArrayList<NameValuePair> params = super.getParams(context);
        params.add(new NameValuePairImpl("bind_user_id", bindUserId));
        params.add(new NameValuePairImpl("bind_token", bindToken));
        return params;
    }

}
