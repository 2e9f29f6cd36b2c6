/*
 * Posts to a caller-supplied URL with device_id and opt_fields, plus optional URS udid, user id
 * and bind-account fields. The bind account starts null and is set only through setBindAccount.
 * That call must come before getParams for the bind fields to be sent.
 */
package com.netease.mpay.server.request2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class UrsBindRequest extends BaseRequest {
    String url;
    String deviceId;
    String udid;
    String userId;
    BaseRequestParams.BindAccount bindAccount;

    public UrsBindRequest(String url, String deviceId, String udid, String userId) {
        super("");
        this.url = url;
        this.deviceId = deviceId;
        this.udid = udid;
        this.userId = userId;
        this.bindAccount = null;
    }

    @Override
    public String buildUrl(Activity activity, String initUrl) {
        return url;
    }

    @Override
    public ArrayList<NameValuePair> getParams(Context context) {
        ArrayList<NameValuePair> params = buildParamsWithOptFields(deviceId);
        // TextUtils.isEmpty skips a null or empty udid or userId, so neither is sent as a blank
        // value.
        if (!TextUtils.isEmpty(udid))
            params.add(new NameValuePairImpl("urs_udid", udid));
        if (!TextUtils.isEmpty(userId))
            params.add(new NameValuePairImpl("user_id", userId));
        if (bindAccount != null) {
            params.add(new NameValuePairImpl("bind_user_id", bindAccount.userId));
            params.add(new NameValuePairImpl("bind_token", bindAccount.token));
        }
        return params;
    }

    /**
     * Passing null clears a previously set account, so getParams again omits bind_user_id and
     * bind_token.
     */
    public void setBindAccount(BaseRequestParams.BindAccount bindAccount) {
        this.bindAccount = bindAccount;
    }
}
