/*
 * Declares an empty marker interface with no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Tag2 {
}
