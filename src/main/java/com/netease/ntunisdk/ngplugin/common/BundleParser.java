/*
 * Collects three small adapters in one class: static helpers for Compose layout and inspector
 * code, a provider that returns a single DefaultExtractor, and a Bundle reader. The Bundle reader
 * turns a stored list of integers into a set of true flags wrapped in a
 * com.google.android.exoplayer2.w.oOoooO. When no list is stored, it returns that type's shared
 * ooOOoo instance instead. The methods share no state, and each call stands alone.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.constraintlayout.core.motion.parse.KeyParser;

import java.util.ArrayList;

public final class BundleParser implements KeyParser.oOoooO, com.google.android.exoplayer2.e.oOoooO, ExtractorsProvider {
    /**
     * Builds a column policy with start horizontal alignment, then opens a replaceable group keyed
     * by i2 before returning, so the caller must close that group on the same composer.
     */
    public static MeasurePolicy createColumnPolicy(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int i, int i2) {
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, i);
        composer.startReplaceableGroup(i2);
        return measurePolicy;
    }

    /**
     * Sets the boolean under str, then returns inspectorInfo's properties sequence, which need not
     * be the same object as valueElementSequence.
     */
    public static ValueElementSequence setInspectorBoolean(boolean z, ValueElementSequence valueElementSequence, String str, InspectorInfo inspectorInfo) {
        valueElementSequence.set(str, z);
        return inspectorInfo.getProperties();
    }

    @Override
    public MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new DefaultExtractor()};
    }

    /**
     * Reads the integer list stored under the key "0", which is zero written in base 36; a missing
     * list gives the shared ooOOoo value. Each integer becomes a true entry, and duplicates
     * collapse, so [3, 1, 3] yields keys 1 and 3.
     */
    @Override
    public com.google.android.exoplayer2.e oooooO(Bundle bundle) {
        com.google.android.exoplayer2.w.oOoooO emptyCommands = com.google.android.exoplayer2.w.oOoooO.ooOOoo;
        ArrayList<Integer> integerArrayList = bundle.getIntegerArrayList(Integer.toString(0, 36));

        if (integerArrayList == null) {
            return com.google.android.exoplayer2.w.oOoooO.ooOOoo;
        }
        SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
        for (int i = 0; i < integerArrayList.size(); i++) {
            sparseBooleanArray.append(integerArrayList.get(i).intValue(), true);
        }
        return new com.google.android.exoplayer2.w.oOoooO(new BooleanSparseSet(sparseBooleanArray));
    }
}
