/*
 * Factory whose create returns a new InstantTimeSource on each call.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class InstantTimeSourceFactory implements ComponentFactory {
    @Override
    public final TimestampedItem create() {
        return new InstantTimeSource();
    }
}
