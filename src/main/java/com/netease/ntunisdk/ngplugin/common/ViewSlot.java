/*
 * Declares a memberless marker interface typed by a View subclass.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public interface ViewSlot<T extends View> {
}
