/*
 * Runnable that passes its stored message to the handler's handleMessage, always with mode 0, set
 * by the only constructor, and false.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DeferredCallTask implements Runnable {
    public final MessageHandler target;
    public final String message;
    public final int mode;

    public DeferredCallTask(MessageHandler target, String message) {
        this.target = target;
        this.message = message;
        mode = 0;
    }

    @Override
    public final void run() {
        target.handleMessage(mode, message, false);
    }
}
