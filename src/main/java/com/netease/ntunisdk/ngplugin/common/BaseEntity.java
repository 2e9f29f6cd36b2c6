/*
 * Abstract base type with no members; it cannot be instantiated and adds nothing beyond Object.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class BaseEntity {
}
