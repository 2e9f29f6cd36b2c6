// Stand-in for the UniSDK listener com.netease.ntunisdk.netease.listener.OnPauseStateChangeListener
// (external SDK, served by no registry): the callback NeteaseBase calls on pause and resume.
package com.netease.ntunisdk.netease.listener;

public interface OnPauseStateChangeListener {
    void onPauseStateChanged(boolean paused);
}
