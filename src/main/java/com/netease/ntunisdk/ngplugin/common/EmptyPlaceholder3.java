/*
 * Declares an empty final class with no members of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyPlaceholder3 {}
