/*
 * Empty interface declaring no methods, so it only tags the types that implement it.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TagMarker {
}
