/*
 * Marker interface with no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ReservedInterface {}
