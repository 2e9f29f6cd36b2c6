/*
 * Dialog click listener that only writes "setNegativeButton" to Logger3, whatever dialog or button
 * is passed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.DialogInterface;

public final class NegativeButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Logger3.log("setNegativeButton");
    }
}
