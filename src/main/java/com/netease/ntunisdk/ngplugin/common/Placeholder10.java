/*
 * Final class with no members, fields or behaviour.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder10 {
}
