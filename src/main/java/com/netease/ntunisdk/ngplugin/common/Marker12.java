/*
 * Declares no members; implementing it only tags a class with this type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker12 {
}
