/*
 * A Releasable whose close does nothing, for holders with nothing to free.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NoOpReleasable implements Releasable {

    @Override
    public final void close() {
    }
}
