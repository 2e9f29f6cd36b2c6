/*
 * An empty final class with no fields or methods, which cannot be subclassed.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder13 {}
