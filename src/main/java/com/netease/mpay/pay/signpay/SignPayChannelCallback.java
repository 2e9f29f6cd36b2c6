package com.netease.mpay.pay.signpay;

// The game's callback for choosing a sign-pay channel: its exit code.
public interface SignPayChannelCallback {
    void onFinish(int exitCode);
}
