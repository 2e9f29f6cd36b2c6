/*
 * Declares an empty interface with one empty nested marker interface.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface CallbackHolder2 {
    interface Callback2 {}
}
