/*
 * An empty interface that declares no members for implementers.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Tag {}
