/*
 * Empty final class with no fields, methods or constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder {
}
