/*
 * An empty marker interface: implementing it adds only the type, with no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Marker3 {
}
