package com.netease.kol.activity.task;

import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;

/**
 * Share-image dialog listener; TaskDetailActivity hands an empty action here.
 */
public final class TaskDetailCallback implements ShareImageDialog.DialogActionListener {
    @Override // com.netease.ntunisdk.ngplugin.common.ShareImageDialog.DialogActionListener
    public final void onAction() {
    }
}
