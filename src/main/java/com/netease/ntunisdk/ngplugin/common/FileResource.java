/*
 * Wraps a File as a resource. get returns the same object, the size always counts as 1, and
 * recycle has nothing to release.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.File;

/** Returns an existing File from {@link #get()}. */
public final class FileResource implements Resource {

    public final Object file;

    public FileResource(File file) {
        Checks.checkNotNull(file);
        this.file = file;
    }

    @Override
    public final Class<File> getResourceClass() {
        // The class comes from the runtime object, so a File subclass reports that subclass.
        return (Class<File>) file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final int getSize() {
        // The size is 1 regardless of the file's length on disk.
        return 1;
    }

    @Override
    public final void recycle() {
        // Do nothing.
    }
}
