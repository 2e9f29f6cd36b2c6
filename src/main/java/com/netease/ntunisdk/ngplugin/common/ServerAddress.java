/*
 * Holds a server domain, its IP strings and a port kept as text. toString prints all three, so
 * ipList must be non-null.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public final class ServerAddress {
    public final String domain;
    public final ArrayList<String> ipList;
    public final String port;

    public ServerAddress(String domain, ArrayList<String> ipList, String port) {
        this.domain = domain;
        this.ipList = ipList;
        this.port = port;
    }

    @Override
    public final String toString() {
        return "domain=" + this.domain + ", ipArrayList=" + this.ipList.toString() + ", port=" + this.port;
    }
}
