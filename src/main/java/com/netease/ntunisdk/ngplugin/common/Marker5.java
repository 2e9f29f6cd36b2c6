/*
 * Declares no members, so implementing it only tags a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker5 {
}
