/*
 * Empty final class; it declares no fields, constants or methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class CommonConstants {
}
