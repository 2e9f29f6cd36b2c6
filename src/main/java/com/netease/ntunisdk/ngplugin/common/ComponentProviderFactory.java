/*
 * Factory whose create() returns a new ComponentProvider on each call, typed as TimestampedItem.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ComponentProviderFactory implements ComponentFactory {

    @Override
    public final TimestampedItem create() {
        return new ComponentProvider();
    }
}
