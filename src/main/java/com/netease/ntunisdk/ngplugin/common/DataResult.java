package com.netease.ntunisdk.ngplugin.common;

// Outcome of a data request: success with its data, or an error code and message.
public final class DataResult<T> {
    public boolean success;
    public T data;
    public int code;
    public String message;

    public final void setError(int code, String message) {
        this.success = false;
        this.code = code;
        this.message = message;
    }
}
