/*
 * TimedUpdatable subclass whose advance() throws a NullPointerException on every call.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyCommand extends TimedUpdatable {

    @Override // com.netease.ntunisdk.ngplugin.common.TimedUpdatable
    public final void advance() {
        throw null;
    }
}
