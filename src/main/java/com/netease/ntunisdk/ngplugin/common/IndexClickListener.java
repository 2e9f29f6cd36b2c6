/*
 * Turns a click into a selection event on the owning adapter, for the index fixed at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final SelectableAdapter owner;

    public final int index;

    public IndexClickListener(SelectableAdapter owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        SelectableAdapter this_ = owner;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // The index is final and set when the listener is made, so it does not change if items
        // later move.
        this_.adapterCallback.onItemSelected(index);
    }
} // End of IndexClickListener
