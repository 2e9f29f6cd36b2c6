/*
 * Adds no members of its own; it is a BaseListener under a separate type name.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ExtendedListener extends BaseListener {
}
