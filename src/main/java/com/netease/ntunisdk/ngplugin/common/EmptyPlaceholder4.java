/*
 * Empty final class with no fields, methods or behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyPlaceholder4 {
}
