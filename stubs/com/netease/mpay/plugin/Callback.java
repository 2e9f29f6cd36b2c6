// Stand-in for the cloud-game plugin's result callback (com.netease.mpay.plugin.Callback), which the
// outside plugin ships and the SDK looks for (MPayBridge.hasPluginCallback). No plugin executor is
// registered here, so nothing calls it; the SDK's executor paths are compiled, not taken.
package com.netease.mpay.plugin;

public interface Callback {
    void invoke(int code, String data);
}
