/*
 * An empty final class that declares no members and does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class StubHolder {}
