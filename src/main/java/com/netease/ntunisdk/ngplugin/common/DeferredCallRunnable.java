/*
 * Holds a callback with a code and message so delivery can be queued and run later; running it
 * passes both with the flag true.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DeferredCallRunnable implements Runnable {
    public final ResultCallback target;
    public final String message;
    public final int code;

    public DeferredCallRunnable(ResultCallback target, String message, int code) {
        this.target = target;
        this.message = message;
        this.code = code;
    }

    @Override
    public final void run() {
        target.onResult(code, message, true);
    }
}
