/*
 * Single-method listener notified, with no arguments, that a state has changed.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface StateListener<S> {
    public void onStateChanged();
}
