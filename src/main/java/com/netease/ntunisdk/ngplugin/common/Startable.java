/*
 * Contract with a reset action and a query for whether the object is enabled.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Startable {
    void reset();

    boolean isEnabled();
}
