/*
 * Applies each non-null, visible trim entry in trimPaths to a Path, going from the last entry to
 * the first and applying each one to the same Path in turn.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Path;

import java.util.ArrayList;

public final class TrimPathGroup {
    public final ArrayList trimPaths = new ArrayList<>();

    public final void applyTrimPaths(Path path) {
        ArrayList trimPaths = this.trimPaths;
        int size = trimPaths.size();
        while (true) {
            size--;
            if (size < 0) {
                return;
            }
            TrimPathEntry trimPath = (TrimPathEntry) trimPaths.get(size);
            if (trimPath != null && !trimPath.hidden) {
                // start and end are divided by 100 and offset is divided by 360, so 25, 75 and 90
                // become 0.25, 0.75 and 0.25.
                TrimPathUtils.applyTrim(path, trimPath.start.floatValue() / 100.0f, trimPath.end.floatValue() / 100.0f, trimPath.offset.floatValue() / 360.0f);
            }
        }
    }
}
