/*
 * Wraps one mutable int in a public field so it can be shared and updated by reference.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class IntHolder {

    public int value;
}
