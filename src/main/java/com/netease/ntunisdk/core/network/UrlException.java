package com.netease.ntunisdk.core.network;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;

import javax.net.ssl.SSLException;

/** Failure of a UrlClient fetch, with the code the mcount requester passes on (1 to 6, 9). */
public class UrlException extends Exception {
    private final int code;
    private final String msg;

    public UrlException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    // Codes as the SDK's other HTTP task maps them: 1 parameter encoding, 2 illegal state,
    // 3 read (I/O), 4 protocol, 6 TLS, 9 null parameter; anything else is 12 (unknown).
    public static void throwUrlException(Exception e) throws UrlException {
        if (e instanceof UrlException) {
            throw (UrlException) e;
        }
        int code;
        if (e instanceof UnsupportedEncodingException) {
            code = 1;
        } else if (e instanceof SSLException) {
            code = 6;
        } else if (e instanceof ProtocolException) {
            code = 4;
        } else if (e instanceof NullPointerException) {
            code = 9;
        } else if (e instanceof IOException) {
            code = 3;
        } else if (e instanceof IllegalStateException) {
            code = 2;
        } else {
            code = 12;
        }
        throw new UrlException(code, e.toString());
    }
}
