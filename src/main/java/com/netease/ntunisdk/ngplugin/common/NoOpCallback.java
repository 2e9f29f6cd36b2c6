package com.netease.ntunisdk.ngplugin.common;

/**
 * Implements the marker interface and adds no members.
 */
public final class NoOpCallback implements MarkerInterface4 {
}
