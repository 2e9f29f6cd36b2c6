/*
 * Contract for a checkable item inside a group, exposing its view id and an internal slot for a
 * check-change listener typed to the item itself.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.Checkable;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface CheckableGroup<T extends CheckableGroup<T>> extends Checkable {

    @IdRes
    int getId();

    void setInternalOnCheckedChangeListener(@Nullable OnCheckedChangeListener<T> listener);

    interface OnCheckedChangeListener<T> {

    }
}
