// Stand-in for the UniSDK listener com.netease.ntunisdk.base.OnFinishInitListener (external SDK, served by no
// registry): the one callback the app implements.
package com.netease.ntunisdk.base;

public interface OnFinishInitListener {
    void finishInit(int code);
}
