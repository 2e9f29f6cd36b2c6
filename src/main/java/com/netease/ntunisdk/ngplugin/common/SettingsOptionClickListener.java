/*
 * Handles a tap on the settings row at a fixed position: a position other than the adapter's
 * OOOooO sends adapter.oooOoo[position] to StyledPlayerControlView.oooOoo, and j0 is dismissed
 * either way.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class SettingsOptionClickListener implements View.OnClickListener {
    public final StyledPlayerControlView.c adapter;
    public final int position;

    public SettingsOptionClickListener(StyledPlayerControlView.c adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        StyledPlayerControlView.c adapter = this.adapter;
        int selected = adapter.OOOooO;
        int position = this.position;
        StyledPlayerControlView styledPlayerControlView = adapter.this$0;
        // Tapping the row that is already selected only dismisses j0 and does not re-send its
        // entry.
        if (position != selected) {
            StyledPlayerControlView.oooOoo(styledPlayerControlView, adapter.oooOoo[position]);
        }
        styledPlayerControlView.j0.dismiss();
    }
}
