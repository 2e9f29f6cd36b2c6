/*
 * Declares a final class that has no fields or methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class PlaceholderStub2 {
}
