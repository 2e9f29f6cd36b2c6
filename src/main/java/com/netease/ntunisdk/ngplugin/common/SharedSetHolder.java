/*
 * Holds one static, untyped HashSet that every caller in the process shares.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.HashSet;

public final class SharedSetHolder {
    public static final HashSet sharedSet = new HashSet();
}
