/*
 * Groups two empty marker interfaces, Listener and Observer2, that declare no methods.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface Callbacks {

    interface Listener {}

    interface Observer2 {}
}
