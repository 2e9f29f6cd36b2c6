/*
 * Empty final class with no fields, constructors or methods beyond the defaults.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder15 {
}
