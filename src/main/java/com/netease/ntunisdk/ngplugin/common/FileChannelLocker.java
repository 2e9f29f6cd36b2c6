/*
 * Takes an OS-level lock over the whole channel of a preallocated file and wraps it in a
 * releasable holder. lock asks for shared or exclusive mode from position 0 up to Long.MAX_VALUE,
 * so the locked range has no upper bound in practice. Any failure, including a checked
 * IOException, is rethrown unchanged.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public final class FileChannelLocker implements FileLocker {

    public final MappedFileBase fileHolder;

    public FileChannelLocker(PreallocatedFile fileHolder) {
        this.fileHolder = fileHolder;
    }

    @Override
    public final Releasable lock(boolean shared) {
        try {
            // The field has the base type; the cast relies on it holding the PreallocatedFile
            // given to the constructor.
            PreallocatedFile file = (PreallocatedFile) this.fileHolder;
            FileChannel ch = file.file.getChannel();
            ParamChecks.checkNotNullWithState(ch, "file.channel");
            FileLock lock = ch.lock(0L, Long.MAX_VALUE, shared);
            ParamChecks.checkNotNullWithState(lock, "channel.lock(position, size, shared)");
            return new FileLockHolder(lock);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Throws the given throwable unchanged, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
