package com.netease.ntunisdk.ngplugin.common;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog whichever button was pressed. A null dialog is ignored.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
