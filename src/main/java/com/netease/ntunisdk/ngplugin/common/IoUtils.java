/*
 * Three static helpers: a check that an iterable is known to be ordered by a given comparator, a
 * close that swallows IOException, and a stream copy.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.common.collect.Ordering;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Comparator;
import java.util.SortedSet;

public final class IoUtils {
    public static boolean hasSameComparator(final Comparator<?> comparator, final Iterable<?> iterable) {
        // The getClass calls act as null checks, throwing NullPointerException for either null
        // argument.
        comparator.getClass();
        iterable.getClass();
        Comparator otherComparator;
        if (iterable instanceof SortedSet) {
            otherComparator = ((SortedSet)iterable).comparator();
            if (otherComparator == null) {
                // A SortedSet with no comparator uses natural order, so it is compared as
                // Ordering.natural().
                otherComparator = Ordering.natural();
            }
        }
        else {
            if (!(iterable instanceof SortedIterable)) {
                // Any other iterable gives false, even if its elements happen to be in order.
                return false;
            }
            otherComparator = ((SortedIterable)iterable).comparator();
        }
        // Compares comparator objects by equals, not by ordering behavior.
        return comparator.equals(otherComparator);
    }

    public static final void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                // A null argument is ignored; only IOException is swallowed, so runtime exceptions
                // still propagate.
                closeable.close();
            }
            catch (IOException ex) {}
        }
    }

    public static void copy(final InputStream inputStream, final OutputStream outputStream) throws IOException {
        final byte[] array = new byte[8192];
        // Stops only when read returns -1; a zero-byte read writes nothing and loops. Neither
        // stream is flushed or closed here.
        for (int read = inputStream.read(array); read >= 0; read = inputStream.read(array)) {
            outputStream.write(array, 0, read);
        }
    }
}
