/*
 * Passes the fixed code 4 and the given object to FixedValue's constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TaggedObjectTask extends FixedValue {

    public TaggedObjectTask(Object obj) {
        super(4, obj);
    }
}
