/*
 * Runnable that shows a message as window text through the alerter held by MpayApi$49; showToast
 * posts it to the UI thread.
 */
package com.netease.mpay;

class MpayApi$49$1 implements Runnable {

    final MpayApi$49 this$1;
    final String val$message;

    public MpayApi$49$1(MpayApi$49 $this1, String s) {
        this$1 = $this1;
        val$message = s;
    }

    @Override
    public void run() {
        MpayApi$49.getAlerter(this$1).showWindowText(val$message);
    }
}
