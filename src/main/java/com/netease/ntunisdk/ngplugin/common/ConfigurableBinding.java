/*
 * Declares a marker interface; implementing it adds no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ConfigurableBinding {
}
