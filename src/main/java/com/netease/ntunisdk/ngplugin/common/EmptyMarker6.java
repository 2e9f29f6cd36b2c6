/*
 * Empty interface with no members, usable only as a marker type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EmptyMarker6 {
}
