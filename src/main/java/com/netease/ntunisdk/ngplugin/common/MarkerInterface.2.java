package com.netease.ntunisdk.ngplugin.common;

/**
 * Declares no members; it only tags implementing types.
 */
public interface MarkerInterface {
}
