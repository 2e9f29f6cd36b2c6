package com.netease.mpay;

// The game's callback for a code scan: its result code.
public interface QrCodeScannerCallback {
    void onFinish(int result);
}
