package com.netease.ntunisdk.ngplugin.common;

/**
 * Has no fields or methods, so it holds no state.
 */
public final class Placeholder {
}
