// Stand-in for the pay-confirm SDK's com.netease.payconfirm.widget.net.BasicNameValuePair (external
// SDK, served by no registry): one request parameter, a name and a value. It is the app's
// com.netease.ntunisdk.ngplugin.common.NameValuePair, as the callers put it in lists of that type.
package com.netease.payconfirm.widget.net;

import com.netease.ntunisdk.ngplugin.common.NameValuePair;

public class BasicNameValuePair implements NameValuePair {
    private final String name;
    private final String value;

    public BasicNameValuePair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value == null ? name : name + "=" + value;
    }
}
