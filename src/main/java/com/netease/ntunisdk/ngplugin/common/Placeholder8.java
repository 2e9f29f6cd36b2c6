/*
 * A final class with no members beyond its implicit constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder8 {
}
