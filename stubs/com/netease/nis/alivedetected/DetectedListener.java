// Stand-in for the liveness SDK's callback com.netease.nis.alivedetected.DetectedListener (external
// SDK, served by no registry): the callbacks YiDunAliveDetectActivity overrides.
package com.netease.nis.alivedetected;

public interface DetectedListener {
    void onReady(boolean ready);

    void onError(int errorCode, String errorMsg, String detail);
}
