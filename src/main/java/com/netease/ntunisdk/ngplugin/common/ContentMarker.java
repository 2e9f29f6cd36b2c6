/*
 * Empty marker interface with no methods; implementing it adds no behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ContentMarker {
}
