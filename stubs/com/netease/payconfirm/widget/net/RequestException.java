// Stand-in for the pay-confirm SDK's com.netease.payconfirm.widget.net.RequestException (external
// SDK, served by no registry): a failed request with its error code. Unchecked, as the callers
// throw it from methods that declare nothing.
package com.netease.payconfirm.widget.net;

public class RequestException extends RuntimeException {
    public final int code;

    public RequestException(int code, String message) {
        super(message);
        this.code = code;
    }
}
