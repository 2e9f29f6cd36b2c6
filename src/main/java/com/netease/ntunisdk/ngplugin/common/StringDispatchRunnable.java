/*
 * Runnable that delivers the stored message to the target's onSuccess; run casts the target to
 * UploadCallback, so a target of any other type throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class StringDispatchRunnable implements Runnable {

    public final FailureCallback target;
    public final String message;

    public StringDispatchRunnable(FailureCallback target, int code, String text, String message) {
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        ((UploadCallback) this.target).onSuccess(this.message);
    }
}
