// Stand-in for the UniSDK listener com.netease.ntunisdk.base.OnLogoutDoneListener (external SDK, served by no
// registry): the one callback the app implements.
package com.netease.ntunisdk.base;

public interface OnLogoutDoneListener {
    void logoutDone(int code);
}
