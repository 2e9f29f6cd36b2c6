/*
 * Interface with no members, used only as a type marker.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker11 {
}
