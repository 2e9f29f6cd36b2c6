/*
 * Result with code 1007 and no extras; fromResult ignores the Intent for this code.
 */
package com.netease.mpay.intent;

import android.os.Bundle;

public class DismissResult extends ActivityResult2 {
    public DismissResult() {
        super(1007);
    }

    @Override
    public void writeToBundle(Bundle out) {

    }
}
