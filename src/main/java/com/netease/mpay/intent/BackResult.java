/*
 * Result with code 1006 that carries no extras.
 */
package com.netease.mpay.intent;

import android.os.Bundle;

public class BackResult extends ActivityResult2 {

    public BackResult() {
        super(1006);
    }

    @Override
    public void writeToBundle(Bundle out) {
    }
}
