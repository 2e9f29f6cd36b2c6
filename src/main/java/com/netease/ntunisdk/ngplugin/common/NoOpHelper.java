/*
 * Declares an empty final class with no members or behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NoOpHelper {
}
