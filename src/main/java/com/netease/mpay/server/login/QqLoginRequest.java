/*
 * Builds the QQ login call. The constructor gives the path and the QQ user id to the base class,
 * and addParams appends the device id, the user id and the QQ access token to the shared parameter
 * list.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class QqLoginRequest extends AbstractBindRequest {

    String deviceId;
    String extUserId;
    String extAccessToken;

    public QqLoginRequest(String deviceId, String queryUserId, String qqAccessToken) {
        super("/api/users/login/qq", queryUserId);
        this.deviceId = deviceId;
        // The same queryUserId goes both to super and into ext_user_id.
        this.extUserId = queryUserId;
        this.extAccessToken = qqAccessToken;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("ext_user_id", extUserId));
        params.add(new NameValuePairImpl("ext_access_token", extAccessToken));

    }
}
