/*
 * Four lookup tables for a transition pass: captured TransitionValues per View, and Views keyed by
 * int id, by long item id and by string name.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

public final class TransitionViewIndex {

    public final ArrayMap<View, TransitionValues> viewValues = new ArrayMap<>();

    public final SparseArray<View> idViews = new SparseArray<>();

    public final LongSparseArray<View> itemIdViews = new LongSparseArray<>();

    public final ArrayMap<String, View> nameViews = new ArrayMap<>();

}
