/*
 * Empty interface with no members; implementing it adds no behaviour.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface MarkerInterface7 {
}
