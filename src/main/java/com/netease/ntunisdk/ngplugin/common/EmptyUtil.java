/*
 * Empty final class with no members, state or behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyUtil {
}
