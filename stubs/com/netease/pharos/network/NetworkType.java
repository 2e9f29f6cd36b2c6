// Stand-in for the network-probe SDK's com.netease.pharos.network.NetworkType (external SDK, served by
// no registry): the network kinds, by the names the device-info query reports.
package com.netease.pharos.network;

public enum NetworkType {
    INIT("init"),
    WIFI("wifi"),
    MOBILE("mobile"),
    NONE("none");

    private final String value;

    NetworkType(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    /** The kind with that name (any case); an unknown name is NONE. */
    public static NetworkType getNetwork(String name) {
        for (NetworkType t : values()) {
            if (t.value.equalsIgnoreCase(name)) {
                return t;
            }
        }
        return NONE;
    }
}
