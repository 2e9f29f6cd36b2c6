/*
 * POSTs a protected account's login with the device id, user id, account, password and udid;
 * BaseRequestParams puts opt_fields and any key ahead of these and reads the signed-in user from
 * the answer.
 */
package com.netease.mpay.server.api.request;

import com.netease.mpay.server.login.BaseRequestParams;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

// Signs a protected account in with its (encoded) password, from this device
// (/api/users/login/protected).
public class ProtectedLoginRequest extends BaseRequestParams {
    String deviceId;
    String userId;
    String account;
    String password;
    String udid;

    public ProtectedLoginRequest(String deviceId, String userId, String account, String password, String udid) {
        // This constructor leaves the key null, so no key parameter is sent unless setKey supplies
        // one before getParams.
        super(POST, "/api/users/login/protected");
        this.deviceId = deviceId;
        this.userId = userId;
        this.account = account;
        this.password = password;
        this.udid = udid;
    }

    @Override
    public void addRequestParams(ArrayList<NameValuePair> params) {
        // Appended after opt_fields and any key, in the order device_id, user_id, account,
        // password, udid.
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("user_id", userId));
        params.add(new NameValuePairImpl("account", account));
        params.add(new NameValuePairImpl("password", password));
        params.add(new NameValuePairImpl("udid", udid));
    }
}
