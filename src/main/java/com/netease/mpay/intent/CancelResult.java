/*
 * Result with code 1015 that carries no extras; fromResult rebuilds it from the code alone.
 */
package com.netease.mpay.intent;

import android.os.Bundle;

public class CancelResult extends ActivityResult2 {

    public CancelResult() {
        super(1015);
    }

    @Override
    public void writeToBundle(Bundle out) {
    }
}
