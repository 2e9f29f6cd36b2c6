/*
 * Declares an empty interface; it adds no methods, so implementing it only marks a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker10 {
}
