package com.netease.mpay.widget.net;

// A failed HTTP exchange: the SDK's network error code (as HttpClientBase assigns it) and the detail message.
public class HttpRequestException extends Exception {
    private final int code;
    private final String detail;

    public HttpRequestException(int code, String detail) {
        super(detail);
        this.code = code;
        this.detail = detail;
    }

    public int getCode() {
        return code;
    }

    public String getDetail() {
        return detail;
    }

    // Code 3 is what HttpClientBase throws for connect, socket-timeout and other I/O failures.
    public boolean isTimeout() {
        return code == 3;
    }
}
