package com.netease.ntunisdk.ngplugin.common;

/** The listener DialogController.show takes for the dialog's buttons (missing from the tree; its one implementer, EventManager.EventDialogCallback, adds no method). */
public interface DialogListener {
}
