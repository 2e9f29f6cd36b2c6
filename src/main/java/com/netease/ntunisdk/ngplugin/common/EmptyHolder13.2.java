package com.netease.ntunisdk.ngplugin.common;

/**
 * Declares no fields or methods.
 */
public final class EmptyHolder13 {
}
