/*
 * When the dropdown of an auto-complete field is dismissed, this flags a pending toggle on the
 * owning delegate, records the dismiss time in milliseconds and marks the dropdown closed.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final ExposedDropdownMenuDelegate owner;

    public DropdownDismissListener(ExposedDropdownMenuDelegate owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        ExposedDropdownMenuDelegate delegate = this.owner;
        delegate.pendingDropdownToggle = true;
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setDropdownOpen(false);
    }

}
