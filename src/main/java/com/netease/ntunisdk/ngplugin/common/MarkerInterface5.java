/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface MarkerInterface5 {
}
