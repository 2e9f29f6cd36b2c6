/*
 * Turns an ApiCallable into a CompletableFuture, choosing how by the declared return type. get
 * returns null unless the raw type is CompletableFuture, then picks one of two adapters by the
 * type argument. Each adapter's adapt wraps the call in a CallFuture, enqueues a callback that
 * completes that future, and returns the future at once, so results arrive later through the
 * callback. CallFuture links cancelling the future back to the HTTP call.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.HttpException;
import retrofit2.Utils;

@IgnoreJRERequirement
public final class CompletableFutureCallAdapterFactory extends ResponseAdapter.Factory {

    public static final CompletableFutureCallAdapterFactory INSTANCE = new CompletableFutureCallAdapterFactory();

    @Override
    @Nullable
    public ResponseAdapter get(Type returnType, Annotation[] annotations) {
        // Any other raw type gets null, meaning this factory supplies no adapter for it.
        if (Utils.getRawType(returnType) != CompletableFuture.class) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("CompletableFuture return type must be parameterized"
                    + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }

        // Index 0 is the single type argument; for CompletableFuture<? extends Foo>, the upper
        // bound Foo is taken.
        Type innerType = Utils.getParameterUpperBound(0, (ParameterizedType) returnType);

        // Any inner type other than CallResponse gets the body adapter. That future completes with the
        // body alone and fails on an unsuccessful status.
        if (Utils.getRawType(innerType) != CallResponse.class) {
            return new CompletableFutureBodyAdapter<>(innerType);
        }

        // A raw CallResponse has no body type to report, so it is rejected.
        if (!(innerType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized"
                    + " as Response<Foo> or Response<? extends Foo>");
        }
        // For CompletableFuture<CallResponse<Foo>>, responseType is Foo. The future completes with the
        // whole CallResponse whatever the HTTP status.
        Type responseType = Utils.getParameterUpperBound(0, (ParameterizedType) innerType);
        return new CompletableFutureResponseAdapter<>(responseType);
    }

    @IgnoreJRERequirement
    public static final class CompletableFutureResponseAdapter<R> implements ResponseAdapter<R, CompletableFuture<CallResponse<R>>> {
        public final Type responseType;

        public CompletableFutureResponseAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(ApiCallable call) {
            CallFuture<CallResponse<R>> future = new CallFuture<>(call);
            // enqueue does not block; the future goes back to the caller before any response, and
            // the callback completes it later.
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class ResponseCallback implements ApiCallback<R> {
            public final CompletableFuture<CallResponse<R>> future;

            public ResponseCallback(CallFuture<CallResponse<R>> future) {
                this.future = future;
            }

            @Override
            public void onResponse(HttpCall<R> call, CallResponse<R> response) {
                // complete is called with every response that arrives here, so the caller must
                // check the status itself.
                future.complete(response);
            }

            @Override
            public void onFailure(HttpCall<R> call, Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class CompletableFutureBodyAdapter<R> implements ResponseAdapter<R, CompletableFuture<R>> {
        public final Type responseType;

        public CompletableFutureBodyAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public Object adapt(ApiCallable call) {
            CallFuture<R> future = new CallFuture<>(call);
            call.enqueue(new BodyCallback(future));
            return future;
        }

        @IgnoreJRERequirement
        public final class BodyCallback implements ApiCallback<R> {
            public final CompletableFuture<R> future;

            public BodyCallback(CallFuture<R> future) {
                this.future = future;
            }

            @Override
            public void onResponse(HttpCall<R> call, CallResponse<R> response) {
                // A successful status yields just the body; otherwise the future fails with an
                // HttpException built from the response.
                if (response.rawResponse.isSuccessful()) {
                    future.complete(response.body);
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(HttpCall<R> call, Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }

    @IgnoreJRERequirement
    public static final class CallFuture<T> extends CompletableFuture<T> {
        public final HttpCall<?> call;

        public CallFuture(ApiCallable call) {
            this.call = call;
        }

        @Override public boolean cancel(boolean mayInterruptIfRunning) {
            // cancel(false) only marks the future cancelled and leaves the call running, while
            // cancel(true) cancels the call first. Either way super.cancel completes the future,
            // so a later complete or completeExceptionally from a callback has no effect.
            if (mayInterruptIfRunning) {
                call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }
}
