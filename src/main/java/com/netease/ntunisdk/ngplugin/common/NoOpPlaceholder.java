/*
 * Empty final class with no fields or methods, only the default constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class NoOpPlaceholder {
}
