/*
 * An interface with no members, so implementing it adds no behavior.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EmptyMarker10 {
}
