package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.impl.UseCaseAttachState;

import io.sentry.android.replay.capture.SessionCaptureStrategy;

import java.util.HashMap;
import java.util.List;

import okhttp3.Dns;

public final class ErrorLogger implements UseCaseAttachState.oOoooO, CallbackHolder.Callback1, SentryEventListener, Dns {

    public static void logError(String msg, Exception e) {
        // Message and exception text are joined with no separator; a null exception appends
        // "null".
        Logger3.logDebugMessage(new StringBuilder().append(msg).append(e).toString());
    }

    public static int combineHash(String s, int offset, int multiplier) {
        // Plain int arithmetic that wraps on overflow. Example: "a" hashes to 97, offset 3,
        // multiplier 2 gives 200.
        return (s.hashCode() + offset) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String containsKeyAsString(int key, HashMap map) {
        // The key is boxed to Integer, so only Integer keys match. Returns "true" or "false".
        return String.valueOf(map.containsKey(Integer.valueOf(key)));
    }

    @Override
    public void onEvent(io.sentry.e event) {
        int i = SessionCaptureStrategy.o;
        ParamChecks.checkParamNotNull(event, "it");
        event.d(io.sentry.protocol.o.ooOOoo);
    }

    @Override
    public boolean OOOooO(UseCaseAttachState.a attachInfo) {
        return UseCaseAttachState.oOoooO(attachInfo);
    }

    @Override
    public List lookup(String hostname) {
        return Dns.oOoooO(hostname);
    }

    @Override
    public void onCallback(Object result, CallbackSource source) {
        CallbackValue value = (CallbackValue) result;
    }
}
