package com.netease.kol.activity.task;

import com.netease.ntunisdk.ngplugin.common.ShareImageDialog;

/**
 * Share-image dialog listener; its action only forwards to runEmptyLambda.
 */
public final class TaskDetailCallback implements ShareImageDialog.DialogActionListener {
    @Override // com.netease.ntunisdk.ngplugin.common.ShareImageDialog.DialogActionListener
    public final void onAction() {
        TaskDetailActivity$initViews$3.runEmptyLambda();
    }
}
