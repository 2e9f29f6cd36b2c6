/*
 * Abstract BitFlags subtype that holds a lastUpdate value and leaves advance to subclasses.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class TimedUpdatable extends BitFlags {
    public long lastUpdate;

    public abstract void advance();

    public interface Callback2<S extends TimedUpdatable> {
    }
}
