/*
 * Marker interface with no methods; implementers take on no required behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Observer2 {
}
