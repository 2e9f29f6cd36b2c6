/*
 * A cancellable, clonable call that exposes its OkHttp Request and takes an ApiCallback of the
 * same result type in enqueue.
 */
package com.netease.ntunisdk.ngplugin.common;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {
    void cancel();

    HttpCall<T> clone();

    void enqueue(ApiCallback<T> callback);

    boolean isCanceled();

    Request request();
}
