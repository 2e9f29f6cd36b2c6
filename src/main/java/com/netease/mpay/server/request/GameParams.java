package com.netease.mpay.server.request;

import com.netease.mpay.config.AccountConfig;
import com.netease.mpay.widget.net.NameValuePairImpl;
import com.netease.ntunisdk.ngplugin.common.NameValuePair;

import java.util.ArrayList;
import java.util.List;

// The client identification a device's requests carry (ext_ci, ci_code, as the device data requests
// send them).
public class GameParams {
    public static List<NameValuePair> getParams(AccountConfig deviceInfo) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new NameValuePairImpl("ext_ci", deviceInfo.extCi));
        params.add(new NameValuePairImpl("ci_code", deviceInfo.ciCode));
        return params;
    }
}
