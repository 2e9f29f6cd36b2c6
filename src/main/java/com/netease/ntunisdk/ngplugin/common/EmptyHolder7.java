/*
 * Empty final class with no members or behaviour.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyHolder7 {}
