/*
 * Empty marker interface that declares no methods at all.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Tag3 {
}
