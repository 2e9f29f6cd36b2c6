package com.netease.ntunisdk.ngplugin.common;

public final class TypedObjectHolder extends FixedValue {

    public TypedObjectHolder(Object obj) {
        // Passes a fixed 1 to FixedValue together with obj.
        super(1, obj);
    }
}
