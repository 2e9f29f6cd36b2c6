package com.netease.mpay.widget.net.error;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

// Tells apart the failures where the server could not be reached at all.
public class NetworkErrors {
    public static boolean isConnectionError(Object detail) {
        return detail instanceof ConnectException || detail instanceof UnknownHostException
                || detail instanceof NoRouteToHostException || detail instanceof SocketTimeoutException;
    }
}
