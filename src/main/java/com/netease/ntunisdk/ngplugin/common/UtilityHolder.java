package com.netease.ntunisdk.ngplugin.common;

/**
 * A final class with no declared fields, constructors or methods.
 */
public final class UtilityHolder {
}
