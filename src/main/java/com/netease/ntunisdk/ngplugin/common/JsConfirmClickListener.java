/*
 * Handles a dialog button click for the agent web object. It first closes that object's alert
 * dialog if it is showing, then confirms its pending JavaScript result if one is stored.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.DialogInterface;
import android.webkit.JsResult;

import androidx.appcompat.app.AlertDialog;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {

    public final com.just.agentweb.d agentWeb;

    public JsConfirmClickListener(com.just.agentweb.d agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        com.just.agentweb.d this_ = agentWeb;
        AlertDialog alertDialog = this_.OOOoOO;
        // Checking isShowing first avoids dismissing a dialog that is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        JsResult jsResult = this_.oooooO;
        if (jsResult != null) {
            // confirm reports the JavaScript dialog as accepted to the page; if no result is
            // stored, only the dialog closes.
            jsResult.confirm();
        }
    }
} // End of JsConfirmClickListener
