/*
 * Result with code 1005 and no extras; fromResult rebuilds it without reading the Intent.
 */
package com.netease.mpay.intent;

import android.os.Bundle;

public class CloseResult extends ActivityResult2 {
    public CloseResult() {
        super(1005);
    }

    @Override
    public void writeToBundle(Bundle out) {

    }
}
