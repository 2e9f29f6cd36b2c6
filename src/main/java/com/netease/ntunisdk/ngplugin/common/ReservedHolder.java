/*
 * Declares an empty final class with no fields or methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ReservedHolder {
}
