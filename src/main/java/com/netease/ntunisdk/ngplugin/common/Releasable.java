/*
 * A Closeable with one shared do-nothing instance, Releasables.INSTANCE, for callers with nothing
 * to release.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.Closeable;

public interface Releasable extends Closeable {

    public final class Releasables {

        public static final NoOpReleasable INSTANCE = new NoOpReleasable();
    }
}
