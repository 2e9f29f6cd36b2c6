/*
 * An empty final class with no members, holding no state or behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class Placeholder14 {
}
