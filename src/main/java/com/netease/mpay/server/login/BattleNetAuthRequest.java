/*
 * Logs in through Battle.net. The SSO token is passed to the base constructor as secureKey and is
 * also sent as sso_token, with device_id ahead of it, after any bind pair.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class BattleNetAuthRequest extends AbstractBindRequest {
    String deviceId;
    String ssoToken;

    public BattleNetAuthRequest(String deviceId, String ssoToken) {
        super("/api/users/login/battle_net/auth", ssoToken);
        this.deviceId = deviceId;
        this.ssoToken = ssoToken;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("sso_token", ssoToken));
    }
}
