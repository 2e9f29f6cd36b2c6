/*
 * Declares an empty marker interface with no methods or constants.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface MarkerInterface9 {}
