/*
 * On each click, runs a fixed sequence of calls on the held picker object: sets I's enabled state
 * from p().q(), toggles G, passes G to v, then calls u.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class DatePickerToggleListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.e picker;

    public DatePickerToggleListener(com.google.android.material.datepicker.e picker) {
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.e picker = this.picker;
        picker.I.setEnabled(picker.p().q());
        picker.G.toggle();
        picker.v(picker.G);
        picker.u();
    }
}
