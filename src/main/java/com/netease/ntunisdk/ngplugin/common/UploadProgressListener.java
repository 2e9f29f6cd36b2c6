/*
 * Reports image upload progress for one upload id to the fragment's upload dialog, splitting each
 * percent across the number of images; failure removes the id from uploadRequests so later
 * progress is ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public final class UploadProgressListener extends UploadCallback {

    public final CreationMaterialFragment owner;
    public final long id;
    public final List list;

    public UploadProgressListener(long id, CreationMaterialFragment owner, List list) {
        this.owner = owner;
        this.list = list;
        this.id = id;
    }

    @Override
    public final void onProgress(long current, long total) {
        if (list.size() > 0 && total > 0) {
            if (!owner.uploadRequests.containsKey(id)) {
                return;
            }
            int progress = (int) (current * 100 / total);
            // Adds a share per image, e.g. 50 of 100 bytes with 2 images adds 50 / 2 = 25 to the
            // row.
            owner.uploadDialog.addProgress(progress / list.size(), id);
        }
    }

    @Override
    public final void onFailure(int code, String message) {
        Logger3.info("materialFileUploadFail:" + code + "_" + message);
        owner.uploadRequests.remove(id);
    }

    @Override
    public final void onSuccess(String data) {
        Logger3.info("materialFileUploadSuccess");
    }
}
