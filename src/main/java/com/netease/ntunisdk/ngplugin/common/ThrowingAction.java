/*
 * Marker interface typed by a Throwable class; it declares no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ThrowingAction<T extends Throwable> {}
