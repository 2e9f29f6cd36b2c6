package com.netease.ntunisdk.ngplugin.common;

/**
 * Empty final class with no fields or methods, only the default constructor.
 */
public final class ReservedPlaceholder {
}
