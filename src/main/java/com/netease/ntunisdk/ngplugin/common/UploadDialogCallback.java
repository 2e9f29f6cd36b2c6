package com.netease.ntunisdk.ngplugin.common;

/**
 * Material tab's upload dialog listener: a cancelled row's upload leaves uploadRequests, so its progress and submission stop.
 */
public final class UploadDialogCallback implements UploadMaterialDialog.UploadListener {
    public final CreationMaterialFragment owner;

    public UploadDialogCallback(CreationMaterialFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onUploadCancelled(long time) {
        owner.uploadRequests.remove(time);
    }
}
