/*
 * Declares an empty interface with no methods, usable as a type marker.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TagInterface3 {
}
