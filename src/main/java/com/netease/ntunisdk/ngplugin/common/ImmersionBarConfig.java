/*
 * Holds status and navigation bar settings, starting from fixed defaults: a transparent status
 * bar, black navigation bar and divider, zero alpha, bars shown, and no full screen or fitting.
 * The enable flags and default colors are final, while the current values are public mutable
 * fields. clone copies field values shallowly, so a copy shares the same viewMap instance with the
 * original.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import com.maning.imagebrowserlibrary.utils.immersionbar.BarHide;

import java.util.HashMap;

public final class ImmersionBarConfig implements Cloneable {
    @ColorInt
    public final int defaultNavigationBarColor;
    @ColorInt
    public final int defaultStatusBarColor;
    public final boolean hasNavigationBar;
    /**
     * Created empty in the constructor. Because clone is shallow, every copy refers to this same
     * map.
     */
    public final HashMap viewMap;
    public final boolean actionBarEnabled = true;
    public final boolean navigationBarEnabled = true;
    public final boolean statusBarEnabled = true;
    public final boolean keyboardEnabled = true;
    @ColorInt
    public int statusBarColor = Color.TRANSPARENT;
    @ColorInt
    public int navigationBarColor = Color.BLACK;
    public int navigationBarDividerColor = Color.BLACK;
    @FloatRange(from = 0.0d, to = 1.0d)
    public float statusBarAlpha = 0.0f;
    public boolean fullScreen = false;
    public boolean fullScreenNavigation = false;
    public BarHide barHide = BarHide.FLAG_SHOW_BAR;
    public boolean fitsKeyboard = false;
    public boolean fitsNavigation = false;

    public ImmersionBarConfig() {
        this.hasNavigationBar = true;
        this.defaultStatusBarColor = Color.BLACK;
        this.defaultNavigationBarColor = Color.BLACK;
        this.viewMap = new HashMap();
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        try {
            // Object.clone does not throw for a class that implements Cloneable, so the null
            // return is not reached in practice.
            return (ImmersionBarConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }
}
