/*
 * Declares an interface with no members, usable only as a type marker.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EmptyTag2 {
}
