/*
 * Declares an empty final class that has no fields or methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder7 {
}
