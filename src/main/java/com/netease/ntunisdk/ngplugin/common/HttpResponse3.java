package com.netease.ntunisdk.ngplugin.common;

import java.util.HashMap;

// The status, body and headers of one HTTP exchange, written from its callers
public final class HttpResponse3 {
    public int responseCode;
    public byte[] body;
    public HashMap headers;
}
