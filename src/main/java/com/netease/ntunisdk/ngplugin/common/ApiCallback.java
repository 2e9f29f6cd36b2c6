package com.netease.ntunisdk.ngplugin.common;

// Callback of an HttpCall: gets the response, or the failure that stopped the call.
public interface ApiCallback<T> {
    void onResponse(HttpCall<T> call, CallResponse<T> response);

    void onFailure(HttpCall<T> call, Throwable t);
}
