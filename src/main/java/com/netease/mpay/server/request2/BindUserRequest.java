package com.netease.mpay.server.request2;

import android.content.Context;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.mpay.widget.net.RequestParam;

import java.util.ArrayList;

/**
 * Sends the register parameters first, then appends the two bind fields to the same list. Their
 * position therefore follows the parent's order.
 */
public class BindUserRequest extends RegisterRequest {
    String bindUserId;
    String bindToken;

    public BindUserRequest(String deviceId, String bindUserId, String bindToken) {
        super(deviceId);
        this.bindUserId = bindUserId;
        this.bindToken = bindToken;
    }

    @Override
    public ArrayList<RequestParam> buildParams(Context context) {
        ArrayList<RequestParam> params = super.buildParams(context);
        params.add(new NameValuePairImpl("bind_user_id", bindUserId));
        params.add(new NameValuePairImpl("bind_token", bindToken));
        return params;
    }

}
