// Stand-in for the pay-confirm SDK's com.netease.payconfirm.widget.net.NetClient (external SDK,
// served by no registry): only its request error, which HttpRequestBuilder throws.
package com.netease.payconfirm.widget.net;

public final class NetClient {
    private NetClient() {
    }

    public static class RequestException extends com.netease.payconfirm.widget.net.RequestException {
        public RequestException(int code, String message) {
            super(code, message);
        }
    }
}
