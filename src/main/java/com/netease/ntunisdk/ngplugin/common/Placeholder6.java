package com.netease.ntunisdk.ngplugin.common;

/**
 * Holds no state and no behavior.
 */
public final class Placeholder6 {}
