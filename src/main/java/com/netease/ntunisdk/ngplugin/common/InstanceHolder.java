/*
 * Holds one shared Default instance, a ResultCallback5 with no members of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class InstanceHolder<R> {

    public static final InstanceHolder.Default instance = new InstanceHolder.Default();

    public static final class Default<R> implements ResultCallback5<R> {
    }
}
