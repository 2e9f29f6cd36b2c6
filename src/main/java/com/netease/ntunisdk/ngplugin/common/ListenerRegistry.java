/*
 * Holds a single shared copy-on-write listener list, reached through the static instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Listener集合
 */
public final class ListenerRegistry {

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    // single instance
    public static final ListenerRegistry instance = new ListenerRegistry();

}
