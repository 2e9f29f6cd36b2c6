/*
 * Empty marker interface with no members, for classes to implement.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface MarkerInterface2 {
}
