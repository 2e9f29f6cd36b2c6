/*
 * Empty interface with no methods; it only tags the types that implement it.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Selectable {
}
