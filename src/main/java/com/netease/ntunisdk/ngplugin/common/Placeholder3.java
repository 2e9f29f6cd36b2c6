/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder3 {}
