package com.netease.ntunisdk.ngplugin.common;

import javax.annotation.Nullable;

import okhttp3.Response;

/**
 * A response from an HTTP endpoint: the raw response and its deserialized body.
 *
 * @param <T> Successful response body type.
 */
public final class CallResponse<T> {

    public final Response rawResponse;
    @Nullable
    public final T body;

    public CallResponse(Response rawResponse, @Nullable Object body) {
        this.rawResponse = rawResponse;
        // Unchecked cast: a body of the wrong type only fails where it is read as T.
        this.body = (T) body;
    }

    @Override
    public final String toString() {
        // Shows only the raw response, never the body.
        return rawResponse.toString();
    }

}
