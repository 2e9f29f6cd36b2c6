package com.netease.mpay.exception;

import com.netease.mpay.error.SdkException;

// A permission the operation needs was not granted.
public class PermissionException extends SdkException {
    public PermissionException(String message) {
        super(message);
    }
}
