package com.netease.ntunisdk.ngplugin.common;

public final class DefaultFactory2 implements ComponentFactory {
    @Override
    public final TimestampedItem create() {
        return new InstantTimeSource();
    }
}
