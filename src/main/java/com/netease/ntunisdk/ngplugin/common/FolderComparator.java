package com.netease.ntunisdk.ngplugin.common;

import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.utils.SortUtils;

import java.util.Comparator;

public final class FolderComparator implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // Both arguments must be LocalMediaFolder, or the casts throw ClassCastException.
        return SortUtils.oOoooO((LocalMediaFolder)o1, (LocalMediaFolder)o2);
    }
}
