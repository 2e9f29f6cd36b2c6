/*
 * Holds either a copied list (kind 0) or a string (kind 1) in one Serializable field, and kind
 * tells readers which cast is valid.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaggedValue {

    public final int kind;
    public final Serializable value;

    public TaggedValue(@Nullable List<?> items) {
        this.kind = 0;
        // A null list becomes an empty one. The copy is shallow, so later edits to the caller's
        // list don't show here, but changes to the elements themselves do.
        Collection<?> source = items == null ? new ArrayList<>(0) : items;
        this.value = new ArrayList<>(source);
    }

    public TaggedValue(@NonNull String text) {
        this.kind = 1;
        this.value = text;
    }

    @Override
    public final String toString() {
        int i = this.kind;
        return i != 0 ? i != 1 ? super.toString() : ImageProxyCallbacks.appendAndBuild(new StringBuilder("<"), (String) this.value, '>') : super.toString();
    }
}
