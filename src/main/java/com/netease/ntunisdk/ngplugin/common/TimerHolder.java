/*
 * Holds a static instance slot and a Timer field, both starting null; nothing here creates either
 * one.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Timer;

public final class TimerHolder {
    public static TimerHolder instance;

    public Timer timer = null;
}
