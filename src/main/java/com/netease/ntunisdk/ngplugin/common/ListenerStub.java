/*
 * Declares an interface with no methods, usable only as a marker type.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ListenerStub {
}
