/*
 * Declares an empty final class with no members.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NoOpHolder {
}
