/*
 * A NoticeDialog confirm listener for dialogs whose confirm needs no action.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NoOpListener implements NoticeDialog.ConfirmListener {
    @Override
    public final void onConfirm() {
    }
}
