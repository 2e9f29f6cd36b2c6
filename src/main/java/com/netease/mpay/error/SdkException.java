package com.netease.mpay.error;

// A failure of the SDK's own storage or checks (for example a missing permission).
public class SdkException extends RuntimeException {
    public SdkException(String message) {
        super(message);
    }
}
