/*
 * Declares an empty interface with no methods to implement.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface TagInterface4 {
}
