/*
 * When the dialog is cancelled, this dismisses it and then passes the stored agentWeb's oooooO
 * field to the static com.just.agentweb.d.g.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.DialogInterface;

public final class AgentWebCancelListener implements DialogInterface.OnCancelListener {
    public final com.just.agentweb.d agentWeb;

    public AgentWebCancelListener(com.just.agentweb.d dVar) {
        this.agentWeb = dVar;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        com.just.agentweb.d.g(this.agentWeb.oooooO);
    }
}
