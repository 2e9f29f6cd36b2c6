/*
 * Accepts a file name exactly when the wrapped matcher's oooOoo call returns true for it; the
 * directory argument is ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameMatchFilter implements FilenameFilter {

    public final io.sentry.c matcher;

    public FileNameMatchFilter(io.sentry.c pattern) {
        this.matcher = pattern;
    }

    @Override
    public boolean accept(File dir, String name) {
        return matcher.oooOoo(name);
    }
}
