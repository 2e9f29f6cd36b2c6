/*
 * Function that casts its argument to Item and returns it as is, so a non-Item input throws
 * ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class PassThroughFunction implements Function {

    public final Owner owner;

    public PassThroughFunction(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        Item item = (Item) obj;
        return item;
    }
}
