/*
 * Callback contract with one method that returns a boolean result.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface EventCallback2 {

    boolean event();

}
