/*
 * Builds the auth request for a transaction number. The number is passed to the parent constructor
 * and is also stored as code. addParams appends device_id and code to the list it is given.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class MostOneAuthRequest extends AbstractBindRequest {

    String deviceId;
    String code;

    public MostOneAuthRequest(String deviceId, String transactionNo) {
        super("/api/users/login/mostone/auth", transactionNo);
        this.deviceId = deviceId;
        this.code = transactionNo;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> paramsList) {
        paramsList.add(new NameValuePairImpl("device_id", deviceId));
        paramsList.add(new NameValuePairImpl("code", code));
    }
}
