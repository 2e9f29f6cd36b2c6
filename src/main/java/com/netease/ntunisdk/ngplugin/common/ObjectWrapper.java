/*
 * Wraps any object as a FixedValue whose first constructor argument is always 4.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ObjectWrapper extends FixedValue {

    public ObjectWrapper(Object v) {
        super(4, v);
    }
}
