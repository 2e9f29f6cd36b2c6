// Stand-in for the network-QoS SDK's server decision config (read by ReportProxy.reportLog).
// No decision server is reachable here, so the config keeps its defaults: logs are not uploaded.
package com.netease.ntunisdk.ngplugin.common;

public final class DecisionConfig {
    private static final DecisionConfig INSTANCE = new DecisionConfig();

    /** Whether the SDK's probe logs are uploaded. */
    public boolean uploadLog = false;

    public static DecisionConfig get() {
        return INSTANCE;
    }
}
