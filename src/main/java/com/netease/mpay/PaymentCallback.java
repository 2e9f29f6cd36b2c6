package com.netease.mpay;

// The game's callback for a payment: its result code and outcome.
public interface PaymentCallback {
    void onFinish(int resultCode, PaymentResult result);
}
