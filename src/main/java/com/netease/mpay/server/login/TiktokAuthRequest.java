/*
 * Logs in through TikTok cloud using the constructor that takes an HTTP method and a path. It
 * sends device_id, access_token, package_name, urs_udid and an is_confirmed flag, in that order,
 * after any bind pair.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class TiktokAuthRequest extends AbstractBindRequest {

    String deviceId;
    String accessToken;
    String packageName;
    String ursUdid;
    boolean confirmed;
    public TiktokAuthRequest(String deviceId, String accessToken, String packageName, String ursUdid, boolean confirmed){
        super(1,"/api/users/login/tiktok_cloud/auth");
        this.deviceId = deviceId;
        this.accessToken = accessToken;
        this.packageName = packageName;
        this.ursUdid = ursUdid;
        this.confirmed = confirmed;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("access_token", accessToken));
        params.add(new NameValuePairImpl("package_name", packageName));
        params.add(new NameValuePairImpl("urs_udid", ursUdid));
        // The boolean is sent as text: true becomes "1" and false becomes "0".
        params.add(new NameValuePairImpl("is_confirmed", confirmed ? "1" : "0"));
    }

}
