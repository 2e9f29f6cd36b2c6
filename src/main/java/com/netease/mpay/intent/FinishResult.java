/*
 * Result with code 1003 and no extras; DefaultResult shares this code, so both map back to this
 * class.
 */
package com.netease.mpay.intent;

import android.os.Bundle;

public class FinishResult extends ActivityResult2 {

    public FinishResult() {
        super(1003);
    }

    @Override
    public void writeToBundle(Bundle data) {
    }
}
