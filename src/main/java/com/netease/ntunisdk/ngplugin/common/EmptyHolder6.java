/*
 * Declares a final class with no members, usable only as a type.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyHolder6 {
}
