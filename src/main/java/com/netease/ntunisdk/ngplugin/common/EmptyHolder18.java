/*
 * Declares no fields, constructors or methods, so instances carry no state.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyHolder18 {
}
