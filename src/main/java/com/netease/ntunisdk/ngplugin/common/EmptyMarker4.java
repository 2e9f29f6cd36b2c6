/*
 * Declares an interface with no methods, constants or supertypes.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EmptyMarker4 {
}
