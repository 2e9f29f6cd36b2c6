/*
 * Final class with no members; its instances carry no state.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyHolder {
}
