/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface MarkerInterface10 {
}
