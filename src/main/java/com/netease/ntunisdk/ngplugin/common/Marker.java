/*
 * Declares no members, so implementing it only adds a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker {
}
