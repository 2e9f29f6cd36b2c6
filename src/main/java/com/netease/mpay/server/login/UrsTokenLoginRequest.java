/*
 * Logs in with a URS access token plus details of the device and app. It uses the constructor that
 * takes an HTTP method and a path, and sends eight pairs after any bind pair.
 */
package com.netease.mpay.server.login;

import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;

public class UrsTokenLoginRequest extends AbstractBindRequest {
    String accountId;
    String deviceId;
    String accessToken;
    String packageName;
    String deviceName;
    String systemVersion;
    String resolution;
    String deviceModel;
    String uniqueId;

    /**
     * All nine parameters are Strings, so the compiler cannot catch a swapped argument. Their
     * order matches the field declarations.
     */
    public UrsTokenLoginRequest(String accountId, String deviceId, String accessToken, String packageName,
                                String deviceName, String systemVersion, String resolution, String deviceModel,
                                String uniqueId) {
        super(1, "/api/users/login/urs_token_login");
        this.accountId = accountId;
        this.deviceId = deviceId;
        this.accessToken = accessToken;
        this.packageName = packageName;
        this.deviceName = deviceName;
        this.systemVersion = systemVersion;
        this.resolution = resolution;
        this.deviceModel = deviceModel;
        this.uniqueId = uniqueId;
    }

    @Override
    public void addParams(ArrayList<NameValuePair> params) {
        // Pairs go out in a fixed order: device_id and access_token, then package_name, then the
        // device details, ending with unique_id.
        params.add(new NameValuePairImpl("device_id", deviceId));
        params.add(new NameValuePairImpl("access_token", accessToken));
        params.add(new NameValuePairImpl("package_name", packageName));
        params.add(new NameValuePairImpl("device_name", deviceName));
        params.add(new NameValuePairImpl("system_version", systemVersion));
        params.add(new NameValuePairImpl("resolution", resolution));
        params.add(new NameValuePairImpl("device_model", deviceModel));
        params.add(new NameValuePairImpl("unique_id", uniqueId));
    }
}
