/*
 * Marker interface with no members, so implementing it adds no methods for a class to provide.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface BindingMarker {
}
