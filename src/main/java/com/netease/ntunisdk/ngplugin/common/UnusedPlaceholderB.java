/*
 * Declares nothing; only the type and its default constructor exist.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class UnusedPlaceholderB {
}
