/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyMarker12 {
}
