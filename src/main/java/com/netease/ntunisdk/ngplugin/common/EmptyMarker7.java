/*
 * Declares an interface with no methods, so implementing it adds only a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EmptyMarker7 {
}
