/*
 * Final class with no fields, no methods and no declared constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class EmptyConstants {
}
