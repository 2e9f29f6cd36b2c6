// Stand-in for the pay-confirm SDK's com.netease.payconfirm.widget.net.NetRequest (external SDK,
// served by no registry): only its request error, which HttpRequestTask throws and DataRequestTask
// catches as a RequestException.
package com.netease.payconfirm.widget.net;

public final class NetRequest {
    private NetRequest() {
    }

    public static class RequestException extends com.netease.payconfirm.widget.net.RequestException {
        public RequestException(int code, String message) {
            super(code, message);
        }
    }
}
