/*
 * Adapts an ApiCallable so that its callbacks go through a given executor.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapter implements CallAdapter<Object, HttpCall<?>> {
    public final Executor callbackExecutor;
    public final Type responseType;

    public ExecutorCallAdapter(Type type, Executor executor) {
        this.responseType = type;
        this.callbackExecutor = executor;
    }

    @Override
    public Type getResponseType() {
        return this.responseType;
    }

    @Override
    public Object adapt(ApiCallable call) {
        Executor executor = this.callbackExecutor;
        // With a null executor the original call is returned as it is, not wrapped.
        return executor == null ? call : new ExecutorCallAdapterFactory.ExecutorCallbackCall(executor, call);
    }
}
