package com.netease.ntunisdk.ngplugin.common;

/**
 * Has no members or behaviour.
 */
public final class Placeholder {
}
