package com.netease.kol.activity.trade;

import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;

/**
 * Share-image dialog listener whose action does nothing but forward to onEmptyAction.
 */
public final class TradeOrderDetailCallback implements ShareImageDialog.DialogActionListener {
    @Override // com.netease.ntunisdk.ngplugin.common.ShareImageDialog.DialogActionListener
    public final void onAction() {
        // Same as the activity's own listener, ShareImageDialog(this, csConfig) {}: the action does nothing.
    }
}
