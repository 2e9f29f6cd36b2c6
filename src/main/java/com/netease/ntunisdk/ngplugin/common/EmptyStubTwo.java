/*
 * Final class with no members; it cannot be subclassed and has no behaviour of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyStubTwo {
}
