/*
 * Empty interface with no members; implementing it adds no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ContentMarker2 {
}
