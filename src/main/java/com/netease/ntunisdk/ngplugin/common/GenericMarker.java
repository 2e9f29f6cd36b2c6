/*
 * Declares a generic interface with no members, used only as a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface GenericMarker<V> {
}
