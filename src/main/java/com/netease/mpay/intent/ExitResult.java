/*
 * Result with code 1008 that writes nothing into its Bundle.
 */
package com.netease.mpay.intent;

import android.os.Bundle;

public class ExitResult extends ActivityResult2 {

    public ExitResult() {
        super(1008);
    }

    @Override
    public void writeToBundle(Bundle out) {
    }
}
