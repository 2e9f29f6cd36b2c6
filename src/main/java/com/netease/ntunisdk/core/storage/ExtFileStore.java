/*
 * A FileStore that is ready only while AppInfo reports external storage as ready; the inherited
 * save and delete write nothing otherwise.
 */
package com.netease.ntunisdk.core.storage;

import android.content.Context;

import com.netease.ntunisdk.core.others.AppInfo;

public class ExtFileStore extends FileStore {

    public ExtFileStore(Context ctx, String appKey, String storageFile, boolean isPersistenceOption) {
        super(ctx, appKey, storageFile, isPersistenceOption);
    }

    @Override
    public boolean isReady() {
        return AppInfo.getInstance().isExtraStorageReady();
    }

}
