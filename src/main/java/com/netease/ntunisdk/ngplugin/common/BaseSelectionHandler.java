/*
 * Base for selection callbacks: subclasses must handle a selection change, with a reselect flag,
 * and a clear; item updates and reset default to doing nothing.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.ArrayList;

public abstract class BaseSelectionHandler extends BaseUsageFragment {

    public static final int DEFAULT_POSITION = 0;

    public BaseSelectionHandler() {

    }

    public void onItemsUpdated(ArrayList<?> items) {

    }

    public abstract void onSelectionChanged(int position, boolean isReselect);

    public abstract void onSelectionCleared();

    public void onReset() {

    }

}
