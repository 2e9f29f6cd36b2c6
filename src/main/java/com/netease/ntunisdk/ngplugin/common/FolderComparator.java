package com.netease.ntunisdk.ngplugin.common;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class FolderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be LocalMediaFolder, or the casts throw ClassCastException.
        LocalMediaFolder f1 = (LocalMediaFolder) o1, f2 = (LocalMediaFolder) o2;
        // The picture selector's folder order: larger folders first; a folder without data ties.
        return f1.getData() == null || f2.getData() == null ? 0 : Integer.compare(f2.getFolderTotalNum(), f1.getFolderTotalNum());
    }
}
