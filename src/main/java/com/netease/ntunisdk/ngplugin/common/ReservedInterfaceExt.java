/*
 * Marker interface with no methods, separate from ReservedInterface.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ReservedInterfaceExt {}
