/*
 * Lets an implementer report whether it is currently active.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Activatable {

    boolean isActive();
}
