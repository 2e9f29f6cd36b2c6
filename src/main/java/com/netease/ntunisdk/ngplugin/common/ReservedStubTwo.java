/*
 * Empty final class; it declares nothing and does nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ReservedStubTwo {
}
