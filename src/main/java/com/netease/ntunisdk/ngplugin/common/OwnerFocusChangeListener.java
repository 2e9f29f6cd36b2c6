/*
 * Responds to every focus change by writing the owner's current value back through setValue.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.View;

public final class OwnerFocusChangeListener implements View.OnFocusChangeListener {
    public final ValueOwner owner;

    public OwnerFocusChangeListener(ValueOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        ValueOwner owner = this.owner;
        // The view and focus flag are ignored, so gaining and losing focus both lead to this same
        // call.
        owner.setValue(owner.getValue());
    }
}
